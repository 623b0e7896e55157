/*
 * Routes every call on an ApiService proxy: methods declared by Object run on this handler,
 * default interface methods run through the ProxyHelpers platform, and all other methods go to a
 * ServiceMethodHandler loaded from the cache.
 */
package unnamed;

import com.calmedor.photoframe.api.ApiService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ApiServiceInvocationHandler implements InvocationHandler {

   public final Class serviceClass;
   public final Object[] noArgs;
   public final ExecutorCache cache;

   public ApiServiceInvocationHandler(ExecutorCache cache) {
      this.cache = cache;
      this.serviceClass = ApiService.class;
      this.noArgs = new Object[0];
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      if (method.getDeclaringClass() == Object.class) {
         return method.invoke(this, args);
      } else {
         Object[] callArgs = args;
         // A method with no parameters reaches invoke with null args, so the shared empty array is
         // passed on instead.
         if (args == null) {
            callArgs = this.noArgs;
         }

         Object result;
         AppHelpers2 platform = ProxyHelpers.platform;
         if (platform.isDefaultMethod(method)) {
            result = platform.invokeDefault(method, this.serviceClass, proxy, callArgs);
         } else {
            ServiceMethodHandler handler = (ServiceMethodHandler)this.cache.loadMethod(this.serviceClass, method);
            // Each call builds a fresh ServiceCall from the handler's client, config and scheduler
            // together with the proxy and the arguments.
            result = handler.execute(new ServiceCall(handler.client, proxy, callArgs, handler.config, handler.scheduler), callArgs);
         }

         return result;
      }
   }
}
