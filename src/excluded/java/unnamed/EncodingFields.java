/*
 * Holds five animated values, four floats and one color, plus two static key sets built from short
 * string keys.
 */
package unnamed;

public final class EncodingFields
{
    public static final InsetsTriple EF_KEYS = InsetsTriple.of("ef");
    public static final InsetsTriple NM_V_KEYS;
    public AnimatedFloat first;
    public AnimatedFloat second;
    public AnimatedFloat third;
    public AnimatedFloat fourth;
    public AnimatedColor effect;
    
    static {
        NM_V_KEYS = InsetsTriple.of("nm", "v");
    }
}
