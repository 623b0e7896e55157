/*
 * View model factory that declines every type: canCreate returns false, and create throws if it is
 * called anyway.
 */
package unnamed;

public final class UnsupportedViewModelFactory implements ViewModelFactory
{
   public UnsupportedViewModelFactory()
   {
   }

   @Override
   public final ViewModel create( Class type )
   {
      throw new IllegalStateException("This should never be called.");
   }
   
   @Override
   public final boolean canCreate( Class type )
   {
      return false;
   }
}
