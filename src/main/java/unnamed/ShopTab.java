package unnamed;

/** One tab of the shop: its title, its icon and the page it opens (0 templates, 1 stickers, 2 fonts, 3 backgrounds). */
public final class ShopTab {
    public final int title;
    public final int icon;
    public final int type;

    public ShopTab(int title, int icon, int type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }
}
