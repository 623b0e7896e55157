/*
 * Each f() call builds a new w17 from the executor in j36.a, the context from the stored provider
 * and the fixed value 4.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements h68 {

    public final r68 contextProvider;

    public ContextProviderFactory(q76 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object f() {
        i36 executorProvider = j36.a;
        ih7.M(executorProvider);
        // The field is typed r68, but the constructor only stores a q76, so this cast holds.
        Context context = ((q76) contextProvider).a();
        return new w17(executorProvider, context, 4);
    }
}
