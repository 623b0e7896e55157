package unnamed;

/** Told about the sticker panel's header buttons: add, shop and done. */
public interface OnTattooViewListener {
    void onAddClick();

    void onShopClick();

    void onDoneClick();
}
