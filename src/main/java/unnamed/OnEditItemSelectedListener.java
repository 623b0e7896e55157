package unnamed;

/** Told which entry of a bottom menu (BottomView, BottomItemView) was tapped, and its position. */
public interface OnEditItemSelectedListener {
    void onEditItemSelected(BottomMenuItem editItem, int position);
}
