/*
 * Builds JSON type adapters for one of three cases picked by kind, and returns null for any
 * requested type that case does not handle. Kind 0 handles Collection subclasses. It resolves the
 * element type, asks the Gson instance for that type's adapter, and wraps it with whatever the
 * delegate creates for the token. Kind 1 returns the delegate itself for exactly Number. Every
 * other kind builds an ObjectAdapter from the delegate for exactly Object. The delegate's runtime
 * type must therefore match kind, or the casts fail.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;

public final class GsonAdapterFactory implements CodecFactory {
    public final int kind;
    public final Object delegate;

    public GsonAdapterFactory(final int kind, final Object delegate) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final JsonTypeAdapter createCodec(final Gson gson, final TypeToken tt) {
        Type upperBound = null;
        switch (this.kind) {
            case 0: {
                Type b = tt.b();
                final Class collectionClass = (Class) Collection.class;
                final Class a = tt.a();

                if(collectionClass.isAssignableFrom(a)) {

                    // A wildcard such as ? extends List<String> is replaced by its first upper
                    // bound, List<String>, before the element type is resolved.
                    if(b instanceof WildcardType) {
                        b = ((WildcardType)b).getUpperBounds()[0];
                    }

                    UiUtils.checkArgument(Collection.class.isAssignableFrom(a));

                    // element type of the collection, falling back to Object
                    upperBound = (Type)BroadcastRegistry.resolve(b, a, BroadcastRegistry.getSupertype(b, a, Collection.class), new HashMap());

                    if(upperBound instanceof ParameterizedType) {
                        upperBound = ((ParameterizedType)upperBound).getActualTypeArguments()[0];
                    }
                    else {
                        upperBound = (Type)Object.class;
                    }

                    final JsonTypeAdapter d = (JsonTypeAdapter)gson.d(new TypeToken(upperBound));

                    return (JsonTypeAdapter)new TypeAdapterWrapper(gson, upperBound, d, ((ReporterFactory)this.delegate).create(tt));
                }

                return null;
            }

            case 1: {
                // This is an identity comparison, so a subclass such as Integer does not match and
                // falls through to null.
                if (tt.a() == Number.class) {
                    return (NumberAdapter) this.delegate;
                }
                break;
            }

            default: {
                if (tt.a() == Object.class) {
                    return new ObjectAdapter(gson, (ObjectReadStrategy) this.delegate);
                }
                break;
            }
        }

        return null;
    }
}
