package unnamed;

/**
 * Told by ImageLayerListener whether a pattern row's picture loaded: kind 17 a gradient row,
 * kind 18 an online row; the row's mark is hidden once the picture is there.
 */
public final class PatternImageCallback implements ValueCallback {
    public final int kind;
    public final Object holder;

    public PatternImageCallback(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object loaded) {
        android.view.View mark = kind == 17 ? ((GradientPatternViewHolder) holder).downloadImage : ((ImageItemHolder) holder).imageError;
        ViewUtils2.setVisible(mark, !((Boolean) loaded));
        return kotlin.Unit.INSTANCE;
    }
}
