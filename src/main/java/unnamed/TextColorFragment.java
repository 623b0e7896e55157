/*
 * Builds one styling page for the kind stored in its arguments. initView fills the swatch list and
 * shows the second slider only for kind 3, and the listeners and observers then link the page both
 * ways to stickerCanvas. A tapped swatch goes to the LiveData that colorData picks, a slider the
 * user moves goes to the one its Slider part picks, and each added or changed text is drawn back
 * through show. Nothing is sent or observed while stickerCanvas is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.R;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * A sub-page of the text style page (TextStylePagerAdapter), by kind: 0 the text colour and
 * opacity, 1 the background (label) colour and opacity, 2 the border (stroke) colour and size, 3
 * the shadow (neon) colour, opacity and strength. Choices go to the text editor through
 * StickerCanvas; the page shows the text being edited.
 */
public final class TextColorFragment extends BaseFragment2<BaseViewModel, FragmentTextColorBinding> {
    /** The colours every page offers after its "none" tile (not on the text page) and its picker tile. */
    public static final String[] COLORS = {"#FFFFFF", "#000000", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0"};

    public int kind;
    public ColorStyleAdapter colorAdapter;

    /**
     * The kind is stored in the arguments under KIND so it survives the fragment being recreated;
     * initView reads it back from there.
     */
    public static TextColorFragment newInstance(int kind) {
        TextColorFragment fragment = new TextColorFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("KIND", kind);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public ViewBinding createBinding() {
        // The required views are looked up in order, and id always holds the last one looked for,
        // so the exception names the first view that is absent.
        View view = getLayoutInflater().inflate(R.layout.fragment_text_color, null, false);
        int id = R.id.recyclerColor;
        RecyclerView recyclerColor = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerColor != null) {
            id = R.id.seekBarFirst;
            SeekBar seekBarFirst = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBarFirst != null) {
                id = R.id.seekBarSecond;
                SeekBar seekBarSecond = (SeekBar) ViewBindings.findChildViewById(view, id);
                if (seekBarSecond != null) {
                    return new FragmentTextColorBinding((LinearLayout) view, recyclerColor, seekBarFirst, seekBarSecond);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initView() {
        kind = requireArguments().getInt("KIND");
        Context context = getContext();
        if (context != null) {
            // The first callback forwards a tapped swatch to the kind's colour stream; the second
            // scrolls the list to a position the adapter asks for.
            colorAdapter = new ColorStyleAdapter(context, (event, position) -> {
                if (stickerCanvas != null) {
                    colorData().setValue(event);
                }
                return Unit.INSTANCE;
            }, position -> {
                getBinding().recyclerColor.scrollToPosition((Integer) position);
                return Unit.INSTANCE;
            });
            getBinding().recyclerColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            getBinding().recyclerColor.setAdapter(colorAdapter);
            // Every kind but 0 starts with a "none" tile (type 0), then comes the picker tile
            // (type 1), then one type-2 tile per COLORS entry: 9 tiles for kind 0 and 10 for the
            // others.
            ArrayList swatches = new ArrayList();
            if (kind != 0) {
                swatches.add(new TextChangeEvent(0, ""));
            }
            swatches.add(new TextChangeEvent(1, ""));
            for (String color : COLORS) {
                swatches.add(new TextChangeEvent(2, color));
            }
            colorAdapter.setItems(swatches);
        }
        ViewUtils2.setVisible(getBinding().seekBarSecond, kind == 3);
    }

    @Override
    public void onSetupListeners() {
        // Kinds 0 to 2 map to Slider parts 0 to 2 and any other kind to part 3; the second seek
        // bar always gets part 4.
        getBinding().seekBarFirst.setOnSeekBarChangeListener(new Slider(kind == 0 ? 0 : kind == 1 ? 1 : kind == 2 ? 2 : 3));
        getBinding().seekBarSecond.setOnSeekBarChangeListener(new Slider(4));
    }

    @Override
    public void onSetupObservers() {
        if (stickerCanvas != null) {
            stickerCanvas.textAddedEvent.observe(getViewLifecycleOwner(), event -> show(event.model));
            stickerCanvas.textChangedEvent.observe(getViewLifecycleOwner(), change -> show(change.getFirst()));
        }
    }

    /** The colour stream of this page's part of the text. */
    public MutableLiveData<Object> colorData() {
        // Kind 0 uses colorData, 1 shadowData, 2 strokeData and any other kind curveData. It reads
        // stickerCanvas directly, so the caller checks that it is non-null first.
        return kind == 0 ? stickerCanvas.colorData : kind == 1 ? stickerCanvas.shadowData : kind == 2 ? stickerCanvas.strokeData : stickerCanvas.curveData;
    }

    /** Shows the page's part of the model: its colour (none when unset) and its sliders in percent. */
    public void show(TextStickerModel model) {
        if (model == null || colorAdapter == null) {
            return;
        }
        ColorGradient color = kind == 0 ? model.textColor : kind == 1 ? model.labelColor : kind == 2 ? model.strokeColor : model.neonColor;
        colorAdapter.applySelection(color != null ? color.color : null);
        float first = kind == 0 ? model.textOpacity : kind == 1 ? model.labelOpacity : kind == 2 ? model.strokeSizePercent : model.neonOpacityPercent;
        // Model values are fractions shown as percent: 0.45 becomes progress 45, and 0.456 rounds
        // to 46.
        getBinding().seekBarFirst.setProgress(Math.round(first * 100));
        // The second slider is set from neonAlphaPercent for every kind, although it is visible
        // only for kind 3.
        getBinding().seekBarSecond.setProgress(Math.round(model.neonAlphaPercent * 100));
    }

    /** A slider moved by the user: 0 text opacity, 1 background opacity, 2 border size, 3 shadow opacity, 4 shadow strength. */
    private final class Slider implements SeekBar.OnSeekBarChangeListener {
        private final int part;

        Slider(int part) {
            this.part = part;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only moves made by the user are forwarded, so the setProgress calls in show do not
            // write back into the text.
            if (fromUser && stickerCanvas != null) {
                // Part 0 writes opacityData, 1 glowData, 2 spacingData, 3 fontData and 4
                // alignData, each with the raw progress value from 0 up.
                MutableLiveData<Integer> data = part == 0 ? stickerCanvas.opacityData : part == 1 ? stickerCanvas.glowData : part == 2 ? stickerCanvas.spacingData : part == 3 ? stickerCanvas.fontData : stickerCanvas.alignData;
                data.setValue(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
