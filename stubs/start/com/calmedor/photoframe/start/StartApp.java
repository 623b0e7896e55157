package com.calmedor.photoframe.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdPlaceholder;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test (surefire's default includes do not match its name): starts the
 * stand-in content server on this machine, points the app at it (system property
 * {@code photoframe.api.base}), lets Robolectric create MyApplication from the manifest, launches
 * the launcher activity and follows each screen it starts (launcher → splash → language → home),
 * writing a PNG of every screen reached to target/start/ and printing its name.
 *
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty("photoframe.api.base", server.baseUrl());
        System.out.println("content server: " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File(System.getProperty("start.out", "target/start")).getAbsoluteFile();
        dir.mkdirs();
        for (int step = 1; intent != null && step <= 6; step++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println(step + ". " + name + ": not in the build yet, stopping here");
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Let the screen's work run (coroutines, server answers, the splash's timers) until it
            // starts the next screen or a few seconds pass.
            Intent next = null;
            boolean tapped = false;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(30);
                next = shadowOf(app).getNextStartedActivity();
                Dialog ad = AdPlaceholder.getShowing();
                if (ad != null && next == null) {
                    // A full-screen ad (the stand-in's placeholder): a person looks, then closes it.
                    File png = new File(dir, step + "-" + type.getSimpleName() + "-ad.png");
                    snap(ad.getWindow().getDecorView(), png);
                    System.out.println(step + ". " + type.getSimpleName() + ": full-screen ad -> " + png + " (closed)");
                    AdPlaceholder.closeShowing();
                }
                View done = controller.get().findViewById(app.getResources().getIdentifier("tvAction", "id", app.getPackageName()));
                if (next == null && !tapped && i >= 30 && type.getSimpleName().equals("LanguageActivity") && done != null && done.isShown()) {
                    // The language screen waits for a choice: a person keeps the offered language and taps Done.
                    snapStep(controller, dir, step, type, " (taps Done)");
                    tapped = true;
                    done.performClick();
                }
            }
            if (!tapped) snapStep(controller, dir, step, type, "");
            if (next != null && next.getComponent() == null) {
                System.out.println("   starts " + next + " (outside the app), stopping here");
                next = null;
            }
            if (next != null && next.getComponent().getClassName().equals(name)) next = null;
            intent = next;
        }
    }

    private static void snapStep(ActivityController<? extends Activity> controller, File dir, int step, Class<?> type, String note) throws Exception {
        File png = new File(dir, step + "-" + type.getSimpleName() + ".png");
        snap(controller.get().getWindow().getDecorView(), png);
        System.out.println(step + ". " + type.getSimpleName() + " -> " + png + note);
    }

    private static void snap(View decor, File out) throws Exception {
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
