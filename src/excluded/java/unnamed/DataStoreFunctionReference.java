/*
 * Reference object for a top-level dataStore property on Context, with no bound receiver. Calling
 * it routes through invokeReflective, which either throws or delegates to a reflected target, so
 * invoke never returns a value.
 */
package unnamed;

public final class DataStoreFunctionReference extends CallablePropertyReference implements TwoArgProperty {
    public DataStoreFunctionReference(Class cls) {
        super(CallableReferences.NO_RECEIVER, cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final void invokeReflective() {
        if (isSyntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        ReflectedCallable reflected = getReflected();
        // A reflected target equal to this means no reflection implementation is present; any
        // other target takes over the call.
        if (reflected == this) {
            throw new ReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((DataStoreFunctionReference) (TwoArgProperty) (PropertyCallable) reflected).invokeReflective();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeReflective();
        // Reached only if the delegated call returns; throwing null raises a NullPointerException.
        throw null;
    }
}
