package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.calmedor.photoframe.MyApplication;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Renders a photo's chosen filter and adjustments: its picture (the crop when it has one) through
 * the GPUImage filter BitmapFilter.filterFor builds, on a background thread. The result, null
 * where the device cannot render (as under the JVM test runner), goes to onResult on the main
 * thread. multiple: the source stands for several photos (its picture is the last one's).
 */
public final class FilterProcessor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void process(boolean multiple, FilterInputSource source, ValueCallback onResult) {
        Bitmap picture = source.getCropBitmap() != null ? source.getCropBitmap() : source.getBitmap();
        GPUImageFilter filter = BitmapFilter.filterFor(source);
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            BitmapFilter bitmapFilter = new BitmapFilter(MyApplication.instance);
            bitmapFilter.setInput(picture);
            bitmapFilter.setFilter(filter);
            bitmapFilter.apply();
            Bitmap result = bitmapFilter.getResult();
            main.post(() -> onResult.invoke(result));
        });
    }
}
