/*
 * Picks, once at class load, the provider factory held in factory. It is a proxy over the WebView
 * glue's boundary interface when the invocation handler loads, or a fallback object when the glue
 * class cannot be found.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final os4 factory;

    static {
        os4 provider;
        load: {
            InvocationHandler handler;
            try {
                // Any other reflection failure is rethrown unchecked, which aborts class
                // initialization.
                handler = kh1.getInvocationHandler();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // Fall back when the glue class cannot be found.
                provider = new AppHelpers(0);
                break load;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            provider = new AppInfo(10, (WebViewProviderFactoryBoundaryInterface) Checks.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler));
        }
        factory = provider;
    }
}
