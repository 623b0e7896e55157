package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A photo's chosen filter, rendered and drawn. As a template view's filter listener it receives the
 * photo's source and its result type (0 a puzzle or frame piece, or the sole photo; 2 the selected
 * photo sticker) and has FilterProcessor render it; as FilterProcessor's callback it posts the
 * rendered bitmap to the editor's templateEvent, naming the source it was made for, which
 * EditActivityCallback case 24 draws on the photo of that source, selected or not by then (none
 * named: the only or selected photo) (type 2 for kind 2, type 1 for kind 1, a piece's new crop,
 * which case 24 shows as the crop with the filter drawn on it, else 0: the hot frame's tapped
 * photo, kind 20, is its frame's piece); if Replace has refilled the source with another photo
 * since, the result goes without its bitmap, drawn on none;
 * given the list of the mirror's piece sources (TemplateViewMirror.onFilterSource) it renders their
 * shared source once and posts the result for each piece to editorEvent.
 */
public final class FilterResultCallback implements PairCallback, ValueCallback {
    public final BaseEditActivity<?, ?> activity;
    public final int kind;
    public final FilterInputSource source;
    /** The source's photo when the render was asked for (Replace refills the source with another). */
    private final Bitmap photo;

    public FilterResultCallback(BaseEditActivity<?, ?> activity, int kind, FilterInputSource source) {
        this.activity = activity;
        this.kind = kind;
        this.source = source;
        this.photo = source != null ? source.getBitmap() : null;
    }

    @Override
    public Object invoke(Object source, Object type) {
        FilterProcessor.process(false, (FilterInputSource) source, new FilterResultCallback(activity, (Integer) type, (FilterInputSource) source));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof List) {
            // The mirror's pieces, which share one source: rendered once, the result for each piece (editorEvent, case 25).
            List<?> sources = (List<?>) value;
            if (!sources.isEmpty()) {
                FilterProcessor.process(true, (FilterInputSource) sources.get(0), bitmap -> {
                    List<FilterResult> results = new ArrayList<>();
                    for (Object source : sources) results.add(new FilterResult(0, (Bitmap) bitmap, results.size(), null, null));
                    ((EditorRepository) activity.getViewModel()).editorEvent.setValue(results);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }
        ((EditorRepository) activity.getViewModel()).templateEvent.setValue(new FilterResult(kind == 1 || kind == 2 ? kind : 0, source == null || source.getBitmap() == photo ? (Bitmap) value : null, -1, kind == 1 ? source.getCropPath() : null, source));
        return Unit.INSTANCE;
    }
}
