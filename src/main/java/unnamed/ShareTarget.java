package unnamed;

/** One app the share panel offers: its name, the share type (0 more, 1-5 apps, 6 email) and icon. */
public final class ShareTarget {
    public final String name;
    public final int type;
    public final int iconRes;

    public ShareTarget(String name, int type, int iconRes) {
        this.name = name;
        this.type = type;
        this.iconRes = iconRes;
    }
}
