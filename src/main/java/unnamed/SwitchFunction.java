/*
 * A single-argument callback whose behaviour is chosen by the type given at construction. Most
 * cases only cast the argument, some also null-check it, and then return Unit. Case 6 maps
 * background categories into PatternItem entries. Any type above 13 or below 0 reports whether the
 * argument is a Filter. Passing the wrong argument type for a case fails with ClassCastException
 * at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;
import com.calmedor.photoframe.ui.view.background.BorderLibView;
import com.calmedor.photoframe.ui.view.frame.FrameLibView;
import com.vn.ralralor.entities.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction implements ValueCallback {
    /**
     * Fixed per instance; it picks the branch taken in invoke.
     */
    public final int type;

    public SwitchFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                DownloadStatus downloadStatus = (DownloadStatus) obj;
                // checkNotNullParameter throws on null, so this case rejects a null argument even
                // though it otherwise does nothing.
                Intrinsics.checkNotNullParameter(downloadStatus, "it");
                return unit;
            // Unboxing throws on null, so cases 1, 2, 7 and 13 reject null. The value itself is
            // not used.
            case 1:
                ((Boolean) obj).booleanValue();
                return unit;
            case 2:
                ((Integer) obj).intValue();
                return unit;
            case 3:
                // Only the cast checks the argument type, and casting null succeeds, so null
                // passes through here.
                BlurItem blurItem = (BlurItem) obj;
                return unit;
            case 4:
                PatternItem patternItem = (PatternItem) obj;
                return unit;
            case 5:
                PatternItem patternItem2 = (PatternItem) obj;
                return unit;
            case 6:
                List<BackgroundCategory> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "backgroundCategoryList");
                Iterable iterable = list;
                // A List is always a Collection, so the capacity is its exact size and the default
                // of 10 never applies.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    BackgroundCategory backgroundCategory = (BackgroundCategory) it.next();
                    String thumbnail;
                    // The category's thumb is preferred. A null or empty thumb falls back to the
                    // logo thumbnail URL; for example, a null thumb gives the logo URL.
                    if (TextUtils.isEmpty(backgroundCategory.getThumb())) {
                        thumbnail = backgroundCategory.getLogoThumbnailUrl();
                    } else {
                        thumbnail = backgroundCategory.getThumb();
                    }
                    // Each item starts with the fixed leading values 5, null, 0 and null, and ends
                    // with true. Only the fields in between come from the category.
                    arrayList.add(new PatternItem(5, null, 0, null, thumbnail, backgroundCategory.getHomeThumbnailUrl(), backgroundCategory.getBackgroundCategoryId(), backgroundCategory.getDownloadUrl(), backgroundCategory.getName(), backgroundCategory.getLevelVip(), backgroundCategory.getLevelVipShow(), backgroundCategory.isDownloaded(), backgroundCategory.isUpdate(), backgroundCategory.getTimeDownload(), backgroundCategory.getType(), true));
                }
                // Returns the new list instead of Unit: one PatternItem per category, in the same
                // order as the input.
                return arrayList;
            case 7:
                ((Boolean) obj).booleanValue();
                return unit;
            case 8:
                Frames frames = (Frames) obj;
                int frameSelection = FrameLibView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(frames, "it");
                return unit;
            case 9:
                Frames frames2 = (Frames) obj;
                int frameSelection2 = FrameLibView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(frames2, "it");
                return unit;
            case 10:
                Frames frames3 = (Frames) obj;
                Intrinsics.checkNotNullParameter(frames3, "it");
                return unit;
            case 11:
                Frames frames4 = (Frames) obj;
                Intrinsics.checkNotNullParameter(frames4, "it");
                return unit;
            case 12:
                Frames frames5 = (Frames) obj;
                Intrinsics.checkNotNullParameter(frames5, "it");
                return unit;
            case 13:
                ((Boolean) obj).booleanValue();
                return unit;
            default:
                // The default covers every type not listed, including negative values. A null
                // argument is rejected before the instanceof test.
                Intrinsics.checkNotNullParameter(obj, "it");
                return Boolean.valueOf(obj instanceof Filter);
        }
    }
}
