/*
 * Orders pairs of objects by one of many rules, picked by the kind given at construction: ranked
 * samples by index or value, entries by priority, timestamp or score, byte arrays by length, boxes
 * by position then area, lists of tracks by their first or best member, and single track
 * candidates by capability and quality. compare casts both arguments to the type its branch
 * expects, so each comparator must only see objects of that kind's type. Kind 13 builds on kinds
 * 15 and 16 by creating new comparators of those kinds.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Comparator whose ordering is selected by kind.
public final class KeyComparator implements Comparator {
    /**
     * Set once in the constructor and read on every compare call to pick the branch. Any value
     * without its own case, such as 3 or 16, falls to the default branch.
     */
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Empty ordering chain that kind 15 and the default branch extend. It is fetched for every
        // kind.
        ActiveOrderingChain start = OrderingChain.START;
        switch (this.kind) {
            case 1: {
                RankedSample sample = (RankedSample) obj;
                RankedSample sample2 = (RankedSample) obj2;
                return sample.index - sample2.index;
            }
            case 2: {
                RankedSample sample = (RankedSample) obj;
                RankedSample sample2 = (RankedSample) obj2;
                return Float.compare(sample.value, sample2.value);
            }
            case 4: {
                PriorityEntry entry = (PriorityEntry) obj;
                PriorityEntry entry2 = (PriorityEntry) obj2;
                return Integer.compare(entry.item.priority, entry2.item.priority);
            }
            case 5: {
                TimedEntry entry = (TimedEntry) obj;
                TimedEntry entry2 = (TimedEntry) obj2;
                return Long.compare(entry.timestamp, entry2.timestamp);
            }
            case 6: {
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays come first. The array contents are never read.
                return bArr.length - bArr2.length;
            }
            case 7: {
                SequencedItem item = (SequencedItem) obj;
                SequencedItem item2 = (SequencedItem) obj2;
                // Ascending by priority. Equal priorities fall back to the sequence number, so for
                // priorities 3 and 3 with sequences 10 and 4, the second item sorts first.
                int diff = item.priority - item2.priority;
                return diff == 0 ? Long.compare(item.sequence, item2.sequence) : diff;
            }
            case 8: {
                BoxRect box = (BoxRect) obj;
                BoxRect box2 = (BoxRect) obj2;
                float top = box.top;
                float top2 = box2.top;
                // Boxes sort top to bottom, then left to right. Only boxes with the same top and
                // left edges are told apart by area.
                if (top < top2) {
                    return -1;
                }
                if (top > top2) {
                    return 1;
                }
                float left = box.left;
                float left2 = box2.left;
                if (left < left2) {
                    return -1;
                }
                if (left > left2) {
                    return 1;
                }
                // larger boxes sort first
                float area = (box.bottom - top) * (box.right - left);
                // For two boxes at the same corner with areas 4 and 9, area > area2 fails and area
                // < area2 gives 1, so the area-9 box comes first.
                float area2 = (box2.bottom - top2) * (box2.right - left2);
                if (area > area2) {
                    return -1;
                }
                return area < area2 ? 1 : 0;
            }
            case 9: {
                ScoredEntry entry = (ScoredEntry) obj;
                // The operands are reversed to give descending score order: scores 5 and 8 return
                // 3, so the score-8 entry sorts first.
                return ((ScoredEntry) obj2).score - entry.score;
            }
            case 10: {
                Integer num3 = (Integer) obj;
                Integer num4 = (Integer) obj2;
                // The value -1 sorts ahead of every other value. compare(-1, 5) is -1, compare(3,
                // -1) is 1, two -1 values are equal, and all other pairs are ascending.
                if (num3.intValue() != -1) {
                    if (num4.intValue() == -1) {
                        return 1;
                    }
                    return num3.intValue() - num4.intValue();
                } else if (num4.intValue() != -1) {
                    return -1;
                } else {
                    return 0;
                }
            }
            case 11: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // Only the first element of each list is read, so both lists must be non-empty.
                GroupedTrack first = (GroupedTrack) list.get(0);
                GroupedTrack second = (GroupedTrack) list2.get(0);
                return Integer.compare(first.y, second.y);
            }
            case 12: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // Each list is reduced to its largest element by natural order, which needs
                // non-empty lists of mutually comparable tracks. The two maxima then decide the
                // result.
                return ((ComparableTrack) Collections.max(list)).compareWith((ComparableTrack) Collections.max(list2));
            }
            case 13: {
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Groups are ranked first by their best member under kind 15, then by member
                // count, then by their top member under kind 16. The chain is fed in exactly that
                // order.
                TrackCandidate best = (TrackCandidate) Collections.max(list3, new KeyComparator(15));
                TrackCandidate best2 = (TrackCandidate) Collections.max(list4, new KeyComparator(15));
                KeyComparator preferenceOrder = new KeyComparator(15);
                int size = list3.size();
                int size2 = list4.size();
                KeyComparator qualityOrder = new KeyComparator(16);
                TrackCandidate top = (TrackCandidate) Collections.max(list3, qualityOrder);
                TrackCandidate top2 = (TrackCandidate) Collections.max(list4, qualityOrder);
                return ActiveOrderingChain.fromResult(preferenceOrder.compare(best, best2)).compareInts(size, size2)
                        .compareBy(top, top2, qualityOrder).result();
            }
            case 14:
                // Decided by the first element of each list alone.
                return ((RankedTrack) ((List) obj).get(0)).compareWith((RankedTrack) ((List) obj2).get(0));
            case 15: {
                TrackCandidate candidate = (TrackCandidate) obj;
                TrackCandidate candidate2 = (TrackCandidate) obj2;
                // The boolean checks and the preference index are chained in the listed order
                // before the codec score. A null codec score is handled by the nulls-last
                // ordering.
                OrderingChain chain = start.compareFlags(candidate.withinRendererCapabilities, candidate2.withinRendererCapabilities)
                        .compareInts(candidate.preferenceIndex, candidate2.preferenceIndex)
                        .compareFlags(candidate.hasPreferredProfile, candidate2.hasPreferredProfile)
                        .compareFlags(candidate.withinMinConstraints, candidate2.withinMinConstraints)
                        .compareFlags(candidate.withinMaxConstraints, candidate2.withinMaxConstraints)
                        .compareFlags(candidate.matchesPreferredRoles, candidate2.matchesPreferredRoles);
                Integer num = candidate.codecScore;
                Integer num2 = candidate2.codecScore;
                OrderingChain scored = chain.compareBy(num, num2, NullsLastOrder.INSTANCE);
                boolean primary = candidate.usesPrimaryDecoder;
                OrderingChain decoderChain = scored.compareFlags(primary, candidate2.usesPrimaryDecoder);
                boolean z = candidate.hardwareAccelerated;
                OrderingChain accelerated = decoderChain.compareFlags(z, candidate2.hardwareAccelerated);
                // The decoder support value joins the chain only when the first candidate both
                // uses the primary decoder and is hardware accelerated. The second candidate's
                // flags are not consulted for this step.
                return (primary && z ? accelerated.compareInts(candidate.decoderSupport, candidate2.decoderSupport) : accelerated).result();
            }
            default: {
                TrackCandidate candidate = (TrackCandidate) obj;
                TrackCandidate candidate2 = (TrackCandidate) obj2;
                ValueOrder order;
                // The direction depends on the first candidate alone. If it fits both the max
                // constraints and the renderer capabilities, pixel count and bitrate use the value
                // order; otherwise they use its reverse. Pixel count is compared before bitrate.
                if (candidate.withinMaxConstraints && candidate.withinRendererCapabilities) {
                    order = TrackOrders.VALUE_ORDER;
                } else {
                    WrappedOrder valueOrder = TrackOrders.VALUE_ORDER;
                    order = new ReversedOrder(valueOrder);
                }
                return start.compareBy(candidate.pixelCount, candidate2.pixelCount, order)
                        .compareBy(candidate.bitrate, candidate2.bitrate, order).result();
            }
        }
    }

    public KeyComparator(int i, int i2) {
        this.kind = i;
    }
}
