/*
 * A value object holding an algorithm name, with five shared instances for the SHA family;
 * toString returns the stored name unchanged.
 */
package unnamed;

public final class DigestAlgorithm {

    public static final DigestAlgorithm SHA1 = new DigestAlgorithm("SHA1");

    public static final DigestAlgorithm SHA224 = new DigestAlgorithm("SHA224");

    public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");

    public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");

    public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");

    /**
     * Set once by the constructor. equals is not overridden, so two instances with the same name
     * compare unequal.
     */
    public final String algorithm;

    public DigestAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public final String toString() {
        return algorithm;
    }
}
