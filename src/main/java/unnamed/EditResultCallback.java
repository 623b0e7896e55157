/*
 * A single ActivityResultCallback serves several result launchers of a BaseEditActivity, and the
 * requestType given at construction picks the branch that handles a result. Types 0 and 3 to 5
 * read an "EXTRA_PATH" image path, and types 1 and 2 read a cropped output path. Any other type
 * reads collage data to preselect a sticker or background category. Each branch works only on
 * RESULT_OK (-1) with a non-null data intent. A missing path shows a toast. A non-OK result is
 * ignored except by type 3, which resets the edit state.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.editor.BackgroundEditor;
import com.calmedor.photoframe.api.model.editor.Editor;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.view.background.PatternLibView;
import com.calmedor.photoframe.ui.view.sticker.TattooLibView;

import kotlin.jvm.internal.Intrinsics;

public final class EditResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
   /**
    * Picks the branch in onActivityResult; values outside 0 to 5 fall into the collage-data
    * branch.
    */
   public final int requestType;
   /**
    * Activity whose views, view model and dialogs every branch works on.
    */
   public final BaseEditActivity<?, ?> activity;

   public EditResultCallback(BaseEditActivity<?, ?> activity, int requestType) {
      this.requestType = requestType;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(ActivityResult value) {
      int type = this.requestType;
      BaseEditActivity<?, ?> activity = this.activity;
      // The default branch is written first but runs only for types other than 0 through 5.
      switch(type) {
         default:
            ActivityResult event = (ActivityResult)value;
            int DEFAULT_EDIT_MODE = com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity.DEFAULT_EDIT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(event, "result");
            // A cancelled result or a null data intent returns without changing anything.
            if(event.getResultCode() == -1) {
               Intent data = event.getData();
               if(data != null) {
                  // Collage data comes inside a nested bundle under "BUNDLE_COLLAGE_DATA". With no
                  // bundle, the data is treated as null and nothing is applied.
                  Bundle bundle = data.getBundleExtra("BUNDLE_COLLAGE_DATA");
                  CollageData collageData;
                  if(bundle != null) {
                     // From API 33 the typed getParcelable reads KEY_COLLAGE_DATA;
                     // older ones read it with the untyped getParcelable.
                     if(Build.VERSION.SDK_INT >= 33) {
                        collageData = bundle.getParcelable("KEY_COLLAGE_DATA", CollageData.class);
                     } else {
                        collageData = (CollageData)bundle.getParcelable("KEY_COLLAGE_DATA");
                     }
                  } else {
                     collageData = null;
                  }

                  if(collageData != null) {
                     String stickerCatId = collageData.stickerCategoryId;
                     // A non-empty sticker category wins; the background category is checked only
                     // when the sticker category is null or empty.
                     if(!TextUtils.isEmpty(((CharSequence)stickerCatId))) {
                        TattooLibView tattooLibView = activity.getTattooLibView();
                        if(tattooLibView != null) {
                           tattooLibView.setStickerCategoryId(stickerCatId);
                        }
                     } else if(!TextUtils.isEmpty(((CharSequence)collageData.backgroundCategoryId))) {
                        // path falls back to "" whenever the editor, its background editor or that
                        // editor's path is null. For example, a missing background editor gives ""
                        // rather than null.
                        Editor editor = activity.getViewModel().editor;
                        String path;
                        if(editor != null) {
                           BackgroundEditor bgEditor1 = editor.getBackgroundEditor();
                           if(bgEditor1 != null) {
                              String editorPath = bgEditor1.getPath();
                              if(editorPath != null) {
                                 path = editorPath;
                              } else {
                                 path = "";
                              }
                           } else {
                              path = "";
                           }
                        } else {
                           path = "";
                        }

                        Editor bgType = activity.getViewModel().editor;
                        // onlineType starts at 1 and is replaced only when a current background
                        // editor exists.
                        int onlineType = 1;
                        if(bgType != null) {
                           BackgroundEditor bgEditor2 = bgType.getBackgroundEditor();
                           if(bgEditor2 != null) {
                              onlineType = bgEditor2.getBackgroundOnlineType();
                           }
                        }

                        PatternLibView lib = activity.getPatternLibView();
                        if(lib != null) {
                           // Combines the current path and online type with the returned
                           // background category into a new BackgroundEditor, and passes it with
                           // true.
                           lib.setBackgroundDefault(new BackgroundEditor(5, null, path, 0, collageData.backgroundCategoryId, onlineType, 10), true);
                        }
                     }
                  }
               }
            }
            return;
         case 0:
            event = (ActivityResult)value;
            DEFAULT_EDIT_MODE = com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity.DEFAULT_EDIT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(event, "result");
            if(event.getResultCode() == -1) {
               Intent data = event.getData();
               if(data != null) {
                  // Type 0 applies a returned gallery path to the pattern view.
                  String galleryPath = data.getStringExtra("EXTRA_PATH");
                  if(galleryPath != null) {
                     PatternLibView patternView = activity.getPatternLibView();
                     if(patternView != null) {
                        patternView.setGallery(galleryPath);
                     }

                     // The pattern view is looked up again for the invalidate call, and each
                     // lookup is null-checked on its own.
                     PatternLibView refreshedView = activity.getPatternLibView();
                     if(refreshedView != null) {
                        refreshedView.invalidate();
                     }
                  } else {
                     // A successful result without "EXTRA_PATH" is reported with a toast rather
                     // than ignored.
                     ToastUtils.show(activity, R.string.msg_photo_has_problem, 2);
                  }
               }
            }
            return;
         case 1:
            event = (ActivityResult)value;
            DEFAULT_EDIT_MODE = com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity.DEFAULT_EDIT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(event, "result");
            if(event.getResultCode() == -1) {
               Intent data = event.getData();
               if(data != null) {
                  // Type 1 sends the cropped output path to processImagePath with false, while
                  // type 3 sends a gallery path with true.
                  String outputPath = data.getStringExtra("com.gsmobile.applock.OutputPath");
                  if(outputPath != null) {
                     activity.processImagePath(outputPath, false);
                  } else {
                     ToastUtils.show(activity, R.string.msg_cannot_retrieve_cropped_image, 5);
                  }
               }
            }
            return;
         case 2:
            event = (ActivityResult)value;
            DEFAULT_EDIT_MODE = com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity.DEFAULT_EDIT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(event, "result");
            if(event.getResultCode() == -1) {
               Intent data = event.getData();
               if(data != null) {
                  String outputPath = data.getStringExtra("com.gsmobile.applock.OutputPath");
                  if(outputPath != null) {
                     // Type 2 opens the edit dialog with the cropped path instead of processing it
                     // directly. Its arguments (false, 4) differ from those of type 4 (false, 6)
                     // and type 5 (true, 2).
                     BaseEditActivity.showEditDialog(activity, outputPath, false, 4);
                  } else {
                     ToastUtils.show(activity, R.string.msg_cannot_retrieve_cropped_image, 5);
                  }
               }
            }
            return;
         case 3:
            event = (ActivityResult)value;
            DEFAULT_EDIT_MODE = com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity.DEFAULT_EDIT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(event, "result");
            if(event.getResultCode() == -1) {
               Intent data = event.getData();
               if(data != null) {
                  String path = data.getStringExtra("EXTRA_PATH");
                  if(path != null) {
                     activity.processImagePath(path, true);
                  } else {
                     ToastUtils.show(activity, R.string.msg_photo_has_problem, 2);
                  }
               }
            } else {
               // Only type 3 reacts to a non-OK result: it sets edit mode 1 and hides the bottom
               // item. An OK result with null data still does nothing.
               activity.setEditMode(1);
               activity.setBottomItemVisible(false);
            }
            return;
         case 4:
            event = (ActivityResult)value;
            DEFAULT_EDIT_MODE = com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity.DEFAULT_EDIT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(event, "result");
            if(event.getResultCode() == -1) {
               Intent data = event.getData();
               if(data != null) {
                  String path = data.getStringExtra("EXTRA_PATH");
                  if(path != null) {
                     // Type 4 opens the edit dialog on the returned image path with false and 6.
                     BaseEditActivity.showEditDialog(activity, path, false, 6);
                  } else {
                     ToastUtils.show(activity, R.string.msg_photo_has_problem, 2);
                  }
               }
            }
            return;
         case 5:
            event = (ActivityResult)value;
            DEFAULT_EDIT_MODE = com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity.DEFAULT_EDIT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(event, "result");
            if(event.getResultCode() == -1) {
               Intent data = event.getData();
               if(data != null) {
                  String path = data.getStringExtra("EXTRA_PATH");
                  if(path != null) {
                     // Type 5 differs from type 4 only in its dialog arguments, true and 2.
                     BaseEditActivity.showEditDialog(activity, path, true, 2);
                  } else {
                     ToastUtils.show(activity, R.string.msg_photo_has_problem, 2);
                  }
               }
            }

            return;
      }

   }

}
