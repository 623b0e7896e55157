/*
 * Describes an audio format with the channel layouts it supports, held either as a bare maximum
 * channel count or as a set of channel masks from which that maximum is derived. The count
 * constructor leaves channelMasks null. The mask constructor stores or copies the set and sets
 * maxChannelCount to the largest number of bits set in any mask. equals and hashCode both use all
 * three fields and treat a null mask set as a value of its own.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class AudioProfile {
    public final int format;
    public final int maxChannelCount;
    public final ChannelMaskSet channelMasks;

    /**
     * Format 2 with the channel masks for 1 to 10 channels, or a plain maximum of 10 channels
     * below SDK 33.
     */
    public static final AudioProfile DEFAULT;
    static {
        // From SDK 33 the default carries masks built by ArrayUtil.channelMask for 1 through 10,
        // so its maxChannelCount comes from those masks' bit counts. Below 33 it stores 10
        // directly and has no mask set.
        if (ArrayUtil.sdkInt >= 33) {
            ChannelMaskSetBuilder maxMultichannelMasksBuilder = new ChannelMaskSetBuilder( 4);
            for (int i = 1; i <= 10; i++) {
                maxMultichannelMasksBuilder.add(ArrayUtil.channelMask(i));
            }
            DEFAULT = new AudioProfile( 2, maxMultichannelMasksBuilder.build());
        } else {
            DEFAULT = new AudioProfile( 2, 10);
        }
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        channelMasks = null;
    }

    public AudioProfile(int format, Set<Integer> channelMasks) {
        this.format = format;
        // Reuse the given set only when it is a complete, unsorted mask set; copy it otherwise.
        ChannelMaskSet maskSet;
        // The cast and assignment in the third test run only after the first two tests show a
        // ChannelMaskSet that is not sorted, so maskSet is always assigned before it is stored,
        // either here or by the copy below. A null set reaches toArray and throws
        // NullPointerException.
        if (!(channelMasks instanceof ChannelMaskSet) || channelMasks instanceof SortedSet
                || (maskSet = (ChannelMaskSet) channelMasks).isPartialView()) {
            Object[] elements = channelMasks.toArray();
            maskSet = ChannelMaskSet.of(elements.length, elements);
        }
        this.channelMasks = maskSet;

        // Example: masks with 1, 2 and 6 bits set give maxChannelCount 6, and an empty set gives
        // 0.
        int maxChannelCount = 0;
        Iterator iterator = this.channelMasks.elementIterator();
        while (iterator.hasNext()) {
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }

        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioProfile)) {
            return false;
        }

        AudioProfile audioProfile = (AudioProfile) obj;
        return format == audioProfile.format &&
                maxChannelCount == audioProfile.maxChannelCount &&
                ArrayUtil.equalsNullSafe(channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        hash = 31 * hash + format;
        hash = 31 * hash + maxChannelCount;
        hash = 31 * hash + (channelMasks == null ? 0 : channelMasks.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "AudioProfile[" +
                "format=" + format +
                ", maxChannelCount=" + maxChannelCount +
                ", channelMasks=" + channelMasks +
                ']';
    }
}
