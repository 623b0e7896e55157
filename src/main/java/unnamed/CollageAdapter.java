/*
 * One RecyclerView adapter serving four kinds of list, chosen by mode: 0 is frame collages, 1 is
 * text controls, 2 is blur backgrounds, and any other value is color patterns (the pattern
 * constructor uses 3). Each constructor sets the mode and the items. onCreateViewHolder and
 * onBindViewHolder switch on the same mode to inflate a layout and bind the matching holder and
 * model type. selected holds the selected item of the current list. The select and clear methods
 * keep that item's flag, the field and the refreshed rows in step. A method meant for another
 * mode's item type fails with a ClassCastException when items or selected are cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.framecollage.FrameCollage;
import com.calmedor.photoframe.ui.view.SquareLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class CollageAdapter extends RecyclerView.Adapter {
    // Holds the Context in modes 0-2 and the position callback in mode 3
    public final Object context;

    /**
     * The model list for the current mode; the context-and-callback constructor starts it as a new
     * empty list.
     */
    public final List items;
    /**
     * In mode 3 this is the pattern action; the position callback is stored in context instead.
     */
    public final ValueCallback listener;
    /**
     * The selected item, typed by mode (FrameCollage, TextControlItem, BlurItem or PatternItem),
     * or null. The select methods set the item's selected flag to true when it goes in here and to
     * false when it is replaced.
     */
    public Object selected;
    public final LayoutInflater inflater;

    public int mode;

    // Mode 2 shows blur backgrounds; any other mode given here shows text controls
    public CollageAdapter(final int mode, final Context context, final ArrayList list, final ValueCallback action) {
        // The text-control branch returns early, so the blur setup below runs only for mode 2.
        this.mode = mode;
        if (mode != 2) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(list, "textControlList");
            this.context = context;
            this.items = list;
            this.listener = action;
            this.inflater = LayoutInflater.from(context);
            // The initial selection is the first item whose selected flag is already set, or null
            // if none is. Later items with the flag set are not tracked and keep their flag.
            final Iterator iterator = this.items.iterator();
            Object element;
            while (true) {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
                if (((TextControlItem) element).selected) {
                    break;
                }
            }
            this.selected = (TextControlItem) element;
            return;
        }
        // For blur lists no initial selection is searched for; selected stays null even if an item
        // is already flagged.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "blurList");
        this.context = context;
        this.items = list;
        this.listener = action;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Mode 3 constructor. The position callback may be null when it comes from the three-argument
     * constructor, and selectByColor checks for that before calling it.
     */
    public CollageAdapter(final Context context, final ArrayList patternList, final ValueCallback patternAction, final ValueCallback positionCallback) {
        this.mode = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = patternList;
        this.listener = patternAction;
        this.context = positionCallback;
        final LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
    }

    public CollageAdapter(final Context context, final ArrayList patternList, final ValueCallback patternAction) {
        this(context, patternList, patternAction, (ValueCallback) null);
    }

    /**
     * Mode 0 constructor: it starts with an empty list and uses the given callback as the
     * listener.
     */
    public CollageAdapter(final Context context, final ValueCallback collageCallback) {
        this.mode = 0;
        this.context = context;
        this.listener = collageCallback;
        final LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
        this.items = new ArrayList<Object>();
    }

    /**
     * Every mode, including 3 through the default branch, reports the size of items.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            default:
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
        }
    }

    /**
     * Binds by mode. Each branch casts the holder and item to that mode's types and installs a
     * fresh click listener that captures the current item and, in text mode, the bound position.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        switch (mode) {
            case 0: {
                CollageViewHolder holder = (CollageViewHolder) viewHolder;
                FrameCollage framesCollage = (FrameCollage) items.get(n);
                AppCompatImageView imageFrameCollage = holder.imageFrameCollage;
                // A thumbnail URL that is null or empty (both make TextUtils.isEmpty true) falls
                // back to getThumb().
                if (!TextUtils.isEmpty(framesCollage.getImageThumbUrl())) {
                    com.bumptech.glide.Glide.with((Context) this.context).load(framesCollage.getImageThumbUrl()).centerCrop().into(imageFrameCollage);
                } else {
                    com.bumptech.glide.Glide.with((Context) this.context).load(framesCollage.getThumb()).centerCrop().into(imageFrameCollage);
                }

                AppCompatImageView imageDownload = holder.imageDownload;
                // The download icon is hidden while downloading. Otherwise it shows unless the
                // item is downloaded and needs no update. Not downloaded shows the download icon;
                // downloaded with an update shows the update icon; downloaded without an update is
                // hidden, and its image is cleared with resource 0.
                if (framesCollage.isDownloading()) {
                    ViewUtils2.hide(imageDownload);
                } else {
                    ViewUtils2.setVisible(imageDownload, !(framesCollage.isDownloaded() && !framesCollage.isUpdate()));
                }

                if (framesCollage.isDownloaded()) {
                    if (framesCollage.isUpdate()) {
                        imageDownload.setImageResource(R.drawable.ic_update_sub);
                    } else {
                        imageDownload.setImageResource(0);
                    }
                } else {
                    imageDownload.setImageResource(R.drawable.ic_download_sub_frame);
                }

                // The progress bar shows exactly while the item is downloading, the same condition
                // that hides the download icon.
                ViewUtils2.setVisible(holder.progressBar, framesCollage.isDownloading());

                holder.clRoot.setSelected(framesCollage.isSelected());
                ItemClickListener itemClickListener = new ItemClickListener(framesCollage, this, holder, 0);
                imageFrameCollage.setOnClickListener(itemClickListener);
                return;
            }
            case 1: {
                final TextControlViewHolder textControlViewHolder = (TextControlViewHolder) viewHolder;
                final TextControlItem textControlItem = (TextControlItem) items.get(n);
                // The icon and name are set from resource ids, and both mirror the item's selected
                // flag, so the selected look follows the model.
                textControlViewHolder.icon.setImageResource(textControlItem.iconRes);
                textControlViewHolder.name.setText(textControlItem.nameRes);
                textControlViewHolder.icon.setSelected(textControlItem.selected);
                textControlViewHolder.name.setSelected(textControlItem.selected);
                // The listener captures n at bind time, so the row must be rebound if items move
                // for the index to stay correct.
                IndexedClickListener listener = new IndexedClickListener(textControlItem, this, n, 2);
                textControlViewHolder.root.setOnClickListener(listener);
                return;
            }
            case 2: {
                BlurViewHolder blurHolder = (BlurViewHolder) viewHolder;
                BlurItem blurItem = (BlurItem) this.items.get(n);
                blurHolder.imageIcon.setSelected(blurItem.selected);
                // Blur images are loaded as bitmaps limited to 400 by 400 pixels.
                com.bumptech.glide.Glide.with((Context) this.context).asBitmap().load(blurItem.path).override(400, 400).into(blurHolder.imageBlur);
                ClickHandler2 clickHandler2 = new ClickHandler2(6, this, blurItem);
                blurHolder.root.setOnClickListener(clickHandler2);
                return;
            }
            default: {
                ColorViewHolder colorHolder = (ColorViewHolder) viewHolder;
                PatternItem patternItem = (PatternItem) items.get(n);
                // The firstItemFrame shows only on position 0.
                ViewUtils2.setVisible(colorHolder.firstItemFrame, n == 0);
                // The color string goes through parseColorSafe, the same parsing selectByColor
                // uses, so a color passed there matches the swatch drawn here.
                ColorDrawable drawable = new ColorDrawable(AppUtils.parseColorSafe(patternItem.color));
                colorHolder.imagePattern.setImageDrawable(drawable);
                // Exactly one of the unselected and selected frames is visible, depending on the
                // item's flag.
                ViewUtils2.setVisible(colorHolder.unselectedFrame, !patternItem.selected);
                ViewUtils2.setVisible(colorHolder.selectedFrame, patternItem.selected);
                ItemClickListener itemClickListener = new ItemClickListener(this, patternItem, colorHolder, 6);
                colorHolder.root.setOnClickListener(itemClickListener);
                return;
            }
        }
    }

    /**
     * Each case inflates its layout without attaching it to parent, then looks up the required
     * children in order. id is reassigned before each lookup, so the NullPointerException names
     * the first child that is missing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = this.inflater.inflate(R.layout.item_frame_collage, viewGroup, false);

                SquareLayout squareLayout = (SquareLayout) inflate;
                int id = R.id.imageDownload;
                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                if (appCompatImageView != null) {
                    id = R.id.imageFrameCollage;
                    final AppCompatImageView imageFrameCollage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                    if (imageFrameCollage != null) {
                        id = R.id.progressBar;
                        final ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, id);
                        if (contentLoadingProgressBar != null) {
                            // The root SquareLayout is passed twice, as the first two arguments of
                            // LayoutHolder.
                            return new CollageViewHolder(new LayoutHolder(squareLayout, squareLayout, appCompatImageView, imageFrameCollage, contentLoadingProgressBar, 4));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                final View inflate2 = this.inflater.inflate(R.layout.item_text_control, viewGroup, false);
                int id2 = R.id.imageIcon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, id2);
                if (appCompatImageView2 != null) {
                    id2 = R.id.tvName;
                    final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, id2);
                    if (appCompatTextView != null) {
                        return new TextControlViewHolder(new ItemTextControlBinding((LinearLayout) inflate2, appCompatImageView2, appCompatTextView));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id2)));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                final View inflate3 = this.inflater.inflate(R.layout.item_blur_background, viewGroup, false);
                int id3 = R.id.flImageIcon;
                final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate3, id3);
                if (frameLayout != null) {
                    id3 = R.id.imageIcon;
                    final ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate3, id3);
                    if (shapeableImageView2 != null) {
                        // The root is cast only after both children are found;
                        // item_blur_background must have a FrameLayout root.
                        FrameLayout root = (FrameLayout) inflate3;
                        return new BlurViewHolder(new ItemBlurBackgroundBinding(root, frameLayout, shapeableImageView2));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(id3)));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // item_color needs a LinearLayout root with four children (flBottom, flPattern,
                // flTop, imagePattern); the first one missing is reported.
                final View inflate4 = this.inflater.inflate(R.layout.item_color, viewGroup, false);
                int id4 = R.id.flBottom;
                final FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(inflate4, id4);
                if (flBottom != null) {
                    id4 = R.id.flPattern;
                    final FrameLayout flPattern = (FrameLayout) ViewBindings.findChildViewById(inflate4, id4);
                    if (flPattern != null) {
                        id4 = R.id.flTop;
                        final FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(inflate4, id4);
                        if (flTop != null) {
                            id4 = R.id.imagePattern;
                            final AppCompatImageView imagePattern = (AppCompatImageView) ViewBindings.findChildViewById(inflate4, id4);
                            if (imagePattern != null) {
                                LinearLayout root = (LinearLayout) inflate4;
                                return new ColorViewHolder(new ItemColorBinding(root, flBottom, flPattern, flTop, imagePattern));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(id4)));
            }
        }
    }

    /**
     * Finds the selected collage's row by comparing ids rather than objects. With nothing
     * selected, it looks up a null id, which gives -1 unless some collage's id is null.
     */
    public final void clearSelectedCollage() {
        List items2 = this.items;
        final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
        Iterator iterator = items2.iterator();
        while (iterator.hasNext()) {
            list.add(((FrameCollage) iterator.next()).getId());
        }

        FrameCollage selected = (FrameCollage) this.selected;
        final int n = list.indexOf(selected != null ? selected.getId() : null);

        selected = (FrameCollage) this.selected;
        // The flag is cleared before the field is reset, so the row refreshed below renders as
        // unselected.
        if (selected != null)
            selected.setSelected(false);
        this.selected = null;
        this.notifyItemChanged(n);
    }

    /**
     * Clears the old flag first, then selects the first pattern whose parsed color equals n. With
     * colors red, blue, red and n = red, index 0 is chosen. If nothing matches, selected becomes
     * null and no item is flagged.
     */
    public final void selectByColor(int n) {
        PatternItem patternItem = (PatternItem) this.selected;
        if (patternItem != null) {
            patternItem.selected = false;
        }

        Iterator iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                patternItem = null;
                break;
            }

            patternItem = (PatternItem) iterator.next();
            if (AppUtils.parseColorSafe(patternItem.color) == n)
                break;
        }

        selected = patternItem;
        if (patternItem != null)
            patternItem.selected = true;

        ValueCallback listener = (ValueCallback) context;
        // The position callback receives the index of the new item, or items.indexOf(null) when
        // nothing matched, which is -1 unless the list holds a null.
        if (listener != null)
            listener.onResult(items.indexOf(patternItem));

        // A full refresh is used because the previous selection's row is not recorded here.
        this.notifyDataSetChanged();
    }

    public final void selectColorAt(int i, ValueCallback action) {
        // An index at or past the end leaves the selection and the rows untouched.
        if (i >= this.items.size())
            return;

        // The old index is taken before the selection changes, so both the old and new rows can be
        // passed to notifyItemChanged.
        int x0 = this.items.indexOf((PatternItem) this.selected);

        // Clearing the old flag first means reselecting the same index unflags it and then flags
        // it again.
        PatternItem selected = (PatternItem) this.selected;
        if (selected != null)
            selected.selected = false;

        selected = (PatternItem) this.items.get(i);
        this.selected = selected;

        if (selected != null)
            selected.selected = true;

        // The action sees the new item before either row redraws. For example, with row 2 selected
        // and i = 5, the action runs and then rows 2 and 5 refresh; with nothing selected, the
        // first notification gets indexOf(null).
        action.onResult(selected);
        this.notifyItemChanged(x0);
        this.notifyItemChanged(i);
    }

    /**
     * Selects a text control by id rather than position.
     */
    public final void selectTextControlById(int n) {
        TextControlItem selected = (TextControlItem) this.selected;

        // Asking for the id that is already selected returns early, with no refresh.
        if (selected != null && selected.id == n)
            return;

        selected = null;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            TextControlItem item = (TextControlItem) iterator.next();

            if (item.id == n) {
                selected = item;
                break;
            }
        }

        TextControlItem b = selected;
        // An id that is not found, or that belongs to an item whose enabled is false, leaves the
        // current selection and its flag unchanged.
        if (b != null && b.enabled) {
            selected = (TextControlItem) this.selected;
            Integer selected2 = null;
            if (selected != null) {
                // The old item is unflagged before its row index is worked out, so its refresh
                // draws it as unselected.
                selected.selected = false;
            }

            List list = items;
            final ArrayList<Integer> list2 = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                int id = ((TextControlItem) iterator2.next()).id;
                list2.add(id);
            }

            TextControlItem selected3 = (TextControlItem) this.selected;
            if (selected3 != null) {
                selected2 = Integer.valueOf(selected3.id);
            }

            // The old row is found by id. With ids [10, 20, 30], 20 selected and n = 30, x0 is 1
            // and the new row is 2. With nothing selected, indexOf(null) over the id list gives
            // -1.
            int x0 = list2.indexOf(selected2);

            int indexOf = items.indexOf(b);
            b.selected = true;
            this.selected = b;
            this.notifyItemChanged(x0);
            this.notifyItemChanged(indexOf);
        }
    }

    public final void selectBlurAt(int n, ValueCallback action) {
        // Indices at or past the end are ignored; the new item is flagged and passed to action
        // before notifyDataSetChanged() runs.
        if (n >= items.size())
            return;

        // The old flag is cleared first, so choosing the current index again unflags it and then
        // flags it again.
        BlurItem previous = (BlurItem) selected;
        if (previous != null)
            previous.selected = false;

        BlurItem blurItem = (BlurItem) items.get(n);
        selected = blurItem;

        if (blurItem != null)
            blurItem.selected = true;

        action.onResult(blurItem);
        // The full refresh redraws both the old and new rows, since the old row's index is not
        // kept.
        notifyDataSetChanged();
    }

    /**
     * Removes the color selection without choosing a new one. The old row index is taken before
     * the field is cleared so that this row can be refreshed; with nothing selected it is
     * indexOf(null).
     */
    public final void clearColorSelection() {
        int x0 = this.items.indexOf((PatternItem) this.selected);

        PatternItem selected = (PatternItem) this.selected;
        if (selected != null)
            selected.selected = false;

        this.selected = null;
        this.notifyItemChanged(x0);
    }
}
