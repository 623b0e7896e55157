/*
 * Checks an ad response value against a kind code fixed at construction and, when the check
 * passes, hands back the future given to the constructor. Kind 0 needs a web view that has an
 * event state, kind 1 needs any non-null web view, and kind 2 needs any non-null value. Other
 * kinds pass unchecked.
 */
package unnamed;

public final class AdResponseValidator implements ResponseValidator
{
   public AdResponseValidator( ListenableFuture future, int kind )
   {
      this.mKind   = kind;
      this.mFuture = future;
   }

   @Override
   public final ListenableFuture validate( Object result ) throws AdResponseException
   {
      int kind = this.mKind;
      ListenableFuture future = this.mFuture;

      switch ( kind )
      {
         case 0 :
            AdWebView webView = ( AdWebView ) result;
            if ( webView != null && webView.getAdEventState() != null )
               return future;
            throw new AdResponseException( 1, "Retrieve video view in html5 ad response failed." );
            
         case 1 :
            if ( ( AdWebView ) result != null )
               return future;
            throw new AdResponseException( 1, "Retrieve Web View from image ad response failed." );
            
         // A failure here is returned as an already-failed future, not thrown as in kinds 0 and 1,
         // so callers only see it through the future.
         case 2 :
            if ( result != null )
               return future;
            return Futures.immediateFailedFuture(new AdResponseException( 1, "Retrieve required value in native ad response failed." ) );
      }
      
      return future;
   }

   public final int    mKind;
   public final ListenableFuture mFuture;
}
