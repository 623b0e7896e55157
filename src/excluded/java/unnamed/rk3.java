/*
 * Click listener bound to one SearchView, with mode choosing the action: 0 calls b0.j() unless the
 * view state is HIDDEN or HIDING, 1 calls k(), and any other value empties T and then calls i().
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class rk3 implements View.OnClickListener {
    public final SearchView searchView;
    public final int mode;

    public rk3(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        SearchView searchView = this.searchView;
        switch (mode) {
            case 0: {
                int q0 = SearchView.q0;
                // A click while the view is hidden or still hiding does nothing.
                if (!searchView.o0.equals(fl3.HIDDEN) && !searchView.o0.equals(fl3.HIDING)) {
                    searchView.b0.j();
                    return;
                }
                return;
            }
            case 1: {
                int q0 = SearchView.q0;
                searchView.k();
                return;
            }
            default:
                searchView.T.setText("");
                searchView.i();
        }
    }
}
