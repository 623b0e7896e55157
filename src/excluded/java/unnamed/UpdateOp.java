/*
 * Describes one list change as an op code, a start position, an item count and an optional
 * payload, with value equality and a text form.
 */
package unnamed;

public final class UpdateOp {
    public Object payload;
    public int op;
    public int itemCount;
    public int positionStart;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final UpdateOp updateOp = (UpdateOp)o;
        final int op = this.op;
        if (op != updateOp.op) {
            return false;
        }
        // For op 8, a pair whose two numbers differ by exactly one and are swapped between the
        // operands still counts as equal: itemCount 3, positionStart 4 matches itemCount 4,
        // positionStart 3. Otherwise both numbers must match and the payloads must be equal, two
        // nulls counting as equal.
        if (op == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == updateOp.positionStart && this.positionStart == updateOp.itemCount) {
            return true;
        }
        if (this.itemCount != updateOp.itemCount) {
            return false;
        }
        if (this.positionStart != updateOp.positionStart) {
            return false;
        }
        final Object payload = this.payload;
        if (payload != null) {
            return payload.equals(updateOp.payload);
        }
        if (updateOp.payload != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // op 1, positionStart 2, itemCount 3 gives (1*31 + 2)*31 + 3 = 1026; payload is left out.
        return (this.op * 31 + this.positionStart) * 31 + this.itemCount;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        final int op = this.op;
        String s = "??";
        // Op 1 prints add; ops 2, 4 and 8 print their own label strings; every other op keeps ??,
        // with 8 reached through the nested switch under default.
        chooseName: {
            switch (op) {
                default: {
                    switch (op) {
                        default: {
                            break;
                        }
                        case 8: {
                            s = "";
                            break chooseName;
                        }
                    }
                    break;
                }
                case 4: {
                    s = "";
                    break;
                }
                case 2: {
                    s = "";
                    break;
                }
                case 1: {
                    s = "add";
                    break;
                }
            }
        }
        sb.append(s);
        sb.append("");
        sb.append(this.positionStart);
        sb.append("");
        sb.append(this.itemCount);
        sb.append("");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
