/*
 * A RecyclerView adapter shows a list of font previews that mixes online Font entries with offline
 * FontOffline entries, each kind with its own layout and holder. setFonts diffs the new list
 * against the current one, replaces it, then runs search with any pending query. search and
 * setSelectedItem keep the selection in two places: the selectedItem field and each entry's own
 * selected flag. Binding reads those flags to mark rows and attaches click listener objects built
 * from this adapter and the entry. After a search with a non-empty query, the index of the
 * selected entry is passed to the scroll callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.library.admob.ui.customview.AspectRatioLayout;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.api.model.font.FontOffline;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class FontAdapter
   extends RecyclerView.Adapter {
   public Context context;
   public LayoutInflater inflater;
   /**
    * Raw list of Font and FontOffline objects in display order; adapter positions index straight
    * into it.
    */
   public ArrayList items;
   /**
    * The entry last chosen by setSelectedItem or search, or null. After setFonts replaces the
    * list, it can point to an object that is no longer in items, which is why search re-matches it
    * by font path.
    */
   public Object selectedItem;
   /**
    * A query that the next setFonts call applies and then resets to null.
    */
   public String pendingQuery;
   /**
    * Receives the index of the selected entry after each search with a non-empty query.
    */
   public ValueCallback scrollHelper;
   public ValueCallback fontDownloadListener;
   public ValueCallback fontClickListener;

   public FontAdapter(Context context, ValueCallback fontClickListener, ValueCallback fontDownloadListener, ValueCallback scrollHelper) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      this.items = new ArrayList();
      this.fontClickListener = fontClickListener;
      this.fontDownloadListener = fontDownloadListener;
      this.scrollHelper = scrollHelper;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   // Online fonts use view type 2, offline fonts view type 1
   @Override
   public final int getItemViewType(int position) {
      // Any entry that is not a Font gets type 1, and onCreateViewHolder() inflates the offline
      // layout for every type other than 2.
      Object item = this.items.get(position);
      int viewType = 1;
      if (item instanceof Font) {
         viewType = 2;
      }

      return viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // A holder of the wrong class is skipped without error, because each cast is preceded by an
      // instanceof check.
      Object item = this.items.get(position);
      boolean isFont = item instanceof Font;
      Context context = this.context;
      if (isFont) {
         FontPreviewHolder fontHolder;
         if (holder instanceof FontPreviewHolder) {
            fontHolder = (FontPreviewHolder)holder;
         } else {
            fontHolder = null;
         }

         if (fontHolder != null) {
            Font font = (Font)item;
            // Prefers the thumbnail and falls back to the full image URL when the thumbnail is
            // empty; getThumb must not return null here.
            String url = font.getThumb();
            if (url.length() == 0) {
               url = font.getImageUrl();
            }

            View imageFont = fontHolder.imageView;
            // The image view is tagged with its URL and hidden before Glide loads the bitmap
            // asynchronously into an ImageTarget built from the holder and the URL.
            imageFont.setTag(url);
            ViewUtils2.hide(imageFont);
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap().load(url);
            request.into(new ImageTarget(fontHolder, url, 1));
            // A downloading font hides the icon and shows the progress bar; a downloaded font
            // shows the update icon if an update exists and otherwise fades the icon out; a font
            // that is not downloaded shows the download icon.
            boolean downloading = font.isDownloading();
            AppCompatImageView imageDownload = fontHolder.imageDownload;
            if (downloading) {
               ViewUtils2.hide(imageDownload);
            } else if (font.isDownloaded()) {
               if (font.isUpdate()) {
                  imageDownload.setImageResource(R.drawable.ic_update_sub);
                  ViewUtils2.show(imageDownload, null, 3);
               } else {
                  ViewUtils2.hideWithAnimation(fontHolder.imageDownload, false, 0L, 0, null, 15);
               }
            } else {
               imageDownload.setImageResource(R.drawable.ic_download_sub_frame);
               ViewUtils2.show(imageDownload, null, 3);
            }

            boolean showProgress = font.isDownloading();
            ViewUtils2.setVisible(fontHolder.progressBar, showProgress);
            boolean selected = font.isSelected();
            View root = fontHolder.root;
            root.setSelected(selected);
            // A usable font's row gets a FontClickListener carrying its position; other rows get
            // FontActionListener mode 0, and the download icon always gets mode 1.
            if (font.isUsable()) {
               root.setOnClickListener(new FontClickListener(this, item, position, 0));
            } else {
               root.setOnClickListener(new FontActionListener(this, item, 0));
            }

            imageDownload.setOnClickListener(new FontActionListener(this, item, 1));
         }
      } else if (item instanceof FontOffline) {
         FontItemHolder offlineHolder;
         if (holder instanceof FontItemHolder) {
            offlineHolder = (FontItemHolder)holder;
         } else {
            offlineHolder = null;
         }

         if (offlineHolder != null) {
            FontOffline offline = (FontOffline)item;
            String url;
            if (offline.isAsset()) {
               url = "file:///android_asset/".concat(offline.getThumb());
            } else {
               url = offline.getThumb();
            }

            AppCompatImageView image = offlineHolder.imageView;
            image.setTag(url);
            ViewUtils2.hide(image);
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap().load(url);
            request.into(new ImageTarget(offlineHolder, url, 2));
            // Tints the offline preview opaque black (0xFF000000).
            image.setColorFilter(-16777216);
            boolean selected = offline.isSelected();
            View root = offlineHolder.root;
            root.setSelected(selected);
            root.setOnClickListener(new FontClickListener(this, item, position, 1));
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = this.inflater;
      // missingId always names the view being looked up, so the exception reports the first one
      // absent; if imageDownload is found but imageFont is not, the message names imageFont.
      if (viewType == 2) {
         View itemView = inflater.inflate(R.layout.item_font, parent, false);
         AspectRatioLayout layout = (AspectRatioLayout)itemView;
         int missingId = R.id.imageDownload;
         AppCompatImageView imageDownload = (AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.imageDownload);
         if (imageDownload != null) {
            missingId = R.id.imageFont;
            AppCompatImageView imageFont = (AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.imageFont);
            if (imageFont != null) {
               missingId = R.id.progressBar;
               ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)ViewBindings.findChildViewById(itemView, R.id.progressBar);
               if (progressBar != null) {
                  ImageLoadingBinding binding = new ImageLoadingBinding(layout, layout, imageDownload, imageFont, progressBar, 0);
                  return new FontPreviewHolder(binding);
               }
            }
         }

         String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      } else {
         // Every view type other than 2 inflates the offline layout, matching getItemViewType's
         // default of 1.
         View itemView = inflater.inflate(R.layout.item_font_offline, parent, false);
         AspectRatioLayout layout = (AspectRatioLayout)itemView;
         AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.imageFontOffline);
         if (image != null) {
            TattooBinding binding = new TattooBinding(layout, layout, image, 2);
            return new FontItemHolder(binding);
         } else {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.imageFontOffline));
            throw new NullPointerException(message);
         }
      }
   }

   public final void setFonts(List fonts) {
      ArrayList items;
      // The diff is computed and dispatched while items still holds the old entries; clearing the
      // list first would make the diff compare against an empty list.
      androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback(fonts, items = this.items, 2)).dispatchUpdatesTo(this);
      items.clear();
      items.addAll(fonts);
      // A null pendingQuery takes search's empty-query path, which restores or picks a selection
      // among the new objects and redraws every row.
      this.search(this.pendingQuery);
      this.pendingQuery = null;
   }

   /**
    * Clears the flag on every listed entry, then flags the given item. An item that is not in the
    * list is still stored as selectedItem, and null leaves nothing selected.
    */
   public final void setSelectedItem(Object item) {
      for (Object current : this.items) {
         if (current instanceof Font) {
            ((Font) current).setSelected(false);
         } else if (current instanceof FontOffline) {
            ((FontOffline) current).setSelected(false);
         }
      }

      this.selectedItem = item;
      FontOffline offline = null;
      Font font;
      if (item instanceof Font) {
         font = (Font)item;
      } else {
         font = null;
      }

      if (font != null) {
         font.setSelected(true);
      }

      Object selected = this.selectedItem;
      if (selected instanceof FontOffline) {
         offline = (FontOffline)selected;
      }

      if (offline != null) {
         offline.setSelected(true);
      }

      this.notifyDataSetChanged();
   }

   // Selects the font matching the query, or restores or picks a default selection when the query is empty
   public final void search(String query) {
      // For an empty query, the first entry already flagged wins. Otherwise the previous selection
      // is re-found by font path among entries of the same class. If nothing was selected, the
      // first asset FontOffline becomes the default.
      boolean empty = TextUtils.isEmpty(query);
      ArrayList items = this.items;
      if (empty) {
         Object match = null;
         for (Object item : items) {
            if ((item instanceof Font && ((Font) item).isSelected())
                  || (item instanceof FontOffline && ((FontOffline) item).isSelected())) {
               match = item;
               break;
            }
         }

         if (match != null) {
            // The old selection is unflagged before the new one is flagged, so at most one entry
            // in the list stays flagged.
            if (this.selectedItem instanceof Font) {
               ((Font) this.selectedItem).setSelected(false);
            }

            if (this.selectedItem instanceof FontOffline) {
               ((FontOffline) this.selectedItem).setSelected(false);
            }

            this.selectedItem = match;
            if (match instanceof Font) {
               ((Font) match).setSelected(true);
            }

            if (this.selectedItem instanceof FontOffline) {
               ((FontOffline) this.selectedItem).setSelected(true);
            }
         } else {
            Object current = this.selectedItem;
            if (current != null) {
               if (current instanceof Font) {
                  Object sameFont = null;
                  for (Object item : items) {
                     // TextUtils.equals treats two null paths as equal, so two fonts with null
                     // paths match each other.
                     if (item instanceof Font && TextUtils.equals(((Font) item).getFontPath(), ((Font) current).getFontPath())) {
                        sameFont = item;
                        break;
                     }
                  }

                  // If no entry has the same path, selectedItem keeps its old object and no entry
                  // in the list is flagged.
                  if (sameFont != null) {
                     if (this.selectedItem instanceof Font) {
                        ((Font) this.selectedItem).setSelected(false);
                     }

                     this.selectedItem = sameFont;
                     if (sameFont instanceof Font) {
                        ((Font) sameFont).setSelected(true);
                     }
                  }
               } else if (current instanceof FontOffline) {
                  Object sameOffline = null;
                  for (Object item : items) {
                     if (item instanceof FontOffline && TextUtils.equals(((FontOffline) item).getFontPath(), ((FontOffline) current).getFontPath())) {
                        sameOffline = item;
                        break;
                     }
                  }

                  if (sameOffline != null) {
                     if (this.selectedItem instanceof FontOffline) {
                        ((FontOffline) this.selectedItem).setSelected(false);
                     }

                     this.selectedItem = sameOffline;
                     if (sameOffline instanceof FontOffline) {
                        ((FontOffline) sameOffline).setSelected(true);
                     }
                  }
               }
            } else {
               // With no selection at all, the first FontOffline marked as an asset becomes the
               // default; if there is none, nothing is selected.
               Object asset = null;
               for (Object item : items) {
                  if (item instanceof FontOffline && ((FontOffline) item).isAsset()) {
                     asset = item;
                     break;
                  }
               }

               if (asset != null) {
                  if (this.selectedItem instanceof Font) {
                     ((Font) this.selectedItem).setSelected(false);
                  }

                  if (this.selectedItem instanceof FontOffline) {
                     ((FontOffline) this.selectedItem).setSelected(false);
                  }

                  this.selectedItem = asset;
                  if (asset instanceof FontOffline) {
                     ((FontOffline) asset).setSelected(true);
                  }
               }
            }
         }
      } else {
         // A non-empty query is compared with each entry's font path after
         // MediaUtils.getLastPathSegment is applied to both. The first entry that matches wins,
         // and a Font flagged for update never matches.
         Object match = null;
         for (Object item : items) {
            if (item instanceof Font) {
               Font font = (Font)item;
               if (!font.isUpdate() && TextUtils.equals(MediaUtils.getLastPathSegment(font.getFontPath()), query != null ? MediaUtils.getLastPathSegment(query) : null)) {
                  match = item;
                  break;
               }
            }

            // A Font entry that failed the first check also reaches this test, but a Font can
            // never pass it, so the loop simply moves on.
            if (item instanceof FontOffline && TextUtils.equals(MediaUtils.getLastPathSegment(((FontOffline) item).getFontPath()), query != null ? MediaUtils.getLastPathSegment(query) : null)) {
               match = item;
               break;
            }
         }

         if (match != null) {
            if (this.selectedItem instanceof Font) {
               ((Font) this.selectedItem).setSelected(false);
            }

            if (this.selectedItem instanceof FontOffline) {
               ((FontOffline) this.selectedItem).setSelected(false);
            }

            this.selectedItem = match;
            if (match instanceof Font) {
               ((Font) match).setSelected(true);
            }

            if (this.selectedItem instanceof FontOffline) {
               ((FontOffline) this.selectedItem).setSelected(true);
            }
         } else {
            // With no match, the first asset FontOffline is selected, as in the empty-query
            // default.
            Object asset = null;
            for (Object item : items) {
               if (item instanceof FontOffline && ((FontOffline) item).isAsset()) {
                  asset = item;
                  break;
               }
            }

            if (asset != null) {
               if (this.selectedItem instanceof Font) {
                  ((Font) this.selectedItem).setSelected(false);
               }

               if (this.selectedItem instanceof FontOffline) {
                  ((FontOffline) this.selectedItem).setSelected(false);
               }

               this.selectedItem = asset;
               if (asset instanceof FontOffline) {
                  ((FontOffline) asset).setSelected(true);
               }
            }
         }
      }

      if (!TextUtils.isEmpty(query)) {
         // indexOf returns -1 when selectedItem is not in items, for example when nothing matched
         // and no asset exists, and the callback then receives -1.
         int position = items.indexOf(this.selectedItem);
         this.scrollHelper.onResult(position);
      }

      // Any row's flag may have changed, so every row is rebound instead of only the ones that
      // changed.
      this.notifyDataSetChanged();
   }
}
