package unnamed;

/**
 * How a CustomTabLayoutView draws its tabs: the sixteen ctl_* attributes as read, plus what the
 * code sets later (indicator colour, item gravity). notifyOnRefresh asks a reload to redraw the tabs.
 */
public final class TabOptions {
    public int backgroundColor;
    public int backgroundRes;
    public int indicatorColor;
    public float horizontalPadding;
    /** ctl_indicator_size: 0 min, 1 wrap, 2 full. */
    public int widthMode = 1;
    public int horizontalMargin;
    public int verticalMargin;
    /** Tabs across the strip; 0 lets each tab take its own width. */
    public int itemsInScreen;
    public boolean hasBackground;
    public boolean showIcons;
    public boolean selectable = true;
    public int disabledColor;
    public int selectedColor;
    public android.content.res.ColorStateList textColor;
    public int normalColor;
    public float textSize;
    public int layoutGravity;
    /** A tab title's least width in pixels; 0 keeps the layout's. */
    public int minWidth;
    public boolean notifyOnRefresh = true;
}
