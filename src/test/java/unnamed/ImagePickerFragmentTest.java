/*
 * Robolectric tests of ImagePickerFragment, run in a bare AppCompatActivity against the test
 * provider MultiSelectedActivityTest.Media, registered under the "media" authority. The first test
 * inserts two Camera photos and expects the grid to list a camera cell first, then the photos in
 * descending date_modified order. It also expects a tapped path to reach the activity-scoped
 * SelectPhotoViewModel. The second test hands the fragment a gallery result with two URIs and
 * expects only the one that can be opened to be selected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The editors' in-place picker over a MediaStore of test images. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerFragmentTest {
    @Test
    public void listsThePhotosAndHandsATappedOneToTheEditor() {
        // Granted before the fragment is added, so a permission check made while the picker loads
        // sees the permission as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MultiSelectedActivityTest.Media media = Robolectric.setupContentProvider(MultiSelectedActivityTest.Media.class, "media");
        String camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/";
        for (String name : new String[] {"a", "b"}) {
            ContentValues values = new ContentValues();
            values.put("_data", camera + name + ".jpg");
            values.put("bucket_id", "1");
            values.put("bucket_display_name", "Camera");
            // Photo "a" gets 300 and "b" gets 200, so "a" is the newer one; the expected order
            // below depends on this.
            values.put("date_modified", name.equals("a") ? 300 : 200);
            values.put("_size", 1000);
            media.insert(android.net.Uri.EMPTY, values);
        }
        AppCompatActivity editor = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImagePickerFragment picker = new ImagePickerFragment();
        editor.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        AlbumDetailAdapter grid = (AlbumDetailAdapter) picker.getViewBinding().rvAlbumDetail.getAdapter();
        // The photos load asynchronously. The loop drains the main looper until the grid has 3
        // cells (camera cell plus two photos) or 10 seconds pass. On timeout the assertion below
        // fails with the partial list instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (grid.getItemCount() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        List<String> paths = new ArrayList<>();
        // The adapter keeps its cells as Objects; each one is an AlbumItem, and the camera cell's
        // path is null.
        for (Object item : grid.urlList) {
            paths.add(((AlbumItem) item).path);
        }
        // The camera cell comes first.
        assertEquals(Arrays.asList(null, camera + "a.jpg", camera + "b.jpg"), paths);
        // Calls the adapter's listener directly, so no view layout or click dispatch is needed.
        grid.listener.onItemClick(camera + "b.jpg");
        // Keyed to the same activity as the fragment, so this returns the activity-scoped instance
        // the picker writes the picked path to.
        SelectPhotoViewModel shared = new ViewModelProvider(editor).get(SelectPhotoViewModel.class);
        assertEquals(camera + "b.jpg", shared.getPickedPhoto().getValue());
    }

    @Test
    public void aReturnedPhotoThatCannotBeOpenedIsSkipped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(MultiSelectedActivityTest.Media.class, "media");
        AppCompatActivity editor = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImagePickerFragment picker = new ImagePickerFragment();
        editor.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        // Three bytes are not a decodable JPEG. The test still expects this file to be kept, so a
        // photo counts as usable when its stream opens, not when it decodes.
        File photo = new File(editor.getCacheDir(), "returned.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        // The gallery app returns two photos; the first is gone from its provider.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/external/images/media/7"));
        clip.addItem(new ClipData.Item(Uri.fromFile(photo)));
        Intent result = new Intent();
        result.setClipData(clip);
        // Feeds the result Intent straight to the handler, skipping the activity-result round
        // trip.
        picker.pickReturnedPhotos(result);
        SelectPhotoViewModel shared = new ViewModelProvider(editor).get(SelectPhotoViewModel.class);
        // Only the file URI survives; the provider URI with no row is skipped, not reported as an
        // error.
        assertEquals(1, shared.getSelectedPaths().size());
    }
}
