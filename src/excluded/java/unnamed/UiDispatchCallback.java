package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.database.background.BackgroundDao_Impl;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao;
import com.calmedor.photoframe.api.database.framecollage.FrameCollageDao_Impl;
import com.calmedor.photoframe.api.database.frames.FramesDao$deleteAndInsert$2$2$1;
import com.calmedor.photoframe.api.database.frames.FramesDao_Impl;
import com.calmedor.photoframe.api.database.preset.PresetDao;
import com.calmedor.photoframe.api.database.preset.PresetDao_Impl;
import com.calmedor.photoframe.api.database.sticker.StickerDao_Impl;
import com.calmedor.photoframe.api.model.background.Background;
import com.calmedor.photoframe.api.model.frame.Frame;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.vn.ralralor.entities.FilterInputSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several callbacks picked by selector. The same target, data and extra fields are
 * read as different types in each case, so a selector that does not fit the stored objects fails
 * with ClassCastException.
 */
/* The UI cases (5 and up) of the merged DispatchCallback lambda, split from its DAO cases (0-4). */
public final class UiDispatchCallback implements dd1 {
    public final int selector;
    public final Object target;
    public final Object data;
    public final Object extra;

    /**
     * Both constructors store the same four fields; only the parameter order differs.
     */
    public UiDispatchCallback(Object target, Object data, Object extra, int selector) {
        this.selector = selector; this.target = target; this.data = data; this.extra = extra;
    }
    public UiDispatchCallback(Object target, List extra, Object data, int selector) {
        this.selector = selector; this.target = target; this.extra = extra; this.data = data;
    }

    @Override
    public Object i(Object argument) {
        nj4 unit = nj4.a;
        int selector = this.selector;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        // Selectors 0 to 10 have their own case; any other value falls through to the
        // HotFrameActivity filter branch.
        switch (selector) {
            case 5: {
                AtomicBoolean check = (AtomicBoolean) target;
                dd1 callback = (dd1) data;
                BaseActivity activity = (BaseActivity) extra;
                DownloadStatus networkError = (DownloadStatus) argument;
                int defaultFlags = BaseActivity.DEFAULT_FLAGS;
                r60.g("$check", check);
                r60.g("$callback", callback);
                r60.g("this$0", activity);
                r60.g("networkError", networkError);
                // Nothing happens unless check is set. The callback gets TIMEOUT before the error
                // listener is dropped and the toast is shown.
                if (check.get()) {
                    callback.i(TaskResult.TIMEOUT);
                    NetworkStateHolder.getInstance().errorListener = null;
                    // SSL_HANDSHAKE asks the user to check the device time; every other status
                    // shows the network connection message.
                    switch (networkError) {
                        default:
                            ToastUtils.show(activity, R.string.check_network_connection, 2);
                            break;
                        case SSL_HANDSHAKE:
                            ToastUtils.show(activity, R.string.text_please_check_time, 2);
                            break;
                    }
                }
                return unit;
            }
            case 6: {
                Bitmap bitmap = (Bitmap) target;
                String path = (String) data;
                BaseActivity activity = (CollageActivity) extra;
                FilterInputSource source = (FilterInputSource) argument;
                r60.g("$it", bitmap);
                r60.g("$path", path);
                r60.g("this$0", activity);
                r60.g("filterInputSource", source);
                // Bitmap and path are set before the source reaches the view model. This case and
                // cases 7, 9 and the default put it in slot 1.
                source.setBitmap(bitmap);
                source.setPath(path);
                int zeroIndex = CollageActivity.DEFAULT_INDEX;
                ((CollageViewModel) activity.getViewModel()).setFilterSource(1, source);
                return unit;
            }
            case 7: {
                Bitmap bitmap = (Bitmap) target;
                String path = (String) data;
                BaseActivity activity = (EditorActivity) extra;
                FilterInputSource source = (FilterInputSource) argument;
                r60.g("$it", bitmap);
                r60.g("$path", path);
                r60.g("this$0", activity);
                r60.g("filterInputSource", source);
                source.setBitmap(bitmap);
                source.setPath(path);
                int defaultMode = EditorActivity.DEFAULT_MODE;
                ((EditorViewModel) activity.getViewModel()).setFilterSource(1, source);
                return unit;
            }
            case 8: {
                TemplateViewEditor editor = (TemplateViewEditor) target;
                List savedList = (List) extra;
                dd1 callbackSuccess = (dd1) data;
                List newItems = (List) argument;
                int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
                r60.g("this$0", editor);
                r60.g("$stickerDataSavedList", savedList);
                r60.g("$callbackSuccess", callbackSuccess);
                r60.g("it", newItems);
                // In puzzle mode the new items are not appended, but the saved list is still
                // passed on to collectStickerData.
                if (!editor.puzzleMode) savedList.addAll((Collection) newItems);
                editor.getSView().collectStickerData(new StickerListCallback(savedList, callbackSuccess, 1));
                return unit;
            }
            case 9: {
                Bitmap bitmap = (Bitmap) target;
                String path = (String) data;
                BaseActivity activity = (FrameActivity) extra;
                FilterInputSource source = (FilterInputSource) argument;
                r60.g("$it", bitmap);
                r60.g("$path", path);
                r60.g("this$0", activity);
                r60.g("filterInputSource", source);
                source.setBitmap(bitmap);
                source.setPath(path);
                int defaultMode = FrameActivity.DEFAULT_MODE;
                ((FrameViewModel) activity.getViewModel()).setFilterSource(1, source);
                return unit;
            }
            // FreeStyleActivity puts the source in slot 3, not slot 1 as the other activity cases
            // do.
            case 10: {
                Bitmap bitmap = (Bitmap) target;
                String path = (String) data;
                BaseActivity activity = (FreeStyleActivity) extra;
                FilterInputSource source = (FilterInputSource) argument;
                r60.g("$it", bitmap);
                r60.g("$path", path);
                r60.g("this$0", activity);
                r60.g("filterInputSource", source);
                source.setBitmap(bitmap);
                source.setPath(path);
                int defaultStartIndex = FreeStyleActivity.DEFAULT_START_INDEX;
                ((FreeStyleViewModel) activity.getViewModel()).setFilterSource(3, source);
                return unit;
            }
            default: {
                Bitmap bitmap = (Bitmap) target;
                String path = (String) data;
                BaseActivity activity = (HotFrameActivity) extra;
                FilterInputSource source = (FilterInputSource) argument;
                r60.g("$it", bitmap);
                r60.g("$path", path);
                r60.g("this$0", activity);
                r60.g("filterInputSource", source);
                source.setBitmap(bitmap);
                source.setPath(path);
                int requestNone = HotFrameActivity.REQUEST_NONE;
                ((HotFrameViewModel) activity.getViewModel()).setFilterSource(1, source);
                return unit;
            }
        }
    }
}
