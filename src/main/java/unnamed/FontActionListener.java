package unnamed;

import android.view.View;

/** An online font's row (kind 0) or download mark (kind 1): the font is handed to the download listener. */
public final class FontActionListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final Object font;
    public final int kind;

    public FontActionListener(FontAdapter adapter, Object font, int kind) {
        this.adapter = adapter;
        this.font = font;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.fontDownloadListener.onResult(font);
    }
}
