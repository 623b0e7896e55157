package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frame.FrameCategory;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;
import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;
import com.calmedor.photoframe.ui.view.taglayout.TagLayout;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbar;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Toolbar listener of the in-app purchase panel (InAppPurchasedFragment, type 3): back closes the
 * panel and clears the first-run flag.
 */
public final class FragmentActionListener implements ToolbarListener {
    public final int type;
    public final Object target;

    public FragmentActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBack() {
                            Object toolbarTarget = this.target;
                            IntroFragment fragment = (IntroFragment) toolbarTarget;
                            IntroViewModel viewModel = fragment.introViewModel;
                            if (viewModel != null) {
                                viewModel.backRequested.post(Boolean.TRUE);
                            }
                            // Leaving the intro clears the first-run flag, but only while the
                            // fragment still has a host context.
                            Context ctx = fragment.getHostContext();
                            if (ctx != null) {
                                Strings.putBoolean(PrefsProvider.get(ctx).preferences, "KEY_IS_FIRST_IN_APP", false);
                            }
    }
}
