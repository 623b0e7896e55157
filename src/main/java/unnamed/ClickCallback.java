package unnamed;

import com.calmedor.photoframe.ui.activities.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves several callbacks; kind picks which. Kind 6 (item, MainActivity): the network
 * is there, so the unlocked pack downloads (type 0 sticker pack, 2 background pack).
 */
public final class ClickCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 6) {
            ActionWrapper item = (ActionWrapper) first;
            FrameViewModel viewModel = (FrameViewModel) ((MainActivity) second).getViewModel();
            if (item.type == 2) {
                viewModel.downloadBackground(item.data);
            } else {
                viewModel.downloadSticker(item.data);
            }
        }
        return Unit.INSTANCE;
    }
}
