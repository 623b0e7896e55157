/*
 * Builds two session file names from the kr1.k() string, Base64-encoded and placed between a fixed
 * prefix and suffix.
 */
package unnamed;

import android.util.Base64;

public abstract class FirebaseSessionKeys {
    public static final String SESSION_DATA_FILE;
    public static final String SESSION_SETTINGS_FILE;

    static {
        byte[] bytes = kr1.k().getBytes(p20.a);
        // Flags 10 combine URL_SAFE (8) and NO_WRAP (2), so the text holds no line breaks, '+' or
        // '/'.
        String encoded = Base64.encodeToString(bytes, 10);
        SESSION_DATA_FILE = "firebase_session_" + encoded + "_data";
        SESSION_SETTINGS_FILE = "firebase_session_" + encoded + "_settings";
    }
}
