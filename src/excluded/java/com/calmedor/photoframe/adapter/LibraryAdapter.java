/*
 * Shows a photo library as one flat list that mixes header rows and photos. Each Photo entry
 * becomes an item_library thumbnail; any other entry becomes an item_create_date_photo header
 * whose text is that entry cast to CharSequence. Tapping a thumbnail plays a click animation and
 * passes the photo's date and path to the LibraryClickListener, which must be set before the first
 * tap. isDateItem lets callers tell header entries apart by position.
 */
package com.calmedor.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmedor.photoframe.R;

import java.util.List;

import unnamed.ImageLoader2;
import unnamed.LibraryClickListener;
import unnamed.Photo;
import unnamed.ki;

public class LibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds Photo objects and header texts in display order. Any entry that is not a Photo must be
     * a CharSequence, or the header cast in onBindViewHolder throws.
     */
    public List<Object> items;
    public Context context;
    public LibraryClickListener listener;

    public LibraryAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view;
        // The view type comes from getItemViewType, so 1 gives a header layout and any other value
        // gives a thumbnail.
        if (viewType == 1) {
            view = layoutInflater.inflate(R.layout.item_create_date_photo, parent, false);
            return new DatePhotoHolder(view);
        } else {
            view = layoutInflater.inflate(R.layout.item_library, parent, false);
            return new LibraryPhotoHolder(view);
        }
    }

    //return the tye of Item ( 1: Date Time, 2: Image )
    @Override
    public int getItemViewType(int position) {
        Object o = items.get(position);
        if (o instanceof Photo) {
            return 2;
        }
        // Every non-Photo entry counts as a header; the element type is not checked any further.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LibraryPhotoHolder) {
            final Photo photo = (Photo) items.get(position);
            LibraryPhotoHolder libHolder = (LibraryPhotoHolder) holder;
            ki request = ImageLoader2.with(context).load(photo.getPath());
            request.K(R.drawable.effect_0_thumb);
            request.p(libHolder.iv_photo);
            libHolder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The animation is started and the listener is called straight away, without
                    // waiting for the animation to finish.
                    libHolder.iv_photo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.click_img_animation));
                    listener.onPhotoClick(photo.getDate(), photo.getPath());
                }
            });
        } else {
            DatePhotoHolder datePhotoHolder = (DatePhotoHolder) holder;
            // The cast takes any CharSequence, String included, and the header shows that text
            // unchanged.
            CharSequence dateTime = (CharSequence) items.get(position);
            datePhotoHolder.tv_date_photo.setText(dateTime);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isDateItem(int position) {
        // Tests for String, while view types depend on whether the entry is a Photo. The two agree
        // as long as every header entry is a String.
        return items.get(position) instanceof String;
    }

    public void setListener(LibraryClickListener listener) {
        this.listener = listener;
    }

    public class LibraryPhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        public ImageView iv_photo;

        public LibraryPhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class DatePhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date_photo)
        public TextView tv_date_photo;

        public DatePhotoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
