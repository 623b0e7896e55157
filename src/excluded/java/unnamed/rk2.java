/*
 * Subclass of n34 whose p(active) runs the parent's handling first, then forwards the same flag to
 * z.
 */
package unnamed;

import android.content.Context;

public final class rk2 extends n34 {
    @Override
    public void p(boolean active) {
        super.p(active);
        this.z.p(active);
    }
    public rk2(Context context, ae2 menuView, fe2 menuPresenter) {
        super(context, menuView, menuPresenter);
    }
}
