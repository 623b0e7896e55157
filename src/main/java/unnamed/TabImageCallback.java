package unnamed;

/** A tab icon's load result (TabAdapter): the error mark shows when the icon did not load. */
public final class TabImageCallback implements ValueCallback {
    public final TabViewHolder holder;
    public final int kind;

    public TabImageCallback(TabViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        ViewUtils2.setVisible(holder.errorView, !Boolean.TRUE.equals(loaded));
        return kotlin.Unit.INSTANCE;
    }
}
