/*
 * Three long time values, plus a TimeHistory that each instance creates for itself.
 */
package unnamed;

public final class TimeState {
    // -9223372036854775807L marks a time that is not set
    public static final TimeState UNSET = new TimeState(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final TimeHistory history;
    public final long firstTime;
    public final long secondTime;
    public final long thirdTime;

    public TimeState(long firstTime, long secondTime, long thirdTime) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
        this.history = new TimeHistory();
    }
}
