package com.calmedor.photoframe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.database.FrameDatabase;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivityTest;
import com.google.android.gms.ads.AdPlaceholder;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FrameSyncCoroutine2Kt;
import unnamed.VersionChecker;

/**
 * Walks the app as a person does: real photos in a MediaStore stand-in, home first, then taps on
 * the screens' views, each started screen built from the intent it was started with and its result
 * handed back to the screen that asked for it.
 */
public final class Walk {
    private static final Map<Activity, Activity> PARENTS = new HashMap<>();
    private static final Map<Activity, Intent> INTENTS = new HashMap<>();
    private static MultiSelectedActivityTest.Media media;
    private static Application mediaApp;

    private Walk() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Writes plain-coloured photos to the camera folder and lists them in the MediaStore stand-in. */
    public static String[] photos(int... colors) throws Exception {
        shadowOf(app()).grantPermissions(BaseActivity.mediaPermissions());
        if (mediaApp != app()) {
            media = Robolectric.setupContentProvider(MultiSelectedActivityTest.Media.class, "media");
            mediaApp = app();
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        String[] paths = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put("_data", file.getPath());
            values.put("bucket_id", "1");
            values.put("bucket_display_name", "Camera");
            values.put("date_modified", 1000 - i);
            values.put("_size", file.length());
            media.insert(android.net.Uri.parse("content://media/external/images/media"), values);
            paths[i] = file.getPath();
        }
        return paths;
    }

    /** The stand-in content server on a free port, the app pointed at it, the database emptied. */
    public static ContentServer server() throws Exception {
        ContentServer server = ContentServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty("photoframe.api.base", server.baseUrl());
        FrameDatabase db = FrameDatabase.getDatabase(app());
        Thread clear = new Thread(db::clearAllTables);
        clear.start();
        clear.join();
        return server;
    }

    /** The home screen, with the work it starts at open done. */
    public static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        AdPlaceholder.closeShowing();
        while (shadowOf(app()).getNextStartedActivity() != null) { }
        return home;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A click on the view; a full-screen ad that follows is closed. */
    public static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        view.performClick();
        idle(100);
        AdPlaceholder.closeShowing();
        idle(100);
    }

    /** A finger down and up at the point (in the view's coordinates). */
    public static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** A finger held at the point past the long-press time, then lifted. */
    public static void hold(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** A finger down and up on the screen at the middle of the view: whichever view lies on top there takes it. */
    public static void touchOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** The item view at the adapter position of the list, laid out. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(50);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1920), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /** Taps the photos at these positions of a picker's grid (the cell's touch area). */
    public static void pick(RecyclerView grid, int... positions) {
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        for (int position : positions) {
            View cell = item(grid, position).findViewById(R.id.imageRipple);
            touch(cell, 5, 5);
        }
    }

    /** The screen that this one started last (for a result or not), built from its intent. */
    public static <A extends Activity> A next(Activity from) {
        return next(from, null);
    }

    /**
     * As {@link #next(Activity)}, the queries of the lists the screen observes (Room's LiveData, run
     * on ArchTaskExecutor's disk IO) held back until {@code ready} holds for it (null: not held), so
     * those lists arrive after what the screen did by then.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Predicate<A> ready) {
        ShadowActivity shadow = shadowOf(from);
        Intent intent = null;
        for (Intent i; (i = shadow.getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) intent = i;
        }
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        Class<A> type;
        try {
            type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        List<Runnable> held = new ArrayList<>();
        if (ready != null) ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable query) {
                if (!query.getClass().getName().startsWith("androidx.room.RoomTrackingLiveData")) super.executeOnDiskIO(query);
                else synchronized (held) { held.add(query); }
            }
        });
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        if (ready != null) {
            waitFor(() -> ready.test(controller.get()));
            ArchTaskExecutor.getInstance().setDelegate(null);
            held.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO);
        }
        idle(200);
        A screen = controller.get();
        PARENTS.put(screen, from);
        INTENTS.put(screen, intent);
        return screen;
    }

    /** Hands the finished screen's result to the screen that started it; returns that one. */
    public static Activity back(Activity finished) {
        Activity parent = PARENTS.get(finished);
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(parent).receiveResult(INTENTS.get(finished), shadow.getResultCode(), shadow.getResultIntent());
        idle(200);
        return parent;
    }

    /** A PNG of the screen as shown, in target/walk/NAME.png. */
    public static Bitmap snap(Activity screen, String name) throws Exception {
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/walk");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    /** What the splash does before home: the content versions stored (the home's syncs need them). */
    public static void versions() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> VersionChecker.runCheckVersion(
                app(), ServiceGenerator.createService(), FrameDatabase.getDatabase(app()), () -> null, c));
    }

    /** A step of a walk that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** The home's category sync (FrameSyncCoroutine2) storing the sticker and background packs again, as when its version is new. */
    public static void syncPacksAgain() throws InterruptedException {
        FrameDatabase db = FrameDatabase.getDatabase(app());
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE version SET stickerCategoryLast = '', backgroundCategoryLast = ''");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FrameSyncCoroutine2Kt.frameSyncCoroutine2(
                ServiceGenerator.createService(), db, () -> null, c));
    }

    /** The unlock panel's "watch an ad": the rewarded ad shows, the user watches it to the end. */
    public static void watchAd(Activity screen) {
        screen.findViewById(R.id.llUnlock).performClick();
        idle(100);
        assertNotNull("no rewarded ad", AdPlaceholder.getShowing());
        AdPlaceholder.closeShowing();
        idle(200);
    }

    /** {@link #server()} around each test of a class: {@code @Rule public final TestRule server = Walk.serverRule();} */
    public static TestRule serverRule() {
        return new ExternalResource() {
            private ContentServer server;

            @Override
            protected void before() throws Exception {
                server = server();
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }
}
