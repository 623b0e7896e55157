/*
 * Value pair of a Uri and a boolean flag whose equality and hash code both depend on the two
 * fields; note that the constructor takes the flag first.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagPair {
   public final Uri uri;

   public final boolean flag;

   public UriFlagPair(boolean flag, Uri uri) {
      this.uri = uri;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && UriFlagPair.class == other.getClass()) {
         UriFlagPair pair = (UriFlagPair)other;
         return this.flag == pair.flag && this.uri.equals(pair.uri);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The uri must be non-null for hashing and equality. For the same uri, the flag-true hash is
      // exactly one more than the flag-false hash.
      return this.uri.hashCode() * 31 + (this.flag ? 1 : 0);
   }
}
