package unnamed;

/** Hears the mirror panel (MirrorLibView): the layout picked, or null for none (the plain photo). */
public interface OnMirrorListener {
    void onMirrorSelected(MirrorLayout mirrorLayout);
}
