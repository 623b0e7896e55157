/*
 * Maps one input object to an output chosen by the kind fixed at construction, so a single class
 * serves as many different conversion functions. apply switches on kind: some kinds cast the input
 * or wrap it in a result object, some drop nulls from a list, some turn a throwable into a fixed
 * failure string, and some return null. Kinds above 22 all fall to the default branch, which reads
 * a group entry's value. Kind 22 relies on that by mapping a group's entries through a kind-23
 * mapper.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class SwitchMapper implements MapFunction {
    public final int kind;

    public SwitchMapper() {
        // The no-argument constructor picks kind 17, whose apply takes an exception and returns
        // null.
        this.kind = 17;
    }

    public SwitchMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Placeholder result for kinds 19 and 20 when an id is present and fake debug logging is
        // on.
        String str = "fakeForAdDebugLog";
        int i = this.kind;
        Object obj2 = null;
        switch (i) {
            case 0:
                return (PassThroughValue) obj;
            case 1: {
                Throwable th = (Throwable) obj;
                FlagRegistry flagRegistry = FlagStore.registry;
                // The throwable is reported only while the flag is on; either way the caller gets
                // the same fixed failure string that kind 3 returns.
                if ((Boolean) AdFlags.reportAttestationErrors.getValue()) {
                    AdServices.instance.errorReporter.report("prepareClickUrl.attestation1", th);
                }
                return "failure_click_attok";
            }
            case 2: {
                String str2 = (String) obj;
                List list = ListDefaults.items;
                return null;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                return "failure_click_attok";
            }
            case 4:
                return new SignalBundle((List) obj);
            case 5:
                return new SignalBundle((SignalEntry) obj);
            case 6: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                // Null entries are dropped and order is kept, so [a, null, b] maps to a new list
                // [a, b]; kind 7 does the same for signal items.
                for (ResultEntry resultEntry : (List<ResultEntry>) list) {
                    if (resultEntry != null) {
                        arrayList.add(resultEntry);
                    }
                }
                return arrayList;
            }
            case 7: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (SignalItem signalItem : (List<SignalItem>) list) {
                    if (signalItem != null) {
                        arrayList.add(signalItem);
                    }
                }
                return arrayList;
            }
            case 8:
                return Collections.singletonList(FutureHelper.wrap((ResultFuture) obj));
            case 9: {
                ArrayList videoInfos = (ArrayList) obj;
                // An empty list maps to null instead of an ad list.
                return !videoInfos.isEmpty() ? new AdList(1, videoInfos) : obj2;
            }
            case 10: {
                AdCarousel adCarousel = (AdCarousel) obj;
                return new AdActionData2(adCarousel.watchUrl, adCarousel.payload, 0);
            }
            case 11: {
                LoadAdManager loadAdManager = (LoadAdManager) obj;
                // A null manager still yields a result tagged 3, holding a null string.
                return loadAdManager != null ? new StringResult(loadAdManager.response, 3) : new StringResult(null, 3);
            }
            case 12:
                AdLogger.error("", (Exception) obj);
                return new StringResult(null, 3);
            case 13:
                return new StringResult((String) obj, 4);
            case 14: {
                String str2 = (String) obj;
                // Kinds 14 and 16 map null to null and otherwise tag the string with 5 or 6.
                return str2 != null ? new StringResult(str2, 5) : obj2;
            }
            case 15:
                return new BundleResult(5, (Bundle) obj);
            case 16: {
                String str2 = (String) obj;
                return str2 != null ? new StringResult(str2, 6) : obj2;
            }
            case 17: {
                Exception exception = (Exception) obj;
                return null;
            }
            case 18:
                return (DataSetItem) obj;
            case 19: {
                String contentId = ((StringPair) obj).contentId;
                // A null or empty id becomes an empty string. A present id is returned as is
                // unless fake debug logging is on, in which case the placeholder string replaces
                // it.
                if (TextUtils.isEmpty(contentId)) {
                    str = "";
                } else if (!DebugSettings.useFakeDebugLog()) {
                    str = contentId;
                }
                return str;
            }
            case 20: {
                String contentId2 = ((StringPair) obj).contentId2;
                if (TextUtils.isEmpty(contentId2)) {
                    str = "";
                } else if (!DebugSettings.useFakeDebugLog()) {
                    str = contentId2;
                }
                return str;
            }
            case 21:
                return new ConstantsHolder((ConstantsData) obj);
            case 22: {
                EntryGroup entryGroup = ((EntryGroupSource) obj).getGroup();
                SwitchMapper switchMapper = new SwitchMapper(23);
                ReadOnlyList entries = entryGroup.entries;
                // Wraps the entries in a view mapped through kind 23, using the random-access
                // variant when the entries list supports fast indexing, and hands that view to
                // FrozenList.copyOf.
                return FrozenList.copyOf(entries instanceof RandomAccess ? new RandomAccessMappedList(entries, switchMapper) : new SequentialMappedList(entries, switchMapper));
            }
            default: {
                // Reached by kind 23 and by any kind above 22; it returns the entry's value.
                GroupEntry groupEntry = (GroupEntry) obj;
                EntryGroup defaultGroup = EntryGroup.DEFAULT;
                return groupEntry.value;
            }
        }
    }
}
