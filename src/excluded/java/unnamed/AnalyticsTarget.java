/*
 * Enum with two constants, each carrying a fixed integer: 0 for SDK and 1 for SGTM. fromValue maps
 * an integer back to its constant, and getVerifier returns one shared verifier object.
 */
package unnamed;

public enum AnalyticsTarget
implements NumberedEnum {

    SDK(0),

    SGTM(1);

    private final int value;




    private AnalyticsTarget(int value){
        this.value = value;
    }

    public final int getValue(){
        return
        value;
    }


    /**
     * Any integer other than 0 or 1 gives null, not an exception, so a caller that dereferences
     * the result must handle that case.
     */
    public static AnalyticsTarget fromValue(int value){
        switch (value) {
        case 0:
            return SDK;
        case 1:
            return SGTM;
        default:
            return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return AnalyticsTargetVerifier.INSTANCE;
    }

    @Override
    public final String toString()
    {
        return
        "<" + AnalyticsTarget.class.getName() + '@' + Integer.toHexString(
        System.identityHashCode(this)
        ) + " number=" + value + " name=" + name() + '>';
    }

}
