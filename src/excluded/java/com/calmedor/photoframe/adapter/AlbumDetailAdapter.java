/*
 * Shows a list of image file paths as thumbnails loaded through ImageLoader2. A tap plays a click
 * animation, then either shows a "photo has problem" toast or posts the path string to the
 * BusRegistry instance. The paths list is the caller's own, read again on every bind.
 */
package com.calmedor.photoframe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmedor.photoframe.R;

import java.io.File;
import java.util.List;

import unnamed.BusRegistry;
import unnamed.ImageLoader2;
import unnamed.ki;

public class AlbumDetailAdapter extends RecyclerView.Adapter<AlbumDetailAdapter.AlbumDetailHolder> {

    public List<String> paths;
    public Context context;

    public AlbumDetailAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @NonNull
    @Override
    public AlbumDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_detail, parent, false);
        return new AlbumDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumDetailHolder holder, int position) {
        String path = paths.get(position);
        ki request = ImageLoader2.with(context).load(path);
        request.K(R.drawable.effect_0_thumb);
        request.p(holder.ivDetail);
        holder.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation starts before the file check, so it plays on every tap, including
                // taps that end in the error toast.
                holder.ivDetail.startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.click_img_animation));
                // A path is rejected when it is null or empty, or when File.length() returns 0,
                // which it also does for a file that doesn't exist. Only a path that passes both
                // checks is posted.
                if (TextUtils.isEmpty(path) || new File(path).length() == 0) {
                    Toast.makeText(context,
                            context.getString(R.string.msg_photo_has_problem), Toast.LENGTH_SHORT).show();
                } else {
                    // The event posted is the plain path String itself.
                    BusRegistry.getInstance().post(path);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class AlbumDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        public ImageView ivDetail;

        public AlbumDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
