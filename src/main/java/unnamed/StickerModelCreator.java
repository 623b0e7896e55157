package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextFontModel;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcel creator of the text-sticker models, chosen by kind: 23 ColorGradient, 24 PresetModel,
 * 25 TextFontModel, 26 TextHighlightModel, 27 TextStickerModel. These are the sticker cases of the
 * merged ParcelCreator, split out so the models build without the other libraries' types.
 */
public final class StickerModelCreator implements Parcelable.Creator {
    public final int kind;

    public StickerModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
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
            case 27:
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
            default:
                throw new IllegalArgumentException("Unknown sticker model kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.kind) {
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
