/*
 * Value object wrapping a session id. Equality and hash code are based only on that id.
 */
package unnamed;

public final class SessionDetails
{
   public SessionDetails( String id )
   {
      r60.g("sessionId", id);

      this.sessionId = id;
   }

   @Override
   public final boolean equals( Object other )
   {
      if ( this == other )
      {
         return true;
      }
      if ( other instanceof SessionDetails )
      {
         if ( !r60.b(this.sessionId, ((SessionDetails) other).sessionId) )
      {
            return false;
         }
      }
      else
      {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash depends only on sessionId, the same field equals compares.
      return this.sessionId.hashCode();
   }

   @Override
   public final String toString() {
      return "SessionDetails(sessionId=" + this.sessionId + ")";
   }

   public final String sessionId;
}
