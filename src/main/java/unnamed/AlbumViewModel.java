package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.calmedor.photoframe.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The album's data: the images saved in the app's folder (MediaStore), newest first, each day
 * under a date header. uiState holds the list the grid shows (SectionItem and ImageItem).
 */
public final class AlbumViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Object>> uiState = new MutableLiveData<>();
    /** The image selected or unselected last. */
    public ImageItem selectedFolder;
    private ContentObserver mediaObserver;

    public AlbumViewModel(Application application) {
        super(application);
    }

    /** Keeps the album in step with MediaStore: a change there loads the list again. */
    public void loadItems() {
        if (mediaObserver != null) {
            return;
        }
        mediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                refresh();
            }
        };
        getApplication().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver);
    }

    /** Loads the list again (on the IO dispatcher). */
    public void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AlbumLoadBlock(this, null));
    }

    /** Reads the saved images (newest first) and publishes them grouped by day. Runs off the main thread. */
    public void queryItems() {
        Application application = getApplication();
        String folder = application.getString(R.string.image_path);
        ArrayList<ImageItem> images = new ArrayList<>();
        try (Cursor cursor = application.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "date_modified"}, "_data LIKE ? AND _size > 0", new String[]{"%" + folder + "/%"},
                "date_modified DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // date_modified is in seconds.
                images.add(new ImageItem(cursor.getString(0), cursor.getLong(1) * 1000L));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        uiState.postValue(group(images));
    }

    /** Drops deleted files from the list shown. */
    public void onFilesDeleted(List<String> paths) {
        List<Object> current = uiState.getValue();
        if (current == null) {
            return;
        }
        ArrayList<ImageItem> kept = new ArrayList<>();
        for (Object item : current) {
            if (item instanceof ImageItem && !paths.contains(((ImageItem) item).path)) {
                kept.add(new ImageItem(((ImageItem) item).path, ((ImageItem) item).date));
            }
        }
        uiState.postValue(group(kept));
    }

    private static List<Object> group(List<ImageItem> images) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        ArrayList<Object> items = new ArrayList<>();
        String lastHeader = null;
        for (ImageItem image : images) {
            String header = format.format(new Date(image.date));
            if (!header.equals(lastHeader)) {
                items.add(new SectionItem(header));
                lastHeader = header;
            }
            items.add(image);
        }
        return items;
    }

    @Override
    protected void onCleared() {
        if (mediaObserver != null) {
            getApplication().getContentResolver().unregisterContentObserver(mediaObserver);
        }
        super.onCleared();
    }
}
