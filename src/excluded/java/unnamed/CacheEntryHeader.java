/*
 * Holds one cached response's metadata: URL, content encoding, server date, last-modified, expiry
 * and soft TTL times, plus its header pairs. It is built from a ResponseHeaders object or by read,
 * which decodes from a BufferSource, in this order, a marker int, two strings, four longs and a
 * counted list of header pairs. Both routes end in the constructor that assigns the fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntryHeader {

    public final String url;

    public final long expires;

    public final List headers;

    public final long softTtl;

    public final String contentEncoding;

    public final long serverDate;

    public final long lastModified;

    public long dataLength;

    public CacheEntryHeader(String str, ResponseHeaders responseHeaders) {
        this(str, responseHeaders.contentEncoding, responseHeaders.serverDate, responseHeaders.lastModified, responseHeaders.expires, responseHeaders.softTtl, toHeaderList(responseHeaders));
    }

    // Uses the given header list, or builds one from the header map when there is none.
    private static List toHeaderList(ResponseHeaders responseHeaders) {
        List arrayList = responseHeaders.headerList;
        if (arrayList != null) {
            return arrayList;
        }
        Map map = responseHeaders.headers;
        // Sized to the map; pairs come out in the map's iteration order.
        ArrayList arrayList2 = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList2.add(new HeaderPair((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList2;
    }

    public static CacheEntryHeader read(BufferSource source) throws IOException {
        // Any value other than this fixed marker aborts the read with IOException before anything
        // else is consumed.
        if (CacheIo.readInt(source) != 538247942) {
            throw new IOException();
        }
        String string = CacheIo.readString(source);
        String string2 = CacheIo.readString(source);
        long j = CacheIo.readLong(source);
        long j2 = CacheIo.readLong(source);
        long j3 = CacheIo.readLong(source);
        long j4 = CacheIo.readLong(source);
        int i = CacheIo.readInt(source);
        if (i < 0) {
            throw new IOException(BillingMessages.format("readHeaderList size=", i));
        }
        // A zero count yields the shared empty list, and no add reaches it because the loop body
        // never runs.
        List arrayList = i == 0 ? Collections.emptyList() : new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            // For each pair the key is read before the value, and both are interned, so repeated
            // header names share one String instance.
            arrayList.add(new HeaderPair(CacheIo.readString(source).intern(), CacheIo.readString(source).intern()));
        }
        return new CacheEntryHeader(string, string2, j, j2, j3, j4, arrayList);
    }

    public CacheEntryHeader(String str, String str2, long j, long j2, long j3, long j4, List list) {
        this.url = str;
        // An empty encoding string is stored as null.
        this.contentEncoding = true == "".equals(str2) ? null : str2;
        this.serverDate = j;
        this.lastModified = j2;
        this.expires = j3;
        this.softTtl = j4;
        this.headers = list;
    }
}
