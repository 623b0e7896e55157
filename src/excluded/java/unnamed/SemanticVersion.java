/*
 * Holds a major.minor.patch version with an optional pre-release label. compareTo orders versions
 * by BigInteger keys, which an e54 built from ProviderFactory2 type 4 and this instance yields
 * through getValue. equals and hashCode use only the three numbers and ignore the label. toString
 * adds the label after the numbers.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {

    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final e54 bigInteger;

    public static final SemanticVersion INITIAL;

    static {
        new SemanticVersion("", 0, 0, 0);
        // INITIAL is version 0.1.0 with an empty label.
        INITIAL = new SemanticVersion("", 0, 1, 0);
        new SemanticVersion("", 1, 0, 0);
    }

    /**
     * The label comes first, then major, minor and patch, so ("", 0, 1, 0) is 0.1.0.
     */
    public SemanticVersion(String preRelease, int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        // The key's source receives this instance, so it is created after the fields above are
        // set.
        bigInteger = new e54(new ProviderFactory2(4, this));
    }

    @Override
    public final int compareTo(Object other /* SemanticVersion */) {
        SemanticVersion version = (SemanticVersion) other;
        r60.g("other", version);

        BigInteger thisInt = (BigInteger) bigInteger.getValue();
        BigInteger otherInt = (BigInteger) version.bigInteger.getValue();
        // Order comes only from the keys, while equals compares only the numbers, so 1.0.0-a and
        // 1.0.0-b are equal.
        return thisInt.compareTo(otherInt);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }

        SemanticVersion version = (SemanticVersion) other;

        return major == version.major && minor == version.minor && patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // For 1.2.3 this gives ((17*31+1)*31+2)*31+3 = 507473.
        int result = 17;
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + patch;
        return result;
    }

    @Override
    public final String toString() {
        // When h24.A0 is false for the label, r60.A joins "-" with it, giving for example
        // 1.2.3-beta. Otherwise no suffix is added.
        String preReleaseSuffix = h24.A0(preRelease) ? "" : r60.A("-", preRelease);
        StringBuilder builder = new StringBuilder();
        builder.append(major).append('.').append(minor).append('.');
        builder.append(patch).append(preReleaseSuffix);
        return builder.toString();
    }

}
