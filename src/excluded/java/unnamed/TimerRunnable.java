/*
 * Runnable that asks its gauge collector for one reading at the stored timer and appends that
 * reading to the collector's readings list. The type selects a switch branch, but the branch for 0
 * and the branch for any other value run identical code.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TimerRunnable implements Runnable
{
    public final Timer timer;
    public final GaugeCollector owner;
    public final int type;
    
    public TimerRunnable(final GaugeCollector owner, final Timer timer, final int type) {
        this.type = type;
        this.owner = owner;
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        final int type = this.type;
        final Timer timer = this.timer;
        final GaugeCollector owner = this.owner;
        switch (type) {
            default: {
                final GaugeReading c = owner.collectReading(timer);
                // A null reading is dropped instead of being added to the list.
                if (c != null) {
                    owner.readings.add(c);
                    return;
                }
                break;
            }
            case 0: {
                final GaugeReading c2 = owner.collectReading(timer);
                if (c2 != null) {
                    owner.readings.add(c2);
                    return;
                }
                break;
            }
        }
    }
}
