/*
 * Coroutine body that draws a collage described by FreeStyleParams onto an ARGB_8888 canvas,
 * reports progress through an IntListener, then saves the result as a JPEG. invoke builds a fresh
 * copy through create, which carries the scope, and runs it straight to completion without
 * suspending. Drawing progress is counted in the static MediaUtils.totalSteps and completedSteps
 * fields. A PhotoSaveCallback receives a saved path or an error message. When rendering fails, the
 * result goes to the view model's pendingSaves, progress and message state instead.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Size;

import com.calmedor.photoframe.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

// Renders the collage into a bitmap and writes it to the gallery.
public final class SaveCollageTask extends SuspendLambda implements Function2 {
   /**
    * Set by create to the scope given to invoke; invokeSuspend passes it on to PhotoSaveCallback.
    */
   public Object scope;
   public final EditorRepository viewModel;
   public final FreeStyleParams builder;
   public final long requestId;

   public SaveCollageTask(EditorRepository viewModel, FreeStyleParams params, long requestId, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.builder = params;
      this.requestId = requestId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((SaveCollageTask) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      SaveCollageTask task = new SaveCollageTask(this.viewModel, this.builder, this.requestId, completion);
      task.scope = scope;
      return task;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppUtils.throwOnFailure($result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      Application context = this.viewModel.getApplication();
      long requestId = this.requestId;
      IntListener progress = new IntListener(1, this.viewModel);
      FreeStyleParams builder = this.builder;
      Intrinsics.checkNotNullParameter("builder", builder);

      Pair saved;
       try {
           System.currentTimeMillis();
           // Count the drawing steps so progress can be reported as a percentage.
           MediaUtils.totalSteps = builder.items.size();
           if (!TextUtils.isEmpty(builder.backgroundPath)) {
               ++MediaUtils.totalSteps;
           }

           // Step count example: 3 items, a background, no frame, no overlay, 2 layers and no
           // filter give 3 + 1 + 2 + 2 + 1 = 9 steps.
           MediaUtils.totalSteps += 2;
           FrameCollagePuzzleData framePuzzleData = builder.frameData;
           if (framePuzzleData != null) {
               MediaUtils.totalSteps += framePuzzleData.pathDataList.size();
           }

           if (!TextUtils.isEmpty(builder.overlayPath)) {
               ++MediaUtils.totalSteps;
           }

           MediaUtils.totalSteps += builder.layers.size();
           if (builder.filter != null) {
               ++MediaUtils.totalSteps;
           }

           ++MediaUtils.totalSteps;
           // completedSteps starts at 0. The canvas setup below is the first counted step, and
           // each draw helper receives progress and requestId.
           MediaUtils.completedSteps = 0;
           Size maxBounds = MediaUtils.maxImageBounds(context, builder.sizeOption);
           Size designSize = new Size(builder.designWidth, builder.designHeight);
           // The canvas size is derived from layoutType, the size option's bounds and the design
           // size. exportDim depends on whether layoutType is 4.
           Size canvasSize = MediaUtils.computeCanvasSize(context, builder.layoutType, maxBounds, designSize);
           int exportDim = MediaUtils.maxBitmapDimension(context, builder.layoutType == 4);
           Bitmap outputBitmap = Bitmap.createBitmap(canvasSize.getWidth(), canvasSize.getHeight(), Bitmap.Config.ARGB_8888);
           Intrinsics.checkNotNullExpressionValue("createBitmap(...)", outputBitmap);
           MediaUtils.logSavedSize(builder.layoutType, canvasSize);
           Canvas drawCanvas = new Canvas(outputBitmap);
           Matrix m = new Matrix();
           StickerCache stickerCache = new StickerCache(context);
           ++MediaUtils.completedSteps;
           progress.invoke(requestId, MediaUtils.getProgressPercent());
           // Scale maps design coordinates onto the canvas, so a 1000-wide design on a 2000-wide
           // canvas gives 2.0.
           float scale = (float) canvasSize.getWidth() / (float) builder.designWidth;
           MediaUtils.drawBackground(context, drawCanvas, m, exportDim, scale, canvasSize, builder, requestId, progress);
           MediaUtils.drawStickers(context, drawCanvas, builder.layoutType, m, stickerCache, exportDim, scale, canvasSize, builder, requestId, progress);
           // stickersFirst only swaps the order of the sticker list and the path layers.
           // Background and stickers are always drawn before both, and the filter layer is drawn
           // last.
           if (builder.stickersFirst) {
               MediaUtils.drawStickerList(context, drawCanvas, m, stickerCache, exportDim, scale, builder, requestId, progress);
               MediaUtils.drawPathLayers(context, drawCanvas, m, exportDim, scale, builder, requestId, progress);
           } else {
               MediaUtils.drawPathLayers(context, drawCanvas, m, exportDim, scale, builder, requestId, progress);
               MediaUtils.drawStickerList(context, drawCanvas, m, stickerCache, exportDim, scale, builder, requestId, progress);
           }

           MediaUtils.drawFilterLayer(drawCanvas, m, scale, builder, requestId, progress);
           saved = new Pair(requestId, outputBitmap);
       } catch (Exception e) {
           saved = new Pair(requestId, null);
       }

      long savedRequestId = this.requestId;
      final Bitmap savedBitmap = (Bitmap) saved.second;
      if (savedBitmap != null) {
         final Context context2 = this.viewModel.getApplication();
         PhotoSaveCallback callback = new PhotoSaveCallback(this.viewModel, saved, scope, savedRequestId);
          try {
              String imageFolder = context2.getString(R.string.image_path);
              Intrinsics.checkNotNullExpressionValue("getString(...)", imageFolder);
              long currentTimeMillis = System.currentTimeMillis();
              // The file name uses the current time in milliseconds, while insertImage receives
              // the same time in seconds.
              String title = "saving_" + currentTimeMillis + ".jpg";
              // When isQOrLater is true, the image is inserted through MediaStoreManager and
              // written through the content resolver. Otherwise a file is written under external
              // storage and handed to the media scanner.
              if (BuildVersions.isQOrLater()) {
                  MediaStoreManager inserter = new MediaStoreManager();
                  inserter.context = context2;
                  Uri savedUri = inserter.insertImage(currentTimeMillis / 1000L, imageFolder, title);
                  if (savedUri != null) {
                      OutputStream output = context2.getContentResolver().openOutputStream(savedUri);
                      if (output != null) {
                          try {
                              savedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, output);
                          } finally {
                              output.close();
                          }
                          MediaStoreManager resolver = new MediaStoreManager();
                          resolver.context = context2;
                          String savedPath = resolver.queryPath(savedUri);
                          // A null path from queryPath becomes an empty string, which is still
                          // appended to the saved list and passed to the callback.
                          if (savedPath == null) {
                              savedPath = "";
                          }

                          // Saved paths build up in preferences as one comma-separated string, and
                          // the first path is stored without a leading comma.
                          if (TextUtils.isEmpty(AppUtils.getPrefs(context2).getSavedPaths())) {
                              AppUtils.getPrefs(context2).setSavedPaths(savedPath);
                          } else {
                              AppUtils.getPrefs(context2).setSavedPaths(AppUtils.getPrefs(context2).getSavedPaths() + "," + savedPath);
                          }

                          callback.invoke(savedPath, null);
                      } else {
                          // A missing output stream or insert URI reports neither a path nor an
                          // error message.
                          callback.invoke(null, null);
                      }
                  } else {
                      callback.invoke(null, null);
                  }
              } else {
                  File publicDir = Environment.getExternalStorageDirectory();
                  File collageDir = new File(publicDir, imageFolder);
                  collageDir.mkdirs();
                  File imageFile = new File(collageDir, title);
                  if (imageFile.exists()) {
                      imageFile.delete();
                  }

                  FileOutputStream fileOutput = new FileOutputStream(imageFile);
                  try {
                      savedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutput);
                      fileOutput.flush();
                  } finally {
                      fileOutput.close();
                  }
                  String savedPath = imageFile.getAbsolutePath();
                  if (TextUtils.isEmpty(AppUtils.getPrefs(context2).getSavedPaths())) {
                      AppUtils.getPrefs(context2).setSavedPaths(savedPath);
                  } else {
                      AppUtils.getPrefs(context2).setSavedPaths(AppUtils.getPrefs(context2).getSavedPaths() + "," + savedPath);
                  }

                  MediaScannerConnection.scanFile(context2, new String[]{savedPath}, null, new ScanCompletedListener(1));
                  callback.invoke(savedPath, null);
              }
          } catch (Exception e) {
              // Any exception during saving reaches the callback with its message instead of a
              // path.
              e.printStackTrace();
              callback.invoke(null, e.getMessage());
          } finally {
              // The bitmap is recycled on every save path after the callback has run, so it must
              // not be used afterwards.
              savedBitmap.recycle();
          }
      } else {
          HashMap pendingSaves = this.viewModel.pendingSaves;
          // After a render failure, the error message and progress reset happen only when
          // pendingSaves maps this request to FALSE. The entry is removed either way.
          if (Intrinsics.areEqual(pendingSaves.get(saved.first), Boolean.FALSE)) {
              this.viewModel.progressState.setValue(0);
              String errMsg = this.viewModel.getApplication().getString(R.string.msg_fail_to_save_photo);
              Intrinsics.checkNotNullExpressionValue("getString(...)", errMsg);
              this.viewModel.messageEvent.setValue(new MessageEvent(false, null, errMsg, 2));
          }

          pendingSaves.remove(savedRequestId);
      }

      return Unit.INSTANCE;
   }
}
