/*
 * Value object holding an AES-EAX key size, IV size and output variant. Equality compares those
 * three fields, the printed form always reports a 16-byte tag, and an ID is required for every
 * variant except NO_PREFIX.
 */
package unnamed;

import java.util.Objects;

public final class AesEaxParameters extends AbstractTaskWrapper {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final EaxVariant variant;

    public AesEaxParameters(int keySizeBytes, int ivSizeBytes, EaxVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesEaxParameters)) {
            return false;
        }
        AesEaxParameters aesEaxParameters = (AesEaxParameters) obj;
        return aesEaxParameters.keySizeBytes == this.keySizeBytes && aesEaxParameters.ivSizeBytes == this.ivSizeBytes && aesEaxParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The constant 16 matches the fixed tag size printed by toString; it feeds the hash but
        // not equals, so equal objects still hash alike.
        return Objects.hash(AesEaxParameters.class, Integer.valueOf(this.keySizeBytes), Integer.valueOf(this.ivSizeBytes), 16, this.variant);
    }

    @Override // unnamed.AbstractTaskWrapper
    public final boolean hasIdRequirement() {
        return this.variant != EaxVariant.NO_PREFIX;
    }

    @Override
    public final String toString() {
        return Strings.finish(Strings.builderOf("AesEax Parameters (variant: ", String.valueOf(this.variant), ", ")
                .append(this.ivSizeBytes)
                .append("-byte IV, 16-byte tag, and "), this.keySizeBytes, "-byte key)");
    }
}
