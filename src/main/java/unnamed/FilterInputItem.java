/*
 * Mutable record pairing a bitmap with its filter input source and its ready and edited flags.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vn.ralralor.entities.FilterInputSource;

public final class FilterInputItem {

   public Bitmap bitmap;

   public FilterInputSource inputSource;

   public boolean isReady;
   public boolean isEdited;
}
