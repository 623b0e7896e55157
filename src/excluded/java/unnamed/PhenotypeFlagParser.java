/*
 * Converts a raw flag value into the kind chosen by type: 0 is boolean, 1 is long, 2 is string,
 * and any other value is double. Accepted inputs come back boxed. Anything else returns null, and
 * for the boolean, long and double kinds an error is also logged naming the flag. In that log the
 * configuration's suffix is applied to the name through FlagMapper, unless the suffix is an empty
 * string.
 */
package unnamed;

import android.util.Log;

public final class PhenotypeFlagParser extends FlagParserBase {
    /**
     * Fixed at construction; it selects the branch parseValue takes.
     */
    public final int type;

    public PhenotypeFlagParser(FlagConfig phenotypeFlags, String str, Object obj, int i) {
        super(phenotypeFlags, str, obj);
        this.type = i;
    }

    @Override // unnamed.FlagParserBase
    public final Object parseValue(Object obj) {
        switch (this.type) {
            case 0:
                if (obj instanceof Boolean) {
                    return (Boolean) obj;
                }
                // A string counts as a boolean only if it fully matches the shared true or false
                // pattern. A string matching neither falls through to the error log and a null
                // result.
                if (obj instanceof String) {
                    if (Patterns.TRUE_PATTERN.matcher((String) obj).matches()) {
                        return Boolean.TRUE;
                    }
                    if (Patterns.FALSE_PATTERN.matcher((String) obj).matches()) {
                        return Boolean.FALSE;
                    }
                }
                FlagConfig phenotypeFlags = this.config;
                String str = this.name;
                String str2 = phenotypeFlags.suffix;
                // A null suffix still goes to formatName. Only an empty suffix leaves the name
                // bare.
                if (str2 == null || !str2.isEmpty()) {
                    str = FlagMapper.formatName(str2, str);
                }
                Log.e("PhenotypeFlag", "Invalid boolean value for " + str + ": " + obj);
                return null;
            case 1:
                if (obj instanceof Long) {
                    return (Long) obj;
                }
                if (obj instanceof String) {
                    // A failed parse, such as "12.5" or a number beyond the long range, is
                    // swallowed. Control then reaches the log and the null return.
                    try {
                        return Long.valueOf(Long.parseLong((String) obj));
                    } catch (NumberFormatException unused) {
                    }
                }
                FlagConfig phenotypeFlags2 = this.config;
                String str3 = this.name;
                String str4 = phenotypeFlags2.suffix;
                if (str4 == null || !str4.isEmpty()) {
                    str3 = FlagMapper.formatName(str4, str3);
                }
                Log.e("PhenotypeFlag", "Invalid long value for " + str3 + ": " + obj);
                return null;
            case 2:
                // Strings pass through unchanged. Any other type returns null without logging.
                if (obj instanceof String) {
                    return (String) obj;
                }
                return null;
            default:
                if (obj instanceof Double) {
                    return (Double) obj;
                }
                // A Float is widened to double, so 0.1f becomes 0.10000000149011612 rather than
                // 0.1.
                if (obj instanceof Float) {
                    return Double.valueOf(((Float) obj).doubleValue());
                }
                if (obj instanceof String) {
                    try {
                        return Double.valueOf(Double.parseDouble((String) obj));
                    } catch (NumberFormatException unused2) {
                    }
                }
                FlagConfig phenotypeFlags3 = this.config;
                String str5 = this.name;
                String str6 = phenotypeFlags3.suffix;
                if (str6 == null || !str6.isEmpty()) {
                    str5 = FlagMapper.formatName(str6, str5);
                }
                Log.e("PhenotypeFlag", "Invalid double value for " + str5 + ": " + obj);
                return null;
        }
    }
}
