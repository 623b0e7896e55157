/*
 * Parses an H.264 byte stream delivered in chunks and turns it into a track format plus sample
 * metadata. Each chunk is first passed whole to the output, then scanned for start codes; every
 * found unit ends the previous one in the SPS, PPS and SEI buffers. When both the SPS and the PPS
 * are complete, a video/avc format is emitted once. Complete SEI units go to seiReader, and a type
 * 9 unit closes the pending sample on the sample reader. e() must run before d(), and f() sets the
 * time and random-access request for the units that follow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class H264Reader implements b95 {
    public final n95 ppsBuffer;
    /**
     * State carried between calls to qt7.a so start codes can be tracked across chunks; cleared on
     * reset.
     */
    public final boolean[] prefixFlags;
    public final z95 seiReader;
    public h95 sampleReader;
    public final n95 seiBuffer;
    public final bg7 seiSample;
    public final n95 spsBuffer;
    public long timeUs;
    /**
     * Running count of all bytes fed, used to turn an offset inside the current chunk into an
     * absolute stream position.
     */
    public long totalBytes;
    public String language;
    public c35 output;
    public boolean seenRandomAccess;
    /**
     * Once true, SPS and PPS units are no longer buffered or parsed.
     */
    public boolean hasOutputFormat;

    public H264Reader(z95 seiReader) {
        this.seiReader = seiReader;
        boolean[] flags = new boolean[3];
        this.prefixFlags = flags;
        int i = 7;
        this.spsBuffer = new n95(i);
        this.ppsBuffer = new n95(8);
        this.seiBuffer = new n95(6);
        // Time stays unset until f() supplies one; samples whose start time is still unset are not
        // written.
        this.timeUs = -9223372036854775807L;
        this.seiSample = new bg7();
    }

    @Override
    public final void b() {
    }

    /**
     * Resets for a seek: counters, start-code state and the three buffers are cleared, and g =
     * false means the next type 9 unit writes no sample.
     */
    @Override
    public final void c() {
        this.totalBytes = 0L;
        this.seenRandomAccess = false;
        this.timeUs = -9223372036854775807L;
        qt7.e(this.prefixFlags);
        this.spsBuffer.b();
        this.ppsBuffer.b();
        this.seiBuffer.b();
        h95 reader = this.sampleReader;
        if (reader != null) {
            reader.g = false;
        }
    }

    @Override
    public final void d(bg7 data) {
        hv.w(this.output);
        int unusedValue = wl7.a;
        int start = data.b;
        int end = data.c;
        byte[] bytes = data.a;
        // Counted before scanning so position below is absolute, e.g. totalBytes 1000 after this
        // chunk, end 200, start code at 150: remaining 50, position 950.
        this.totalBytes += (long) data.n();
        this.output.e(data.n(), data);
        while (true) {
            int found = qt7.a(bytes, start, end, this.prefixFlags);
            if (found == end) {
                break;
            }
            // The unit type is the low five bits of the byte after the three-byte start code.
            int nalType = bytes[found + 3] & 31;
            int gap = found - start;
            n95 sps = this.spsBuffer;
            n95 pps = this.ppsBuffer;
            n95 sei = this.seiBuffer;
            if (gap > 0) {
                if (!this.hasOutputFormat) {
                    sps.a(start, found, bytes);
                    pps.a(start, found, bytes);
                }
                sei.a(start, found, bytes);
            }
            int remaining = end - found;
            long position = this.totalBytes - remaining;
            // gap is negative when qt7.a reports a start code that began before start; its size is
            // passed to the buffers as discard.
            int discard = gap < 0 ? -gap : 0;
            long sampleTime = this.timeUs;
            if (!this.hasOutputFormat) {
                sps.d(discard);
                pps.d(discard);
                if (!this.hasOutputFormat) {
                    // The format is built only when both SPS and PPS units are complete, and both
                    // raw units are kept as its initialization data.
                    if (sps.c && pps.c) {
                        ArrayList list = new ArrayList();
                        list.add(Arrays.copyOf(sps.d, sps.e));
                        list.add(Arrays.copyOf(pps.d, pps.e));
                        bt7 spsData = qt7.d(4, sps.e, sps.d);
                        n30 ppsBits = new n30(4, pps.e, pps.d);
                        int ppsId = ppsBits.h0();
                        ppsBits.h0();
                        ppsBits.d0();
                        ppsBits.g0();
                        vi1 ppsData = new vi1(ppsId, null);
                        // Three parsed SPS values as two-digit hex, e.g. 100, 0 and 40 give
                        // avc1.640028.
                        String codecs = String.format("avc1.%02X%02X%02X", Integer.valueOf(spsData.a), Integer.valueOf(spsData.b), Integer.valueOf(spsData.c));
                        c35 sink = this.output;
                        q65 format = new q65();
                        format.a = this.language;
                        format.f("video/avc");
                        format.i = codecs;
                        format.q = spsData.e;
                        format.r = spsData.f;
                        ka5 color = new ka5();
                        color.a = spsData.j;
                        color.b = spsData.k;
                        color.c = spsData.l;
                        // 8 is added to spsData.h and spsData.i, so a parsed 0 yields 8.
                        color.e = spsData.h + 8;
                        color.f = spsData.i + 8;
                        format.x = color.a();
                        format.u = spsData.g;
                        format.n = list;
                        sink.a(new d85(format));
                        this.hasOutputFormat = true;
                        this.sampleReader.b.append(spsData.d, spsData);
                        this.sampleReader.c.append(ppsData.d, ppsData);
                        sps.b();
                        pps.b();
                    }
                } else if (sps.c) {
                    bt7 spsData = qt7.d(4, sps.e, sps.d);
                    this.sampleReader.b.append(spsData.d, spsData);
                    sps.b();
                } else if (pps.c) {
                    n30 ppsBits = new n30(4, pps.e, pps.d);
                    int ppsId = ppsBits.h0();
                    ppsBits.h0();
                    ppsBits.d0();
                    ppsBits.g0();
                    vi1 ppsData = new vi1(ppsId, null);
                    this.sampleReader.c.append(ppsData.d, ppsData);
                    pps.b();
                }
            }
            // A complete SEI unit is unescaped in place, copied into the reusable sample and
            // handed to seiReader with the current time.
            if (sei.d(discard)) {
                int unescapedLength = qt7.b(sei.e, sei.d);
                bg7 sample = this.seiSample;
                sample.g(unescapedLength, sei.d);
                sample.i(4);
                this.seiReader.a(sampleTime, sample);
            }
            h95 reader = this.sampleReader;
            boolean formatReady = this.hasOutputFormat;
            boolean keyframe;
            if (reader.d != 9) {
                keyframe = true;
            } else {
                // a type 9 unit closes the pending sample
                if (formatReady && reader.g) {
                    long unitPosition = reader.e;
                    // Bytes from the type 9 unit to the chunk end, e.g. unit at 940, next start
                    // code at 950, remaining 50 gives 60; size is the type 9 position minus the
                    // pending sample's start, e.g. 940 - 400 = 540.
                    int offsetInBuffer = remaining + (int) (position - unitPosition);
                    long sampleTimeUs = reader.i;
                    if (sampleTimeUs != -9223372036854775807L) {
                        int sampleFlags = reader.j ? 1 : 0;
                        long size = unitPosition - reader.h;
                        reader.a.b(sampleTimeUs, sampleFlags, (int) size, offsetInBuffer, null);
                    }
                }
                // The type 9 unit starts the next sample: its position and time become the pending
                // start, and the keyframe flag is cleared.
                reader.h = reader.e;
                reader.i = reader.f;
                reader.j = false;
                keyframe = true;
                reader.g = true;
            }
            boolean allowType1 = reader.k;
            boolean wasKeyframe = reader.j;
            int type = reader.d;
            // reader.d still holds the type of the unit that is ending; it marks a keyframe only
            // for type 5, or type 1 when random access was requested at its start. The mark
            // accumulates in reader.j and clears the request.
            if (type != 5 && (!allowType1 || type != 1)) {
                keyframe = false;
            }
            if (reader.j = keyframe | wasKeyframe) {
                this.seenRandomAccess = false;
            }
            long nextTime = this.timeUs;
            // Only after the old unit is closed do the buffers and sample reader learn the new
            // unit's type, time, position and random-access flag.
            if (!this.hasOutputFormat) {
                sps.c(nalType);
                pps.c(nalType);
            }
            sei.c(nalType);
            h95 nextReader = this.sampleReader;
            boolean randomAccess = this.seenRandomAccess;
            nextReader.d = nalType;
            nextReader.f = nextTime;
            nextReader.e = position;
            nextReader.k = randomAccess;
            start = found + 3;
        }
        // Bytes after the last start code stay in the open units until a later chunk ends them.
        if (!this.hasOutputFormat) {
            this.spsBuffer.a(start, end, bytes);
            this.ppsBuffer.a(start, end, bytes);
        }
        this.seiBuffer.a(start, end, bytes);
    }

    @Override
    public final void e(z15 frameSink, ea5 idGenerator) {
        idGenerator.a();
        idGenerator.b();
        this.language = idGenerator.e;
        idGenerator.b();
        c35 sink = frameSink.p(idGenerator.d, 2);
        this.output = sink;
        this.sampleReader = new h95(sink);
        this.seiReader.b(frameSink, idGenerator);
    }

    @Override
    public final void f(int i, long j) {
        this.timeUs = j;
        // Bit value 2 in i requests random access; the OR keeps an earlier request until a
        // keyframe clears it.
        this.seenRandomAccess = ((i & 2) != 0) | this.seenRandomAccess;
    }
}
