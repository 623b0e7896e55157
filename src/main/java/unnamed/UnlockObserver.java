package unnamed;

import android.view.View;

import com.calmedor.photoframe.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The unlock panel's two observers. Kind 0 gets the item the panel is opened for and puts the panel
 * back to its first state (the unlock buttons, no progress). Kind 1 gets the outcome of an unlock:
 * true ends the progress; false ends it too and offers the ad again.
 */
public final class UnlockObserver implements Function1<Object, Unit> {
    public final UnlockDownloadFragment fragment;
    public final int kind;

    public UnlockObserver(UnlockDownloadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        FragmentUnlockDownloadBinding binding = fragment.getBindingView();
        binding.progressBarUnlock.setVisibility(View.GONE);
        binding.progressBarUnlockLayout.setVisibility(View.GONE);
        binding.tvUnlock.setTextTitle(fragment.getString(R.string.text_watch_ad_to_unlock));
        binding.tvUnlock.setResIcon(R.drawable.ic_tick);
        binding.tvViewAds.setVisibility(View.VISIBLE);
        if (kind == 0) {
            binding.imageRetry.setVisibility(View.GONE);
            binding.tvMessageUnlockLayout.setText(R.string.text_unlock_layout);
        } else if (Boolean.FALSE.equals(value)) {
            binding.imageRetry.setVisibility(View.VISIBLE);
            binding.tvMessageUnlockLayout.setText(R.string.text_ad_failed);
            binding.tvMessageUnlockLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
