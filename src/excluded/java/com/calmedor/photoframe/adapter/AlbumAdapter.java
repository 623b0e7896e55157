/*
 * Shows Album entries as item_album rows with a cover image and a "title(count)" caption. A tap on
 * a row posts a new Album, built from the tapped entry's name and title, to the BusRegistry
 * instance. Holders get their views through ButterKnife, and each bind reads straight from the
 * items list the caller passed in, with no copy.
 */
package com.calmedor.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmedor.photoframe.R;

import java.util.List;

import unnamed.Album;
import unnamed.BusRegistry;
import unnamed.ImageLoader2;
import unnamed.ki;
import unnamed.tj;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {

    public Context context;
    public List<Album> items;

    public AlbumAdapter(Context context, List<Album> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album, parent, false);
        return new AlbumHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        Album albums = items.get(position);
        // Null entries are left unbound: no image request is made and no caption or click listener
        // is set for them.
        if (albums != null) {
            ki request = ImageLoader2.with(context).load(albums.getCover());
            request.G(tj.ALL);
            request.C();
            request.J(70, 70);
            request.p(holder.ivAlbum);

            // Caption example: title "Camera" with count 12 shows as "Camera(12)", with no space
            // before the bracket.
            holder.tvAlbumName.setText(albums.getTitle() + "(" + albums.getCount() + ")");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The posted Album carries only the entry's name and title, not its cover or
                    // count.
                    BusRegistry.getInstance().post(new Album(albums.name, albums.getTitle()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_album_name)
        public TextView tvAlbumName;

        @BindView(R.id.iv_album)
        public ImageView ivAlbum;

        /**
         * Shadows the inherited itemView and is set to the same root view in the constructor, so
         * the click listener covers the whole row.
         */
        public View itemView;

        public AlbumHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }

    }
}
