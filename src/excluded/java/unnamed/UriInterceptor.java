/*
 * Declares one callback that takes a Uri and a header map and returns an array of x15.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface UriInterceptor {

    x15[] intercept(Uri uri, Map headers);
}
