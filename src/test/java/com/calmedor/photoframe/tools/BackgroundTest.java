package com.calmedor.photoframe.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import android.widget.FrameLayout;

import com.calmedor.photoframe.ui.view.SelectColorView;
import com.calmedor.photoframe.ui.view.background.BackgroundShaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BlurBuilder;
import unnamed.OnSelectColorListener;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class BackgroundTest {

    private static Bitmap render(BackgroundShaderView view) {
        view.layout(0, 0, 100, 60);
        Bitmap shot = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    @Test
    public void colourAndGradientSetTheBackgroundDrawn() {
        BackgroundShaderView view = new BackgroundShaderView(RuntimeEnvironment.getApplication());
        Bitmap colour = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        colour.eraseColor(Color.BLUE);
        view.setBitmap(colour);
        Bitmap shot = render(view);
        assertEquals(Color.BLUE, shot.getPixel(5, 5));
        assertEquals(Color.BLUE, shot.getPixel(95, 55));

        Bitmap gradient = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 100, 0, Color.RED, Color.GREEN, Shader.TileMode.CLAMP));
        new Canvas(gradient).drawPaint(paint);
        view.setBitmap(gradient);
        shot = render(view);
        assertTrue(Color.red(shot.getPixel(2, 30)) > 200);
        assertTrue(Color.green(shot.getPixel(97, 30)) > 200);
        assertNotEquals(shot.getPixel(2, 30), shot.getPixel(97, 30));
    }

    @Test
    public void blurBackgroundFromAPhotoIsBlurred() {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                photo.setPixel(x, y, (x + y) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        BlurBuilder builder = new BlurBuilder();
        builder.context = RuntimeEnvironment.getApplication();
        builder.radius = 10;
        Bitmap blurred = builder.blur(photo);
        int source = Math.abs(Color.red(photo.getPixel(20, 20)) - Color.red(photo.getPixel(21, 20)));
        int after = Math.abs(Color.red(blurred.getPixel(20, 20)) - Color.red(blurred.getPixel(21, 20)));
        assertEquals(255, source);
        assertTrue("neighbours differ by " + after, after < 20);
    }

    @Test
    public void eyedropperPicksTheBackgroundColour() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BackgroundShaderView background = new BackgroundShaderView(parent.getContext());
        Bitmap colour = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        colour.eraseColor(Color.rgb(0x3A, 0x7B, 0xD5));
        background.setBitmap(colour);
        SelectColorView picker = new SelectColorView(parent.getContext());
        parent.addView(background);
        parent.addView(picker);
        List<String> picked = new ArrayList<>();
        picker.setOnSelectColorListener(new OnSelectColorListener() {
            public void onColorPicked(String hex) { picked.add(hex); }
            public void onPickFinished() { picked.add("done"); }
        });
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 60);
        SelectColorView.captureParent(picker, parent, null);
        assertEquals("#3A7BD5", picked.get(picked.size() - 1));
    }
}
