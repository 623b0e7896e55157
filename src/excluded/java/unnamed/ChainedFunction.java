/*
 * Connects the base chain's two steps: it applies a stored TransformFunction to an input, then
 * stores the outcome through set.
 */
package unnamed;

public final class ChainedFunction extends ChainBase
{
   public ChainedFunction( ListenableFuture future, Object function )
   {
      super( future, function );
   }

   @Override
   public final Object applyTo( Object function, Object input )
   {
      return ( ( TransformFunction ) function ).apply( input );
   }

   @Override
   public final void complete( Object obj )
   {
      this.set( obj );
   }
}
