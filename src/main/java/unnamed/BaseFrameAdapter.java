package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The base of the hot-frame list: the items (frames, the "more frames" entry, ad slots), the tap on
 * a frame and the tap on "more frames".
 */
public abstract class BaseFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final LayoutInflater layoutInflater;
    public List items = new ArrayList();
    /** A frame was tapped. */
    public Function1 onItemClick;
    /** "More frames" was tapped. */
    public Function0<Unit> onEmptyClick;

    public BaseFrameAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public final void submitList(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static View findChildViewById(int id, View view) {
        return ViewFinder.findChildViewById(id, view);
    }
}
