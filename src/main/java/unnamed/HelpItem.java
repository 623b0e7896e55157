package unnamed;

/** One help page: its animation (raw resource), its text and the label of its button. */
public final class HelpItem {
    public final int animationRes;
    public final String title;
    public final String buttonText;

    public HelpItem(int animationRes, String title, String buttonText) {
        this.animationRes = animationRes;
        this.title = title;
        this.buttonText = buttonText;
    }
}
