package unnamed;

/**
 * The editor side of the rotate panel (RotateLibView): the wheel's angle in degrees, the panel's
 * turn and flip entries (as bottom menu entries), and closing.
 */
public interface OnRotateListener extends OnEditItemSelectedListener {
    void onRotate(float degrees);

    void onClose();
}
