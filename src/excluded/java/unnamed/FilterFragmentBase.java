/*
 * An empty abstract base that adds nothing to ScreenFragment.
 */
package unnamed;

public abstract class FilterFragmentBase extends ScreenFragment {

}
