/*
 * Callback that receives an exception reported by the code holding it.
 */
package unnamed;

public interface ErrorCallback
{
   void onError( Exception exception );
}
