/*
 * Two constants, each keeping the integer it was built with and returning it from getNumber.
 */
package unnamed;

public enum EventType implements qn2 {
    EVENT_TYPE_UNKNOWN(0), SESSION_START(1);

    private final int number;

    private EventType(int i) {
        this.number = i;
    }

    @Override
    public int getNumber() {
        return this.number;
    }
}
