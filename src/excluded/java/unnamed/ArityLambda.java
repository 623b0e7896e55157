/*
 * Lambda base that fixes its arity at construction and returns it from d(); toString can build a
 * readable label from the class's first generic interface.
 */
package unnamed;

public abstract class ArityLambda extends gd0 implements ce1 {

    public final int arity;

    public ArityLambda(int i, ed0 continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final int d() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Only when r() is null: substring(21) drops the 21-character "kotlin.jvm.functions."
        // prefix, so "kotlin.jvm.functions.Function2<...>" becomes "Function2<...>".
        if (r() == null) {
            v73.a.getClass();
            String string = getClass().getGenericInterfaces()[0].toString();
            // Strip the function interface package prefix
            if (string.startsWith("kotlin.jvm.functions.")) {
                string = string.substring(21);
            }
            r60.f("renderLambdaToString(...)", string);
            return string;
        }
        return super.toString();
    }
}
