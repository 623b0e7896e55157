/*
 * RecyclerView adapter with two fixed modes chosen by the constructor: viewType 0 shows help pages
 * from HelpItem entries, and viewType 1 shows Album entries. Each callback switches on that field
 * rather than on the per-position type argument, so one instance never mixes row kinds. In album
 * mode the adapter edits its own list: updateAlbumCount sets a selected album's count, and
 * insertPhotoPath records a new photo on matching albums. insertPhotoPath may also add a
 * MediaStore bucket album at index 1, then reports through a callback whether a selected album
 * changed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.photoframe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds the caller's list object itself, so additions made in insertPhotoPath are visible to
     * whoever else holds it.
     */
    public final List items;
    /**
     * 0 for the help-page constructor and 1 for the album constructor; it never changes
     * afterwards.
     */
    public final int viewType;
    public final Object listener;
    public final LayoutInflater inflater;

    public AlbumAdapter(Context context, ArrayList items, BiCallback listener) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = (List)items;
        this.listener = listener;
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            default: {
                return this.items.size();
            }
            case 0: {
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            default: {
                final AlbumViewHolder albumViewHolder = (AlbumViewHolder)holder;
                final Album album = (Album)this.items.get(position);
                // Rows without a cover URL fall back to the album's icon resource.
                final boolean empty = TextUtils.isEmpty(album.imgUrl);
                final ShapeableImageView albumImage = albumViewHolder.albumImage;
                if (empty) {
                    // Clearing first cancels any load still pending for this recycled view, so
                    // that load cannot later replace the icon.
                    Glide.with(this.context).clear(albumImage);
                    albumImage.setImageResource(album.albumIcon);
                    // -1 is opaque white as an ARGB int; photo covers use 0, which is fully
                    // transparent.
                    albumImage.setBackgroundColor(-1);
                } else {
                    Glide.with(this.context).load(album.imgUrl).centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade()).override(400, 400).into(albumImage);
                    albumImage.setBackgroundColor(0);
                }
                final AppCompatTextView nameText = albumViewHolder.nameText;
                nameText.setText(album.albumName);
                nameText.setSelected(album.isSelected);
                final int count = album.count;
                final AppCompatTextView countText = albumViewHolder.countText;
                // A count of zero or below shows an empty label instead of a number.
                if (count > 0) {
                    countText.setText(String.valueOf(count));
                } else {
                    countText.setText("");
                }
                // The same selection flag goes to the name, the count and the container, so their
                // selected-state styling stays in step.
                countText.setSelected(album.isSelected);
                final View container = albumViewHolder.container;
                container.setSelected(album.isSelected);
                container.setOnTouchListener(new TouchFeedbackListener(this.context, position, new AlbumSelectAction(this, album)));
                return;
            }
            case 0: {
                final HelpViewHolder helpViewHolder = (HelpViewHolder)holder;
                final HelpItem helpItem = (HelpItem)this.items.get(position);
                helpViewHolder.animationView.setAnimation(helpItem.animationRes);
                helpViewHolder.helpText.setText(helpItem.title);
                helpViewHolder.nextButton.setText(helpItem.buttonText);
                final HelpClickListener helpClickListener = new HelpClickListener(0);
                helpViewHolder.helpLayout.setOnClickListener(helpClickListener);
                helpViewHolder.nextButton.setOnClickListener(new PositionClickListener(this, position, 2));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, int type) {
        View view;
        // Set to each ID just before it is looked up, so a failed lookup leaves it naming that
        // view. For example, a missing tvAlbumName makes the exception name R.id.tvAlbumName.
        int missingId;
        switch (this.viewType) {
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                view = this.inflater.inflate(R.layout.item_album, recyclerView, false);
                missingId = R.id.ivAlbum;
                final ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(view, R.id.ivAlbum);
                if (shapeableImageView != null) {
                    missingId = R.id.tvAlbumName;
                    final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tvAlbumName);
                    if (appCompatTextView != null) {
                        missingId = R.id.tvAlbumNumber;
                        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tvAlbumNumber);
                        if (appCompatTextView2 != null) {
                            // The item_album root must be a LinearLayout, or this cast fails.
                            final LinearLayout linearLayout = (LinearLayout)view;
                            return new AlbumViewHolder(new ViewHolderBinder((ViewGroup)linearLayout, (View)shapeableImageView, (View)appCompatTextView, (View)appCompatTextView2, 3));
                        }
                    }
                }
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                view = this.inflater.inflate(R.layout.item_help_collage, recyclerView, false);
                missingId = R.id.btnNext;
                final AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btnNext);
                if (appCompatButton != null) {
                    // The same ConstraintLayout serves as the binding root and as the clHelp view
                    // that later receives clicks.
                    final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    missingId = R.id.guideline;
                    final Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline);
                    if (guideline != null) {
                        missingId = R.id.guidelineCenter;
                        final Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(view, R.id.guidelineCenter);
                        if (guideline2 != null) {
                            missingId = R.id.lottieHelp;
                            final LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.lottieHelp);
                            if (lottieAnimationView != null) {
                                missingId = R.id.tvHelp;
                                final AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tvHelp);
                                if (appCompatTextView3 != null) {
                                    final View root = new FrameItemBinding(constraintLayout, appCompatButton, constraintLayout, guideline, guideline2, lottieAnimationView, appCompatTextView3, 4).getRoot();
                                    final HelpViewHolder helpViewHolder = new HelpViewHolder(root);
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "clHelp");
                                    helpViewHolder.helpLayout = constraintLayout;
                                    helpViewHolder.helpText = appCompatTextView3;
                                    helpViewHolder.nextButton = appCompatButton;
                                    helpViewHolder.animationView = lottieAnimationView;
                                    return helpViewHolder;
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
        // Reached only after a required child lookup returned null in either case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only the first album that is both selected and named albumName is updated. If none matches,
     * nothing changes and no refresh is sent. For example, a selected "Trips" album with count 3
     * becomes 12 after updateAlbumCount(12, "Trips").
     */
    public final void updateAlbumCount(final int count, final String albumName) {
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        final Iterator<Object> iterator = this.items.iterator();
        Album album = null;
        while (iterator.hasNext()) {
            final Album album2 = (Album)iterator.next();
            if (album2.isSelected && TextUtils.equals(albumName, album2.albumName)) {
                album = album2;
                break;
            }
        }
        if (album != null) {
            album.count = count;
            // Refreshes every row, not just the changed one.
            notifyDataSetChanged();
        }
    }

    /**
     * Each camera album, and each non-Google-Photos album with an empty albumId, gets the photo as
     * its cover and one more in its count, and its row is refreshed. For example, a selected
     * camera album at index 0 with count 5 ends with count 6, cover imgUrl, and selectionChanged
     * set to true.
     */
    public final void insertPhotoPath(final String imgUrl, final Function1<Boolean, Unit> dispatchTask) {
        final Iterator<Object> iterator = this.items.iterator();
        boolean cameraUpdated = false;
        int position = 0;
        boolean selectionChanged = false;
        Album galleryAlbum = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int nextPosition = position + 1;
            // position goes negative only after more than Integer.MAX_VALUE items, and this check
            // turns that into an ArithmeticException.
            if (position < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            final Album album = (Album)next;
            if (album.isCamera) {
                if (album.isSelected) {
                    selectionChanged = true;
                }
                album.imgUrl = imgUrl;
                ++album.count;
                notifyItemChanged(position);
                cameraUpdated = true;
            }
            else if (!album.isGooglePhotos && TextUtils.isEmpty(album.albumId)) {
                if (album.isSelected) {
                    selectionChanged = true;
                }
                album.imgUrl = imgUrl;
                ++album.count;
                notifyItemChanged(position);
            }
            position = nextPosition;
        }
        // Runs only when the list had no camera album.
        if (!cameraUpdated) {
            final String albumKey = GalleryAlbums.cameraDirPath;
            final Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Look up the MediaStore bucket that holds the new image
            try {
                final String[] projection = {"bucket_id", "bucket_display_name"};
                final String[] selectionArgs = {imgUrl};
                final ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    // Matches rows whose file path equals imgUrl, newest first, so the first row
                    // decides the bucket.
                    final Cursor cursor = contentResolver.query(GalleryAlbums.externalImageUri, projection, "_data = ?", selectionArgs, "date_modified DESC");
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                final int bucketIdIndex = cursor.getColumnIndexOrThrow("bucket_id");
                                final int bucketNameIndex = cursor.getColumnIndexOrThrow("bucket_display_name");
                                final String bucketId = cursor.getString(bucketIdIndex);
                                final String bucketName = cursor.getString(bucketNameIndex);
                                // A null bucket id or name throws here. The inner catch closes the
                                // cursor and rethrows, and the outer catch prints the error, so no
                                // album is added.
                                Intrinsics.checkNotNull(bucketId);
                                Intrinsics.checkNotNull(bucketName);
                                galleryAlbum = new Album(bucketId, bucketName, imgUrl, 0, true, false, 184);
                            }
                            else {
                                galleryAlbum = null;
                            }
                            cursor.close();
                        }
                        catch (Throwable t) {
                            CloseableKt.closeFinally(cursor, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(cursor, null);
                    }
                }
            }
            catch (Exception e) {
                // Any query or column failure is printed and leaves galleryAlbum null, so the
                // method still reaches the callback.
                e.printStackTrace();
            }
            if (galleryAlbum != null) {
                // Index 1 keeps whatever sits at index 0 in first place. The list needs at least
                // one item here, or add throws IndexOutOfBoundsException, which this try does not
                // cover.
                this.items.add(1, galleryAlbum);
                notifyItemInserted(1);
            }
        }
        // Called on every path that completes, with false when no selected album was touched.
        dispatchTask.invoke(selectionChanged);
    }

    public AlbumAdapter(Context context, List items, AlbumPickerCallbacks listener) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the help constructor, this one rejects a null list before storing it.
        Intrinsics.checkNotNullParameter(items, "albumList");
        this.context = context;
        this.items = items;
        this.listener = listener;
        final LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
    }
}
