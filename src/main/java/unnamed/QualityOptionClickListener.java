/*
 * Click handler for the quality options of a resolution dialog in settings. Type 0 saves full
 * quality as true, and any other type saves it as false. In both cases the callback receives the
 * same boolean and the dialog is dismissed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calmedor.photoframe.ui.activities.settings.SettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QualityOptionClickListener implements View.OnClickListener
{
   public QualityOptionClickListener( SettingsActivity context, QualitySelectionCallback callback, ResolutionDialog dialog, int selectorType )
   {
      this.type     = selectorType;
      this.context  = context;
      this.callback = callback;
      this.dialog   = dialog;
   }

   @Override
   public final void onClick( View view )
   {
      int internalType  = this.type;
      ResolutionDialog qualityDialog = this.dialog;
      Function1 booleanCallback = this.callback;
      Context context = this.context;

      switch ( internalType )
      {
         case 0 :
            // These checks throw if any of the three captured values is null, before the
            // preference is touched.
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(booleanCallback, "$callback");
            Intrinsics.checkNotNullParameter(qualityDialog, "$resolutionDialog");

            // The preference is stored before the callback is invoked, and the dialog is dismissed
            // last.
            PrefsHelper.putBoolean(PhotoFramePrefs.get(context).preferences, "KEY_IS_QUALITY_FULL", true);
            booleanCallback.invoke(Boolean.TRUE);

            qualityDialog.dismiss();
            break;

         default :
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(booleanCallback, "$callback");
            Intrinsics.checkNotNullParameter(qualityDialog, "$resolutionDialog");

            // Every type other than 0, not just 1, takes this branch and stores false.
            PrefsHelper.putBoolean(PhotoFramePrefs.get(context).preferences, "KEY_IS_QUALITY_FULL", false);
            booleanCallback.invoke(Boolean.FALSE);

            qualityDialog.dismiss();
            break;
      }
   }

   public final int type;
   public final Context context;
   public final Function1 callback;
   public final ResolutionDialog dialog;
}
