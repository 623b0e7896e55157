/*
 * Task that re-runs TextFilters over a TextView's text while a given filter is still installed on
 * it. The view and the filter are held weakly, so the task does nothing once either has been
 * collected. Processing happens only when the view's filters contain that exact instance and the
 * view is attached to a window. The first match ends the search either way.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterRefresher extends BaseTask {

    @Override
    public final void run() {
        TextView v = (TextView) viewRef.get();
        InputFilter filter = (InputFilter) filterRef.get();
        if (filter == null || v == null)
             {
            return ;
        }
        InputFilter[] filters = v.getFilters();
        if (filters == null)
             {
            return ;
        }
        int i = 0;
        while (i<filters.length) {
            InputFilter f = filters[i];
            if (f == filter) {
                if (v.isAttachedToWindow()) {
                    CharSequence originalText = v.getText();
                    TextFilters textFilters = TextFilters.getInstance();
                    int length = originalText != null ? originalText.length() : 0;
                    CharSequence refocused = textFilters.process(0, length, originalText);
                    // Getting the same instance back means nothing changed, so setText and the
                    // selection work are skipped.
                    if (originalText == refocused) {
                        return ;
                    }
                    // Both selection ends are read from the processed text before setText and are
                    // then reapplied to that Spannable; each is -1 when the text carries no
                    // selection.
                    int sel0 = Selection.getSelectionStart(refocused);
                    int sel1 = Selection.getSelectionEnd(refocused);
                    v.setText(refocused);
                    if (!(refocused instanceof Spannable)) {
                        return ;
                    }
                    Spannable output = (Spannable) refocused;
                    // When both ends are known, the range is restored; when only one is known, the
                    // cursor collapses to it, e.g. start 4 and end -1 gives a cursor at 4.
                    if (sel0 >= 0 && sel1 >= 0) {
                        Selection.setSelection(output, sel0, sel1);
                    } else {
                        if (sel0 >= 0) {
                            Selection.setSelection(output, sel0);
                        } else {
                            if (sel1 >= 0) {
                                Selection.setSelection(output, sel1);
                            }
                        }
                    }
                }
                return ;
            }
            i = i + 1;
        }
    }

    public final WeakReference viewRef;

    public final WeakReference filterRef;

    public TextFilterRefresher(TextView v,
                        ReactiveProperty f) {
        super();
        viewRef = new WeakReference(v);
        filterRef = new WeakReference(f);
    }
}
