package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import com.calmedor.photoframe.model.CollageData;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextFontModel;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One creator serves many parcelable types. toBuilder picks which type createFromParcel builds and
 * which array newArray allocates, so each id must map to the same type in both switches.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int toBuilder;

    public ParcelCreator(int i) {
        this.toBuilder = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 13 read a field-tagged layout. Fields may arrive in any order, an id seen
        // twice keeps its last value, and an absent field leaves its local at the initial value,
        // which acts as the default.
        switch (this.toBuilder) {
            case 22:
                // The parcel is checked for null before anything is read from it.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The reads are positional and follow the writer's order. The two booleans travel
                // as ints, where any nonzero value means true.
                return new CollageData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ColorGradient(parcel.readString(), parcel.createStringArrayList());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The Bitmap is resolved with PresetModel's class loader. Each float array carries
                // its own length, so arrays of any size, including empty, read back intact.
                return new PresetModel(parcel.readString(), parcel.readString(),
                        (Bitmap) parcel.readParcelable(PresetModel.class.getClassLoader()),
                        parcel.createFloatArray(), parcel.createFloatArray(), parcel.readFloat(),
                        parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                        parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(),
                        parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0,
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TextFontModel(parcel.readString(), parcel.readInt());
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ArrayList firstList;
                // Each list starts with a presence int. A 0 means null; any other value is
                // followed by a count and that many ints. This keeps a null list distinct from an
                // empty one.
                if (parcel.readInt() == 0) {
                    firstList = null;
                } else {
                    int size = parcel.readInt();
                    firstList = new ArrayList(size);
                    // A negative count makes the ArrayList constructor throw before the loop runs.
                    // The != test relies on that, since the loop never sees a negative size.
                    for (int index = 0; index != size; index++) {
                        firstList.add(Integer.valueOf(parcel.readInt()));
                    }
                }
                ArrayList secondList;
                if (parcel.readInt() == 0) {
                    secondList = null;
                } else {
                    int size = parcel.readInt();
                    secondList = new ArrayList(size);
                    for (int index = 0; index != size; index++) {
                        secondList.add(Integer.valueOf(parcel.readInt()));
                    }
                }
                return new TextHighlightModel(firstList, secondList);
            }
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first ColorGradient is always present and is read inline with no flag. Each
                // later ColorGradient, the TextHighlightModel and the PresetModel are preceded by
                // an int, where 0 means null and anything else means the object follows at once.
                return new TextStickerModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        (ColorGradient) ColorGradient.CREATOR.createFromParcel(parcel), parcel.readFloat(),
                        parcel.readFloat(), parcel.readString(), StickerAlignment.valueOf(parcel.readString()),
                        TextAlignment.valueOf(parcel.readString()), parcel.readFloat(), parcel.readFloat(),
                        (ColorGradient) (parcel.readInt() == 0 ? null : ColorGradient.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat(),
                        (ColorGradient) (parcel.readInt() == 0 ? null : ColorGradient.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat(),
                        (ColorGradient) (parcel.readInt() == 0 ? null : ColorGradient.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat(),
                        (TextHighlightModel) (parcel.readInt() == 0 ? null : TextHighlightModel.CREATOR.createFromParcel(parcel)),
                        parcel.readInt(),
                        (PresetModel) (parcel.readInt() == 0 ? null : PresetModel.CREATOR.createFromParcel(parcel)),
                        parcel.readFloat(), parcel.readFloat());
        }
    }

    /**
     * This returns an array of the same type createFromParcel builds for the current id, with i
     * elements.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.toBuilder) {
            case 22:
                return new CollageData[i];
            case 23:
                return new ColorGradient[i];
            case 24:
                return new PresetModel[i];
            case 25:
                return new TextFontModel[i];
            case 26:
                return new TextHighlightModel[i];
            default:
                return new TextStickerModel[i];
        }
    }
}
