package unnamed;

/** A page indicator that follows a pager (PageChangeAdapter mode 0). */
public interface PagerIndicator {
    void update(boolean animate);
}
