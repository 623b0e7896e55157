/*
 * Shows album entries in a RecyclerView grid. Each element of urlList is turned into an AlbumItem:
 * an item with an empty path becomes a camera tile (view type 1), and any other item becomes a
 * thumbnail tile (view type 2). A thumbnail counts as selected when its path occurs in pathList.
 * That selection controls the check mark, the count badge and, when deletion is enabled, the
 * delete icon. Camera clicks and delete clicks go to the AlbumListener, and touches on a
 * thumbnail's ripple overlay go through a TouchFeedbackListener. Both lists are held by reference,
 * so after changing pathList a caller refreshes a tile with notifyItemChangedByPath.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.SquareLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Item source: its size is the item count, and each element is passed to AlbumItem.of whenever
     * the adapter needs that position.
     */
    public final List urlList;
    public final LayoutInflater inflater;
    /**
     * When false, the delete icon is hidden on every thumbnail whatever its selection state.
     */
    public final boolean showDelete;
    /**
     * Selected paths; a path may appear more than once, and the number of its occurrences is shown
     * on its tile.
     */
    public final List pathList;
    public final AlbumListener listener;

    public AlbumDetailAdapter(Context context, List urlList, List pathList, boolean isMulti, AlbumListener listener)
    {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        Intrinsics.checkNotNullParameter(pathList, "pathList");
        this.urlList = urlList;
        this.pathList = pathList;
        showDelete = isMulti;
        this.listener = listener;
        // The inflater is created once here and reused for every view holder.
        LayoutInflater from = LayoutInflater.from(context);
        inflater = from;
    }

    @Override
    public final int getItemCount()
    {
        return urlList.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        // TextUtils.isEmpty treats null and an empty string alike, so both give the camera type 1.
        return TextUtils.isEmpty(AlbumItem.of(urlList.get(position)).path) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        AlbumItem item = AlbumItem.of(urlList.get(position));
        // The type is recomputed from the item here. If the holder's class does not match that
        // type, the instanceof checks below leave the holder unbound.
        int type = getItemViewType(position);
        SquareViewHolder squareViewHolder = null;
        CameraViewHolder cameraViewHolder = null;
        switch (type)
        {
            case 1:
                if (holder instanceof CameraViewHolder)
                {
                    cameraViewHolder = (CameraViewHolder) holder;
                }
                if (cameraViewHolder != null)
                {
                    AlbumDetailAdapter owner = cameraViewHolder.adapter;
                    // The lambda captures the adapter that created the holder and reads its
                    // listener only when the click happens.
                    cameraViewHolder.itemView.setOnClickListener(v -> owner.listener.onCameraClick());
                }
                break;
            case 2:
                if (holder instanceof SquareViewHolder)
                {
                    squareViewHolder = (SquareViewHolder) holder;
                }
                if (squareViewHolder != null)
                {
                    Intrinsics.checkNotNullParameter(item, "cacheThumbnail");
                    AlbumDetailAdapter adapter = squareViewHolder.adapter;
                    String thumbnailPath = item.path;
                    // selected paths equal to this item's path
                    ArrayList matchingPaths = new ArrayList();
                    // Every occurrence is kept, so a path selected twice shows a count of 2 on its
                    // tile.
                    for (Object next : (Iterable) adapter.pathList)
                    {
                        if (Intrinsics.areEqual((String) next, thumbnailPath))
                        {
                            matchingPaths.add(next);
                        }
                    }
                    View view = squareViewHolder.itemView;
                    RequestManager requestManager = Glide.with(view.getContext());
                    // item.data, when it is not null, is loaded in preference to the path string.
                    Object obj = item.data != null ? item.data : thumbnailPath;
                    RequestBuilder<Drawable> request = requestManager.as(Drawable.class)
                            .load(obj).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).override(512, 512);
                    FrameItemBinding frameItemBinding = squareViewHolder.binding;
                    request.into((AppCompatImageView) frameItemBinding.detailImage);
                    // An item is selected when its path occurs at least once in pathList.
                    boolean selected = !matchingPaths.isEmpty();
                    ((SquareLayout) frameItemBinding.root).setSelected(selected);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) frameItemBinding.numberText;
                    // The text is set even when the count is 0; in that case the badge is then
                    // hidden by the visibility call that follows.
                    appCompatTextView.setText(String.valueOf(matchingPaths.size()));
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNumber");
                    ViewUtils2.setVisible(appCompatTextView, selected);

                    if (adapter.showDelete)
                    {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) frameItemBinding.deleteImage;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageDelete");
                        ViewUtils2.setVisible(appCompatImageView, selected);
                    } else {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) frameItemBinding.deleteImage;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageDelete");
                        ViewUtils2.hide(appCompatImageView2, false, 0L, 0, null, 15);
                    }

                    AppCompatImageView imageSelected = (AppCompatImageView) frameItemBinding.selectedImage;
                    Intrinsics.checkNotNullExpressionValue(imageSelected, "imageSelected");
                    ViewUtils2.setVisible(imageSelected, selected);

                    AppCompatImageView imageRipple = (AppCompatImageView) frameItemBinding.rippleImage;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ImagePreviewListener previewListener = new ImagePreviewListener(adapter, item, squareViewHolder);
                    // A new touch listener is attached on every bind, carrying this position and
                    // this item. This stops a recycled view from keeping the previous item's
                    // handler.
                    imageRipple.setOnTouchListener(new TouchFeedbackListener(context, position, previewListener));

                    AppCompatImageView imageDeleteView = (AppCompatImageView) frameItemBinding.deleteImage;
                    // The click reports the path captured when the tile was bound, not whatever
                    // item is now at this position.
                    imageDeleteView.setOnClickListener(v -> adapter.listener.onDeleteClick(item.path));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType)
    {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        LayoutInflater inflater = this.inflater;
        // Every view type other than 1 inflates the thumbnail layout.
        if (viewType != 1)
        {
            View inflate = inflater.inflate(R.layout.item_album_detail, recyclerView, false);
            // missingId is updated before each lookup, so the exception below names the first
            // child view that could not be found.
            int missingId = R.id.imageDelete;
            AppCompatImageView imageDelete = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageDelete);
            if (imageDelete != null)
            {
                missingId = R.id.imageDetail;
                AppCompatImageView imageDetail = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageDetail);
                if (imageDetail != null)
                {
                    missingId = R.id.imageRipple;
                    AppCompatImageView imageRipple = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageRipple);
                    if (imageRipple != null)
                    {
                        missingId = R.id.imageSelected;
                        AppCompatImageView imageSelected = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageSelected);
                        if (imageSelected != null)
                        {
                            // The layout's root itself is the square container, and it is passed
                            // to the binding both as the root and as the container.
                            SquareLayout squareLayout = (SquareLayout) inflate;
                            missingId = R.id.tvNumber;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNumber);
                            if (appCompatTextView != null)
                            {
                                return new SquareViewHolder(this, new FrameItemBinding(squareLayout,
                                                imageDelete, imageDetail,
                                                imageRipple,
                                                imageSelected,
                                                squareLayout,
                                                appCompatTextView, 2));
                            }
                        }
                    }
                }
            }
            // Reached when the thumbnail layout lacks any of its five required child views.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflate.getResources().getResourceName(missingId)));
        }
        View inflate = inflater.inflate(R.layout.item_camera, recyclerView, false);
        if (inflate != null) {
            SquareLayout squareLayout2 = (SquareLayout) inflate;
            // The camera layout has no child views to look up; its root is passed for both root
            // slots of the binding.
            return new CameraViewHolder(this, new ItemCameraBinding(squareLayout2, squareLayout2, 0));
        } else {
            throw new NullPointerException("rootView");
        }
    }

    public final void notifyItemChangedByPath(String thumbnailPath)
    {
        Intrinsics.checkNotNullParameter(thumbnailPath, "path");
        // Only the first item whose path matches is passed to notifyItemChanged(). Later
        // duplicates are skipped, and no match does nothing.
        Iterator it = urlList.iterator();
        int counter = 0;

        while (it.hasNext())
        {
            Object next2 = it.next();
            int index = counter + 1;
            // counter goes negative only if counting passes Integer.MAX_VALUE.
            if (counter < 0)
            {
                throw new ArithmeticException("Index overflow has happened.");
            }
            if (TextUtils.equals(thumbnailPath, AlbumItem.of(next2).path))
            {
                // counter still holds the 0-based position of the match: a match on the third
                // element notifies position 2.
                notifyItemChanged(counter);
                return;
            }
            counter = index;
        }
    }
}
