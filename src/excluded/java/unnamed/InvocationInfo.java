/*
 * Records one reflective call: its owning class, receiver, Method and argument list. toString
 * renders it as owner.method() followed by the list, for example "a.B.run() [1, x]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvocationInfo {
    public final Class ownerClass;
    public final Object target;
    public final Method method;
    public final List arguments;

    public InvocationInfo(Class cls, Object obj, Method method, ArrayList arrayList) {
        this.ownerClass = cls;
        this.target = obj;
        this.method = method;
        // unmodifiableList is a view, so later changes to the passed ArrayList still show through
        // arguments.
        this.arguments = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.ownerClass.getName(), this.method.getName(), this.arguments);
    }
}
