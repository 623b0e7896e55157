/*
 * Passes both constructor arguments unchanged to BaseFragmentAdapter and adds no behavior of its
 * own.
 */
package unnamed;

public final class FragmentHostAdapter extends BaseFragmentAdapter {
    public FragmentHostAdapter(androidx.fragment.app.b fragment, String str) {
        super(fragment, str);
    }
}
