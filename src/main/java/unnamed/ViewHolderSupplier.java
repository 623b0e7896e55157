package unnamed;

/**
 * The template page's lazy views (kind 0 the list, 1 the progress bar) and its load (kind 2: the
 * presets of its category are fetched again).
 */
public final class ViewHolderSupplier implements Action {
    public final PresetTextFragment fragment;
    public final int kind;

    public ViewHolderSupplier(PresetTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return fragment.getBinding().recyclerPreset;
        }
        if (kind == 1) {
            return fragment.getBinding().progressBarPreset;
        }
        fragment.showLoading(true);
        PresetLoader.load((ApplicationViewModel2) fragment.getViewModel());
        return kotlin.Unit.INSTANCE;
    }
}
