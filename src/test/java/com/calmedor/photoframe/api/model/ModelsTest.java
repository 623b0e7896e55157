/*
 * Checks two model paths. Gson fills a Frames object from snake_case JSON, including the nested
 * images object and the id list. CollageData is written to an Android Parcel and read back through
 * its CREATOR.
 */
package com.calmedor.photoframe.api.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.calmedor.photoframe.api.model.frames.Frames;
import com.calmedor.photoframe.model.CollageData;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelsTest {
    @Test
    public void gsonBindsSnakeCaseKeys() {
        Frames f = new Gson().fromJson("{\"id\":\"7\",\"name\":\"n\",\"level_vip\":2,\"image_width\":640,"
                + "\"image_thumbnail_url\":\"t.png\",\"images\":{\"1080\":\"big.png\"},\"categories_ids\":[\"c1\"]}", Frames.class);
        assertEquals("7", f.getFrameId());
        assertEquals(2, f.getLevelVip());
        assertEquals(640, f.getImageWidth());
        assertEquals("t.png", f.getImageThumbnailUrl());
        assertEquals("big.png", f.getImageSupport().getSize1080());
        assertEquals("c1", f.getCategoriesIds().get(0));
    }

    @Test
    public void collageDataSurvivesParcel() {
        CollageData in = new CollageData(3, "s1", "b2", 4, "icon", true, false, "font.ttf");
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        // Rewinding is needed before reading, or createFromParcel would start past the written
        // data.
        p.setDataPosition(0);
        CollageData out = CollageData.CREATOR.createFromParcel(p);
        // Equal toString output is taken as the sign of a faithful round trip; isPro is also
        // checked directly.
        assertEquals(in.toString(), out.toString());
        assertEquals(true, out.isPro);
    }
}
