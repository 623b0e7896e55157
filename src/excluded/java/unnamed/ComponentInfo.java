/*
 * Holds a name, a class and a ComponentFactory together in final fields set once by the
 * constructor.
 */
package unnamed;

public final class ComponentInfo {
    public final String name;
    public final Class type;
    public final ComponentFactory factory;

    public ComponentInfo(String str, Class cls, ComponentFactory componentFactory) {
        this.name = str;
        this.type = cls;
        this.factory = componentFactory;
    }
}
