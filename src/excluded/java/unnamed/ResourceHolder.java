/*
 * Holds three objects set by one of two constructors, plus an active flag, and offers a static
 * helper that closes an AutoCloseable. The first constructor stores the given config, executor and
 * future and sets active to true. The no-argument one creates fresh insertion-ordered map and set
 * instances and leaves active false.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class ResourceHolder
{
   public ResourceHolder( ExecutorConfig source, ScheduledExecutorService executor, DelegatingFuture future )
   {
      this.active = true;
      this.lock     = source;
      this.entries  = executor;
      this.keys     = future;
   }

   public static void closeUnchecked( AutoCloseable closeable )
   {
      if ( closeable == null ) return;

      try
      {
         closeable.close(  );
      }
      catch ( Exception error )
      {
         // A checked close failure is rethrown wrapped in a RuntimeException, so callers need no
         // throws clause. A null closeable is skipped.
         throw new RuntimeException( error );
      }
   }

   public volatile boolean active;
   public final Object    lock;
   public final Object    entries;
   public final Object    keys;

   public ResourceHolder( )
   {
      this.lock     = new AppUtils( 11 );
      this.entries  = new LinkedHashMap();
      this.keys     = new LinkedHashSet();
   }
}
