/*
 * Fetches two lists of work specs from the WorkDatabase's dao. The first is limited by
 * configuration.h and the second is unlimited. Each spec in the first list is stamped with one
 * shared current time. The stamping runs between workDatabase.c() and workDatabase.q(), and only
 * after that is either list dispatched. Schedulers whose f() is true receive the limited list, and
 * all other schedulers receive the full list. A null or empty scheduler list does nothing and
 * never touches the database.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SchedulerUtils
{
    public static final String LOG_TAG;

    static {
        LOG_TAG = m62.f("Schedulers");
    }

    public static void scheduleWork(e90 configuration, final WorkDatabase workDatabase, List schedulers) {
        if (schedulers != null) {
            if (schedulers.size() != 0) {
                final b26 workSpecDao = workDatabase.B();
                workDatabase.c();
                final ArrayList eligibleWork;
                final ArrayList allEligibleWork;
                try {
                    // On SDK 23 the limit is halved with integer division, so h = 21 fetches at
                    // most 10 specs.
                    eligibleWork = workSpecDao.f((Build.VERSION.SDK_INT == 23) ? (configuration.h / 2) : configuration.h);
                    allEligibleWork = workSpecDao.e();
                    if (eligibleWork.size() > 0) {
                        // Every spec in this batch gets the same timestamp, taken once before the
                        // loop.
                        final long currentTimeMillis = System.currentTimeMillis();
                        final Iterator iterator = eligibleWork.iterator();
                        while (iterator.hasNext()) {
                            workSpecDao.p(((zv4)iterator.next()).a, currentTimeMillis);
                        }
                    }
                    workDatabase.u();
                }
                finally {
                    // q() runs even when a dao call throws, after c() and the fetches.
                    workDatabase.q();
                }
                if (eligibleWork.size() > 0) {
                    // One array per list is built once and shared by every scheduler that receives
                    // it.
                    final zv4[] eligibleSpecs = (zv4[])eligibleWork.toArray(new zv4[eligibleWork.size()]);
                    for (final uj3 scheduler : (List<uj3>) schedulers) {
                        if (scheduler.f()) {
                            scheduler.d(eligibleSpecs);
                        }
                    }
                }
                if (allEligibleWork.size() > 0) {
                    final zv4[] allEligibleSpecs = (zv4[])allEligibleWork.toArray(new zv4[allEligibleWork.size()]);
                    for (final uj3 scheduler : (List<uj3>) schedulers) {
                        if (!scheduler.f()) {
                            scheduler.d(allEligibleSpecs);
                        }
                    }
                }
            }
        }
    }
}
