package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.sticker.ItemSticker;

/**
 * A sticker tapped in a TattooFragment's grid: while the pack still needs downloading the user is
 * told so; otherwise the sticker goes to the editor (DownloadViewModel.onStickerClick).
 */
public final class TattooStickerClick implements ResultCallback {
    private final TattooFragment fragment;
    private final Context context;

    public TattooStickerClick(TattooFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemClick(Object item) {
        View downloadView = ((TattooFragmentBinding) fragment.getBindingView()).llDownload;
        if (downloadView.getVisibility() == View.VISIBLE) {
            Toast.makeText(context, fragment.getString(R.string.text_download_sticker), Toast.LENGTH_SHORT).show();
        } else if (fragment.viewModel != null) {
            fragment.viewModel.onStickerClick.invoke((ItemSticker) item);
        }
    }
}
