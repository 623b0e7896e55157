/*
 * Works out the running JVM's major version once, into MAJOR_VERSION. It first tries dot- or
 * underscore-separated parts, then falls back to leading digits.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int MAJOR_VERSION = getMajorJavaVersion(System.getProperty("java.version"));

    // Falls back to 6 when no version number can be parsed
    public static int getMajorJavaVersion(String version) {
        // The split limit is 3, so "1.8.0_292" gives ["1","8","0_292"] and yields 8, while
        // "17.0.2" yields 17.
        int v = toVersionInt(version.split("[._]", 3));
        if (v == -1) {
            // Covers strings like "9-ea": there the whole first part fails to parse, but its
            // leading digits give 9.
            v = toLeadingVersionInt(version);
        }
        return v == -1 ? 6 : v;
    }

    public static int toLeadingVersionInt(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length() && Character.isDigit(str.charAt(i)); i++) {
                sb.append(str.charAt(i));
            }
            // A string with no leading digit leaves sb empty, and parsing it throws, giving -1.
            return Integer.parseInt(sb.toString());
        } catch (NumberFormatException e) {

            return -1;
        }
    }

    private static int toVersionInt(String[] parts) {
        try {
            int MAJOR = Integer.parseInt(parts[0]);
            // Legacy "1.x" numbering maps to x; a lone "1" stays 1.
            return (MAJOR == 1 && parts.length > 1) ? Integer.parseInt(parts[1]) : MAJOR;
        } catch (NumberFormatException e) {

            return -1;
        }
    }


}
