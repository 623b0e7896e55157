/*
 * Shows a list of languages and keeps one selected. The constructor finds the row already marked
 * selected, and onBindViewHolder draws each row from its selected flag. A tap calls select, which
 * moves the flag, redraws the old and new rows and passes the choice to onLanguageSelected. The
 * selected flag on LanguageItem is the state shared between binding and selection.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language list: flag, name and a mark on the selected row. A tap moves the selection to the
 * tapped row, refreshes both rows and reports the new choice.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public final Context context;
    /**
     * Raw list: every entry is cast to LanguageItem when bound, so another type throws
     * ClassCastException there, while the constructor scan skips it.
     */
    public final List items;
    public final Function1<LanguageItem, Unit> onLanguageSelected;
    public LanguageItem selectedLanguage;

    public LanguageAdapter(Context context, List items, Function1<LanguageItem, Unit> onLanguageSelected) {
        this.context = context;
        this.items = items;
        this.onLanguageSelected = onLanguageSelected;
        // The last item marked selected becomes selectedLanguage; with none, it stays null.
        for (Object item : items) {
            if (item instanceof LanguageItem && ((LanguageItem) item).selected) {
                selectedLanguage = (LanguageItem) item;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem language = (LanguageItem) items.get(position);
        holder.imageFlag.setImageResource(language.icon);
        holder.tvLanguage.setText(language.label);
        holder.itemView.setSelected(language.selected);
        // INVISIBLE rather than GONE keeps the mark's space, so the row's layout does not shift
        // when the selection moves.
        holder.imageSelected.setVisibility(language.selected ? View.VISIBLE : View.INVISIBLE);
        // The position is read from the holder at tap time rather than taken from the bound
        // position, so it follows rows that have moved; it can be NO_POSITION (-1) for a detached
        // holder.
        holder.itemView.setOnClickListener(v -> select(language, holder.getBindingAdapterPosition()));
    }

    /** Moves the selection to the tapped row (the old row is unmarked) and reports it. */
    public final void select(LanguageItem language, int position) {
        // The old row is found before any flag changes; -1 means there was no earlier selection,
        // and then only the tapped row is redrawn.
        int old = selectedLanguage == null ? -1 : items.indexOf(selectedLanguage);
        if (selectedLanguage != null) {
            selectedLanguage.selected = false;
        }
        language.selected = true;
        selectedLanguage = language;
        if (old >= 0) notifyItemChanged(old);
        notifyItemChanged(position);
        onLanguageSelected.invoke(language);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageFlag;
        public final AppCompatTextView tvLanguage;
        public final AppCompatImageView imageSelected;

        public Holder(View view) {
            super(view);
            imageFlag = view.findViewById(R.id.imageFlag);
            tvLanguage = view.findViewById(R.id.tvLanguage);
            imageSelected = view.findViewById(R.id.imageSelected);
        }
    }
}
