/*
 * Immutable value object holding a device and build description: an Integer SDK level plus eleven
 * strings, all set once by the constructor and never changed. equals and hashCode both walk every
 * field in the same order and treat null as a value of its own, so two instances built from equal
 * arguments compare equal and hash alike. toString prints every field with its name.
 */
package unnamed;

public final class AndroidClientInfo extends x7
{
    /**
     * Nullable; the constructor accepts null for this and every other field, and equals, hashCode
     * and toString each handle null.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;
    
    /**
     * Stores each argument as given, with no validation. Argument order matches field order, and
     * most arguments are Strings, so swapping two of them still compiles.
     */
    public AndroidClientInfo(final Integer sdkVersion, final String model, final String hardware, final String device, final String product, final String osBuild, final String manufacturer, final String fingerprint, final String locale, final String country, final String mccMnc, final String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof x7) {
            final AndroidClientInfo other = (AndroidClientInfo) o;
            // Each field pair is equal when both are null or when equals holds. The && chain stops
            // at the first mismatch, so fields are compared in declaration order.
            return (this.sdkVersion == null ? other.sdkVersion == null : this.sdkVersion.equals(other.sdkVersion))
                    && (this.model == null ? other.model == null : this.model.equals(other.model))
                    && (this.hardware == null ? other.hardware == null : this.hardware.equals(other.hardware))
                    && (this.device == null ? other.device == null : this.device.equals(other.device))
                    && (this.product == null ? other.product == null : this.product.equals(other.product))
                    && (this.osBuild == null ? other.osBuild == null : this.osBuild.equals(other.osBuild))
                    && (this.manufacturer == null ? other.manufacturer == null : this.manufacturer.equals(other.manufacturer))
                    && (this.fingerprint == null ? other.fingerprint == null : this.fingerprint.equals(other.fingerprint))
                    && (this.locale == null ? other.locale == null : this.locale.equals(other.locale))
                    && (this.country == null ? other.country == null : this.country.equals(other.country))
                    && (this.mccMnc == null ? other.mccMnc == null : this.mccMnc.equals(other.mccMnc))
                    && (this.applicationBuild == null ? other.applicationBuild == null : this.applicationBuild.equals(other.applicationBuild));
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Starts from sdkVersion's hash (0 when null) xored with 0xF4243, which is 1000003, then
        // multiplies by 1000003. Each later field is xored in and multiplied again, and int
        // overflow wraps around. For example, sdkVersion 28 gives 28 ^ 1000003 = 1000031 before
        // the first multiply.
        int hash = ((this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 0xF4243) * 1000003;
        hash = (hash ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
        hash = (hash ^ (this.hardware == null ? 0 : this.hardware.hashCode())) * 1000003;
        hash = (hash ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003;
        hash = (hash ^ (this.product == null ? 0 : this.product.hashCode())) * 1000003;
        hash = (hash ^ (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 1000003;
        hash = (hash ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 1000003;
        hash = (hash ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 1000003;
        hash = (hash ^ (this.locale == null ? 0 : this.locale.hashCode())) * 1000003;
        hash = (hash ^ (this.country == null ? 0 : this.country.hashCode())) * 1000003;
        hash = (hash ^ (this.mccMnc == null ? 0 : this.mccMnc.hashCode())) * 1000003;
        // The last field is xored in without a final multiply.
        return (this.applicationBuild == null ? 0 : this.applicationBuild.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        // Appends every label and value up to the applicationBuild label, then passes the builder,
        // the applicationBuild value and the closing brace to k0.n for the result. Null fields
        // appear as null because StringBuilder.append prints them that way.
        return k0.n(new StringBuilder("AndroidClientInfo{sdkVersion=").append(this.sdkVersion).append(", model=").append(this.model)
                .append(", hardware=").append(this.hardware).append(", device=").append(this.device).append(", product=").append(this.product)
                .append(", osBuild=").append(this.osBuild).append(", manufacturer=").append(this.manufacturer).append(", fingerprint=").append(this.fingerprint)
                .append(", locale=").append(this.locale).append(", country=").append(this.country).append(", mccMnc=").append(this.mccMnc)
                .append(", applicationBuild="), this.applicationBuild, "}");
    }
}
