/*
 * Builds, at class load, a one-element array holding the default ServiceFactoryImpl for this
 * class.
 */
package unnamed;

public final class ServiceRegistry2 {
    public static final ServiceFactory[] defaultFactories;

    static {
        ServiceFactory[] factories = new ServiceFactory[1];
        ServiceFactoryImpl factory = new ServiceFactoryImpl(ServiceRegistry2.class);
        // Calling getClass throws NullPointerException if Reflection.factory is null.
        Reflection.factory.getClass();
        factories[0] = factory;
        defaultFactories = factories;
    }
}
