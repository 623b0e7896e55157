/*
 * Refreshes the category adapter of a ShopDetailFragment when run, doing the same work for index 0
 * and for every other index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyAdapterRunnable implements Runnable {
    public final int index;
    public final ShopDetailFragment host;

    public NotifyAdapterRunnable(ShopDetailFragment shopDetailFragment, int n) {
        this.index = n;
        this.host = shopDetailFragment;
    }

    @Override
    public final void run() {
        int n = this.index;
        ShopDetailFragment shopDetailFragment = this.host;
        switch (n) {
            case 0: {
                int n2 = ShopDetailFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((Object) shopDetailFragment, "this$0");
                CategoryAdapter adapter = shopDetailFragment.adapter;
                // The adapter may be null, in which case the run does nothing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
        // Any index other than 0 reaches here and performs the same refresh as case 0.
        int n3 = ShopDetailFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter((Object) shopDetailFragment, "this$0");
        CategoryAdapter adapter = shopDetailFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
