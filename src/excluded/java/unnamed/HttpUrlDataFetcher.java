/*
 * Fetcher over an HttpURLConnection whose results are marked not cacheable; readFully drains the
 * connection's input stream into a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpUrlDataFetcher extends DataFetcherBase {
    @Override
    public final boolean isCacheable() {
        return false;
    }

    public HttpUrlDataFetcher(Storage storage) {
        super(storage);
    }

    public static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            // Copies in chunks of 1024 bytes; a body of 2500 bytes takes reads of 1024, 1024 and
            // 452 before read returns -1.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArray = byteArrayOutputStream.toByteArray();
                    break;
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        inputStream.close();
        return byteArray;
    }
}
