/*
 * Looks up a row's two text views and three image views once at construction, so callers read the
 * fields instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViewHolder {
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView editIcon;

    public ListItemViewHolder(View rootView) {
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null.
        TextView textView1 = (TextView) rootView.findViewById(android.R.id.text1);
        this.textView1 = textView1;
        TextView textView2 = (TextView) rootView.findViewById(android.R.id.text2);
        this.textView2 = textView2;
        this.icon1 = (ImageView) rootView.findViewById(android.R.id.icon1);
        this.icon2 = (ImageView) rootView.findViewById(android.R.id.icon2);
        this.editIcon = (ImageView) rootView.findViewById(v23.edit_query);
    }
}
