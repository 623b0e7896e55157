/*
 * Shows a list of puzzle icon items in a RecyclerView and tracks one selected item. Binding reads
 * each item's SVG asset as text, recolors it with the selected or unselected color, and renders it
 * to a bitmap. Items without an icon name show a fixed drawable over a gray color swatch instead.
 * The selection methods find an item by icon name, fall back to position 0, move the selected flag
 * from the old item to the new one, refresh every row, and report the chosen item and its index
 * through a callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.material.imageview.ShapeableImageView;
import com.calmedor.photoframe.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.viewbinding.ViewBindings;

public final class PuzzleIconAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Elements are cast to PieceInfo everywhere, so the list must only hold those.
     */
    public List items;
    public Function2 selectedIconCallback;
    public LayoutInflater mInflater;
    /**
     * The single item whose selected flag is set. setSelectedPosition keeps this field and the
     * flags in step.
     */
    public PieceInfo selected;
    /**
     * Colors are applied as RGB only. The alpha byte is masked off when the SVG color string is
     * built.
     */
    public int selectedColor;
    public int unselectedColor;

    /**
     * Parses SVG text and draws it into an ARGB_8888 bitmap sized to the picture's own width and
     * height. A parse failure is rethrown as IllegalArgumentException.
     */
    public static Bitmap renderSvg(String str) {
        Picture picture;
        try {
            picture = SVG.getFromString(str).renderToPicture(null);
        } catch (SVGParseException e) {
            throw new IllegalArgumentException(e);
        }
        Bitmap createBitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Concatenates the asset's lines with the line breaks removed. Any IOException, including a
     * missing asset, is printed and gives null.
     */
    public static String readAsset(AssetManager assetManager, String str) {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(str)))) {
            StringBuilder sb = new StringBuilder();
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder nVar, int i) {
        ThemeItemHolder themeItemHolder = (ThemeItemHolder) nVar;
        PieceInfo pieceInfo = (PieceInfo) this.items.get(i);
        // A click on the row root goes to a listener given this adapter, the item, its holder and
        // its position.
        themeItemHolder.root.setOnClickListener(new SelectionClickListener(this, pieceInfo, themeItemHolder, i, 3));
        if (pieceInfo.isSelected()) {
            // Items with no icon name show a drawable plus a gray swatch; the selected state only
            // changes which drawable is used.
            if (TextUtils.isEmpty(pieceInfo.getIconName())) {
                themeItemHolder.icon.setImageResource(R.drawable.ic_none_selected);
                AppCompatImageView appCompatImageView2 = themeItemHolder.colorImage;
                appCompatImageView2.setImageDrawable(new ColorDrawable(AppUtils.parseColorSafe("#646464")));
                ViewUtils2.show(appCompatImageView2, null, 3);
            } else {
                ViewUtils2.hide(themeItemHolder.colorImage, false, 0L, 0, null, 15);
                AssetManager assets = this.context.getAssets();
                String str = readAsset(assets, pieceInfo.getIconName());
                // An unreadable asset leaves the row's icon as it was and skips the badge update
                // below.
                if (str == null) {
                    return;
                }
                // Builds a six-digit hex color. For example, 0xFF112233 masked with 0xFFFFFF gives
                // "#112233".
                String k = String.format("#%06X", Integer.valueOf(this.selectedColor & 16777215));
                // "white" is replaced before the gray fills become #ffffff, so those new white
                // fills keep their white and are not recolored.
                themeItemHolder.icon.setImageBitmap(renderSvg(
                        str.replace("white", k).replace("#D9D9D9", "#ffffff").replace("#D8D8D8", "#ffffff").replace("white", k)));
            }
        } else if (TextUtils.isEmpty(pieceInfo.getIconName())) {
            themeItemHolder.icon.setImageResource(R.drawable.ic_none);
            AppCompatImageView appCompatImageView3 = themeItemHolder.colorImage;
            appCompatImageView3.setImageDrawable(new ColorDrawable(AppUtils.parseColorSafe("#646464")));
            ViewUtils2.show(appCompatImageView3, null, 3);
        } else {
            ViewUtils2.hide(themeItemHolder.colorImage, false, 0L, 0, null, 15);
            AssetManager assets = this.context.getAssets();
            String str2 = readAsset(assets, pieceInfo.getIconName());
            if (str2 == null) {
                return;
            }
            themeItemHolder.icon.setImageBitmap(renderSvg(str2.replace("white",
                    String.format("#%06X", Integer.valueOf(this.unselectedColor & 16777215)))
                    .replace("#D9D9D9", "#ffffff").replace("#D8D8D8", "#ffffff")));
        }
        pieceInfo.isVip();
        // The VIP badge is hidden for every row whatever isVip returns.
        ViewUtils2.setVisible(themeItemHolder.vipBadge, false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The three required child views are looked up in turn. i2 holds the ID being sought, so
        // the exception names the first missing view.
        View inflate = this.mInflater.inflate(R.layout.item_puzzle, recyclerView, false);
        int i2 = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if (appCompatImageView != null) {
            i2 = R.id.imageColor;
            ShapeableImageView colorImage = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageColor);
            if (colorImage != null) {
                i2 = R.id.imageVip;
                AppCompatImageView vipImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageVip);
                if (vipImage != null) {
                    return new ThemeItemHolder(new ViewHolderBinder((FrameLayout) inflate, appCompatImageView, colorImage, vipImage, 9));
                }
            }
        }
        String m = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(m);
    }

    /**
     * Moves the selection to the first item whose icon name equals str, or to position 0 when str
     * is empty or unmatched. The chosen item is marked applied, the list refreshed, and the
     * callback given the item and its index. That index is -1 when nothing could be selected, as
     * with an empty list.
     */
    public final void setSelectedIcon(String str, Function2 viewActionCallback) {
        PieceInfo pieceInfo = this.selected;
        if (pieceInfo != null) {
            pieceInfo.setSelected(false);
        }
        List list = this.items;
        if (!TextUtils.isEmpty(str)) {
            // Linear search that stops at the first name match. next ends as null when no item
            // matches.
            Iterator it = ((Iterable) list).iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!TextUtils.equals(((PieceInfo) next).getIconName(), str));
            PieceInfo pieceInfo2 = (PieceInfo) next;
            if (pieceInfo2 != null) {
                setSelectedPosition(list.indexOf(pieceInfo2));
            } else {
                setSelectedPosition(0);
            }
        } else {
            setSelectedPosition(0);
        }
        PieceInfo pieceInfo3 = this.selected;
        if (pieceInfo3 != null) {
            pieceInfo3.setApplied(true);
        }
        notifyDataSetChanged();
        viewActionCallback.invoke(this.selected, this.items.indexOf(this.selected));
    }

    /**
     * Selects by icon name like setSelectedIcon but does not mark the item applied. The premium
     * check only changes which branch runs: the isVip results are ignored, so both paths pick the
     * first name match or position 0. The callback always receives the current selection and its
     * index, which may be -1.
     */
    public final void selectIconAndNotify(String str, boolean checkPremium, Function2 callback) {
        boolean premium = PremiumManager.getInstance(this.context).isPremium();
        List list = this.items;
        Object found = null;
        if (!premium && checkPremium) {
            if (!TextUtils.isEmpty(str)) {
                for (Object next : list) {
                    PieceInfo pieceInfo = (PieceInfo) next;
                    pieceInfo.isVip();
                    if (TextUtils.equals(pieceInfo.getIconName(), str)) {
                        found = next;
                        break;
                    }
                }
                PieceInfo pieceInfo2 = (PieceInfo) found;
                if (pieceInfo2 != null) {
                    setSelectedPosition(list.indexOf(pieceInfo2));
                } else {
                    setSelectedPosition(0);
                }
            } else {
                Iterator it = ((Iterable) list).iterator();
                if (it.hasNext()) {
                    found = it.next();
                    ((PieceInfo) found).isVip();
                }
                PieceInfo pieceInfo3 = (PieceInfo) found;
                if (pieceInfo3 != null) {
                    setSelectedPosition(list.indexOf(pieceInfo3));
                } else {
                    setSelectedPosition(0);
                }
            }
        } else if (!TextUtils.isEmpty(str)) {
            for (Object next : list) {
                if (TextUtils.equals(((PieceInfo) next).getIconName(), str)) {
                    found = next;
                    break;
                }
            }
            PieceInfo pieceInfo = (PieceInfo) found;
            if (pieceInfo != null) {
                setSelectedPosition(list.indexOf(pieceInfo));
            } else {
                setSelectedPosition(0);
            }
        } else {
            setSelectedPosition(0);
        }
        PieceInfo current = this.selected;
        callback.invoke(current, list.indexOf(current));
    }

    /**
     * Indexes past the last item are ignored and negative ones are clamped to 0. With 5 items, 7
     * changes nothing and -3 selects item 0. On an empty list every index is ignored, because 0 is
     * greater than size minus one, which is -1.
     */
    public final void setSelectedPosition(int i) {
        if (i <= this.items.size() - 1) {
            if (i < 0) {
                i = 0;
            }
            PieceInfo pieceInfo = this.selected;
            if (pieceInfo != null) {
                pieceInfo.setSelected(false);
            }
            PieceInfo pieceInfo2 = (PieceInfo) this.items.get(i);
            this.selected = pieceInfo2;
            if (pieceInfo2 != null) {
                pieceInfo2.setSelected(true);
            }
            notifyDataSetChanged();
        }
    }
}
