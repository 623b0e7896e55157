package unnamed;

import android.view.View;
import android.widget.Toast;

import com.calmedor.photoframe.R;

/** Rows that only tell something, told apart by type: 3 the save path row says where creations are saved. */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;

    public ActionClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(view.getContext(), R.string.label_saved_in, Toast.LENGTH_SHORT).show();
    }
}
