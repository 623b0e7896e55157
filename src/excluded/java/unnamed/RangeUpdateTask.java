/*
 * Task whose b() passes its stored start and end, with true between them, to owner.i0.h. An
 * IOException from that call goes to owner.b instead of propagating, and nj4.a is returned in both
 * cases.
 */
package unnamed;

import java.io.IOException;

public final class RangeUpdateTask extends qx1 implements bd1 {
    public final em1 owner;
    public final int start;
    public final int end;

    public RangeUpdateTask(em1 connection, int i, int i2) {
        super(0);
        this.owner = connection;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final Object b() {
        int i = this.start;
        int i2 = this.end;
        em1 owner = this.owner;
        owner.getClass();
        try {
            owner.i0.h(i, true, i2);
        } catch (IOException ex) {
            owner.b(ex);
        }
        return nj4.a;
    }
}
