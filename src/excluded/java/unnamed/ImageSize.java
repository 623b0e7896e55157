/*
 * Holds one image's width, height and fluid-height flag, and reads a JSON array of such objects
 * into a list. parseList expects the reader to be positioned at an array of objects, and each
 * object yields one ImageSize. A missing width or height is left at 0, a missing is_fluid_height
 * is left false, and unknown keys are skipped.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ImageSize {
    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    /**
     * The flag comes between width and height in the argument order, unlike the field order.
     */
    public ImageSize(int w, boolean isFluidHeight, int h) {
        this.width = w;
        this.height = h;
        this.isFluidHeight = isFluidHeight;
    }

    public static ArrayList parseList(JsonReader jsonReader) throws IOException {
        ArrayList arrayList = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            int i2 = 0;
            int i = 0;
            boolean z = false;
            while (jsonReader.hasNext()) {
                String strNextName = jsonReader.nextName();
                if ("width".equals(strNextName)) {
                    i2 = jsonReader.nextInt();
                } else if ("height".equals(strNextName)) {
                    i = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(strNextName)) {
                    z = jsonReader.nextBoolean();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            arrayList.add(new ImageSize(i2, z, i));
        }
        jsonReader.endArray();
        return arrayList;
    }
}
