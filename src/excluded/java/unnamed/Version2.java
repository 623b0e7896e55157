/*
 * Version value ordered by major number and then by minor number; label and revision play no part
 * in the ordering.
 */
package unnamed;

public final class Version2 implements Comparable
{
    public final int major;
    public final int minor;
    public final String label;
    public final String revision;

    public Version2(int major, int minor, String label, String revision)
    {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.revision = revision;
    }

    @Override
    public final int compareTo(Object o)
    {
        Version2 other = (Version2)o;
        Checks.checkNotNullParameter("other", other);
        // Only the sign of the result matters. Comparing 3.1 with 2.9 gives 1 from the major
        // difference, and 2.4 with 2.7 gives -3 from the minor difference.
        return major - other.major == 0 ? minor - other.minor : major - other.major;
    }
}
