/*
 * Handles album picker actions for an image picker fragment. Selecting an album hides the album
 * list and shows the detail list. It then either opens the Google Photos picker through the
 * fragment's gallery launcher, or selects the album in the view model and shows its name in the
 * toolbar. When the Google Photos request cannot be resolved, the app's Play Store page is opened
 * instead. Retry only resets the fragment's scroll state.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.ui.view.RecyclerViewImagePicker;

public final class ImagePickerAlbumListener implements AlbumPickerCallbacks
{
   public ImagePickerAlbumListener( ImagePickerFragment sourceClass, Context context )
   {
      this.sourceClass = sourceClass;
      this.context = context;
   }

   @Override
   public final void onRetry()
   {
      int defaultMode = ImagePickerFragment.DEFAULT_MODE;
      ImagePickerFragment sourceClass = this.sourceClass;

      sourceClass.resetScrollState();
   }

   @Override
   public final void onAlbumSelected( Album album )
   {
      Intrinsics.checkNotNullParameter(album, "album");

      ImagePickerFragment sourceClass = this.sourceClass;
      RecyclerViewImagePicker rvAlbum = ((AlbumPickerBinding) sourceClass.getBindingView()).rvAlbum;
      Intrinsics.checkNotNullExpressionValue(rvAlbum, "rvAlbum");
      ViewUtils2.hide(rvAlbum, false, 0L, 0, null, 15);
      RecyclerViewImagePicker rvAlbumDetail = ((AlbumPickerBinding) sourceClass.getBindingView()).rvAlbumDetail;
      Intrinsics.checkNotNullExpressionValue(rvAlbumDetail, "rvAlbumDetail");
      ViewUtils2.show( rvAlbumDetail, null, 3 );

      if (album.isGooglePhotos)
      {
         Intent intent = new Intent();
         intent.setAction("android.intent.action.GET_CONTENT");
         intent.setType("image/*");
         
         // Multiple selection is allowed only when the detail grid has one column. Any other span
         // count asks for a single image.
         if (sourceClass.detailSpanCount == 1)
         {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
         } else {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
         }

         // Binding the intent to the Photos package makes resolveActivity below return null when
         // that app is absent, which leads to the store fallback.
         intent.setPackage("com.google.android.apps.photos");

         try
         {
            if (intent.resolveActivity(this.context.getPackageManager()) != null)
            {
               sourceClass.galleryLauncher.launch( intent );
            }

            else
         {
               // Google Photos is missing: open its Play Store page instead
               try
         {
                  Intent playStoreIntent = new Intent("android.intent.action.VIEW");
                  // This value is Intent.FLAG_ACTIVITY_NEW_TASK.
                  playStoreIntent.addFlags(268435456);
                  playStoreIntent.setData(Uri.parse("market://details?id=com.google.android.apps.photos"));
                  sourceClass.startActivity( playStoreIntent );
               } catch (ActivityNotFoundException notFoundException) {
                  // If no app can open the store link, the failure is only logged and the detail
                  // list stays shown.
                  notFoundException.printStackTrace();
               }
            }

         } catch (Exception exception) {
            // Any other failure while launching is only logged, and the picker stays open.
            exception.printStackTrace();
         }
      }
      
      else
      {
         SelectPhotoViewModel appViewModel = sourceClass.getPagerState();

         String albumName = album.albumName;
         String albumId = album.albumId;
         Intrinsics.checkNotNullParameter(albumId, "albumId");
         Intrinsics.checkNotNullParameter(albumName, "albumName");
         // When the view model is null, only the toolbar title changes.
         if (appViewModel != null) appViewModel.selectAlbum(album);

         AlbumPickerBinding albumPickerBinding = (AlbumPickerBinding) sourceClass.getBindingView();

         String albumName2 = album.albumName;
         albumPickerBinding.toolbar.setTextTitle(albumName2);
      }

      ((AlbumPickerBinding) sourceClass.getBindingView()).toolbar.setUp(true);
   }

   public final ImagePickerFragment sourceClass;
   public final Context context;
}
