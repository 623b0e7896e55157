/*
 * Holds a zzs payload and, when i_2 is called with a target, passes the payload to one of two
 * target types, chosen by the index fixed at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzs;

public final class ClientEventDispatcher implements mh6, a67 {
    public final int index;
    public final zzs payload;

    @Override
    public final void i_2(final Object o) {
        // Index 0 casts the target to n57 and calls m; any other index casts it to pi6 and calls
        // j1. A target of the wrong type throws ClassCastException.
        switch (this.index) {
            case 0: {
                ((n57) o).m(this.payload);
                break;
            }
            default: {
                ((pi6) o).j1(this.payload);
                break;
            }
        }
    }

    public ClientEventDispatcher(final zzs payload, final int index) {
        this.index = index;
        this.payload = payload;
    }
}
