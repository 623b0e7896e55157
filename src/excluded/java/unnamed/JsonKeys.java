/*
 * Holds one InsetsTriple of four short key strings, built once when the class loads.
 */
package unnamed;

public abstract class JsonKeys {
   public static final InsetsTriple NAME_KEYS = InsetsTriple.of("nm", "ind", "ks", "hd");
}
