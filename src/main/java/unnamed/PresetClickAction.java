package unnamed;

import android.view.View;

import com.calmedor.photoframe.api.model.preset.TextPreset;

/** A text preset not yet on the phone (kind 0) or its download mark (kind 1) was tapped: it is downloaded. */
public final class PresetClickAction implements View.OnClickListener {
    public final PresetAdapter adapter;
    public final TextPreset preset;
    public final int kind;

    public PresetClickAction(PresetAdapter adapter, TextPreset preset, int kind) {
        this.adapter = adapter;
        this.preset = preset;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.invoke(preset);
    }
}
