/*
 * Shared stateless checker whose g accepts an int only when gn5.zzb maps it to a non-null value.
 */
package unnamed;

public final class ValidEnumChecker implements f08 {

    public static final ValidEnumChecker INSTANCE = new ValidEnumChecker();

    @Override
    public final boolean g(int value) {
        return gn5.zzb(value) != null;
    }
}
