/*
 * Holds the text colour page's views, a colour list and two seek bars, under a LinearLayout root
 * that getRoot hands back as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_text_color (TextColorFragment). */
public final class FragmentTextColorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerColor;
    public final SeekBar seekBarFirst;
    public final SeekBar seekBarSecond;

    /**
     * Stores the four views as given, in the order the constructor receives them.
     */
    public FragmentTextColorBinding(LinearLayout rootView, RecyclerView recyclerColor, SeekBar seekBarFirst, SeekBar seekBarSecond) {
        this.rootView = rootView;
        this.recyclerColor = recyclerColor;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
