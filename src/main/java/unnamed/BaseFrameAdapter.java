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
import androidx.viewbinding.ViewBindings;

/**
 * A list adapter over a mixed list of items and native ad rows (view type 2 for an ad row, 1 for an item).
 * The home screen's hot-frame list (FrameAdapter) also hands out the tap on a frame and on its
 * "more frames" entry.
 */
public abstract class BaseFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    /** The same inflater, under the name FrameAdapter reads. */
    public final LayoutInflater layoutInflater;
    public final ArrayList items = new ArrayList();
    /** A frame was tapped. */
    public Function1 onItemClick;
    /** "More frames" was tapped. */
    public Function0<Unit> onEmptyClick;

    public BaseFrameAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutInflater = inflater;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof AdItem ? 2 : 1;
    }

    public void setItems(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void submitList(List list) {
        setItems(list);
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public static View findChildViewById(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }
}
