/*
 * Serves two roles, chosen by the constructor used. The no-argument form keeps a ViewInfo record
 * per view holder in a bv3, holding flag bits plus pre- and post-layout ItemInfo, alongside a v62.
 * The LayoutAccess form scans child views, loading parent and child edges into a u40 and testing
 * them with its a(). Each method casts the two fields for its own form, so calling a method of the
 * other form fails with ClassCastException. Records come from ViewInfo.obtain() and go back to
 * ViewInfo.pool after being wiped, either when their last pre or post bit is popped or when their
 * holder is removed.
 */
package unnamed;

import android.view.View;

public final class ep4 {
    /**
     * Holds the bv3 of ViewInfo records in the no-argument form and the LayoutAccess in the other
     * form.
     */
    public final Object mapOrCallback;
    /**
     * Holds the v62 in the no-argument form and, in the other form, the single u40 that every
     * bounds test reuses.
     */
    public final Object listOrFlags;

    public ep4() {
        this.mapOrCallback = new bv3();
        this.listOrFlags = new v62();
    }

    public ep4(LayoutAccess layoutManagerWrapper) {
        this.mapOrCallback = layoutManagerWrapper;
        u40 boundFlags = new u40();
        // boundFlags.a starts at 0 and is overwritten with a mask before every a() call below.
        boundFlags.a = 0;
        this.listOrFlags = boundFlags;
    }

    public final void addFlagPreLayout(androidx.recyclerview.widget.n viewHolder) {
        bv3 infoMap = (bv3) this.mapOrCallback;
        ViewInfo viewInfo = (ViewInfo) infoMap.getOrDefault(viewHolder, null);
        if (viewInfo == null) {
            viewInfo = ViewInfo.obtain();
            infoMap.put(viewHolder, viewInfo);
        }
        // Gets or creates the holder's record, then sets bit 1. This bit is separate from the pre
        // (4) and post (8) bits that popInfo consumes, but it is lost when popInfo releases the
        // record.
        viewInfo.flags |= 1;
    }

    public final void setPostInfo(androidx.recyclerview.widget.n viewHolder, ItemInfo itemHolderInfo) {
        bv3 infoMap = (bv3) this.mapOrCallback;
        ViewInfo viewInfo = (ViewInfo) infoMap.getOrDefault(viewHolder, null);
        if (viewInfo == null) {
            viewInfo = ViewInfo.obtain();
            infoMap.put(viewHolder, viewInfo);
        }
        viewInfo.postInfo = itemHolderInfo;
        // Bit 8 marks postInfo as present. Calling this again replaces the stored ItemInfo.
        viewInfo.flags |= 8;
    }

    public final void setPreInfo(androidx.recyclerview.widget.n viewHolder, ItemInfo itemHolderInfo) {
        bv3 infoMap = (bv3) this.mapOrCallback;
        ViewInfo viewInfo = (ViewInfo) infoMap.getOrDefault(viewHolder, null);
        if (viewInfo == null) {
            viewInfo = ViewInfo.obtain();
            infoMap.put(viewHolder, viewInfo);
        }
        viewInfo.preInfo = itemHolderInfo;
        // Bit 4 marks preInfo as present, the counterpart of bit 8 in setPostInfo.
        viewInfo.flags |= 4;
    }

    public final View findFirstMatch(int fromIndex, int toIndex, int viewMask, int childMask) {
        LayoutAccess layoutAccess = (LayoutAccess) this.mapOrCallback;
        int parentStart = layoutAccess.getParentStart();
        int parentEnd = layoutAccess.getParentEnd();
        // Walks from fromIndex toward toIndex in either direction, excluding toIndex. For example,
        // 5 to 1 visits 5, 4, 3 and 2. Equal indices visit nothing and return null.
        int step = toIndex <= fromIndex ? -1 : 1;
        View view = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            View childAt = layoutAccess.getChildAt(i);
            int childStart = layoutAccess.getChildStart(childAt);
            int childEnd = layoutAccess.getChildEnd(childAt);
            u40 boundFlags = (u40) this.listOrFlags;
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            // A child that passes the viewMask test ends the search at once. A viewMask of 0 skips
            // this test.
            if (viewMask != 0) {
                boundFlags.a = viewMask;
                if (boundFlags.a()) {
                    return childAt;
                }
            }
            // A child that passes only the childMask test is kept as a fallback. Later passes
            // overwrite it, so the last one visited is returned if no viewMask match is found.
            if (childMask != 0) {
                boundFlags.a = childMask;
                if (boundFlags.a()) {
                    view = childAt;
                }
            }
        }
        return view;
    }

    public final boolean isChildInBounds(View child) {
        u40 boundFlags = (u40) this.listOrFlags;
        LayoutAccess layoutAccess = (LayoutAccess) this.mapOrCallback;
        int parentStart = layoutAccess.getParentStart();
        int parentEnd = layoutAccess.getParentEnd();
        int childStart = layoutAccess.getChildStart(child);
        int childEnd = layoutAccess.getChildEnd(child);
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        // Unlike findFirstMatch, the mask here is the fixed value 24579, set just before testing
        // this child against the parent's edges.
        boundFlags.a = 24579;
        return boundFlags.a();
    }

    /**
     * Returns and consumes one of the holder's stored infos, chosen by flag 4 (pre) or 8 (post).
     * It returns null when the holder has no record or that bit is not set, and throws for any
     * other flag that gets past those checks.
     */
    public final ItemInfo popInfo(androidx.recyclerview.widget.n viewHolder, int flag) {
        bv3 infoMap = (bv3) this.mapOrCallback;
        // A negative index from e means the holder has no record, so null is returned without any
        // change.
        int index = infoMap.e(viewHolder);
        if (index < 0) {
            return null;
        }
        ViewInfo viewInfo = (ViewInfo) infoMap.l(index);
        if (viewInfo == null || (viewInfo.flags & flag) == 0) {
            return null;
        }
        // Worked example: flags 13 (bits 1, 4 and 8) popped with 4 leave 9, so the record stays
        // for a later pop of 8. Popping 8 then leaves 1, and since 1 & 12 is 0, the record is
        // released and bit 1 is dropped too.
        int remaining = viewInfo.flags & (~flag);
        viewInfo.flags = remaining;
        ItemInfo itemHolderInfo;
        if (flag == 4) {
            itemHolderInfo = viewInfo.preInfo;
        } else if (flag == 8) {
            itemHolderInfo = viewInfo.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Once neither pre nor post info remains, the record is removed by index via j, wiped and
        // returned to ViewInfo.pool. The ItemInfo was read before the wipe, so it is still
        // returned.
        if ((remaining & 12) == 0) {
            infoMap.j(index);
            viewInfo.flags = 0;
            viewInfo.preInfo = null;
            viewInfo.postInfo = null;
            ViewInfo.pool.c(viewInfo);
        }
        return itemHolderInfo;
    }

    public final void clearFlagPreLayout(androidx.recyclerview.widget.n viewHolder) {
        ViewInfo viewInfo = (ViewInfo) ((bv3) this.mapOrCallback).getOrDefault(viewHolder, null);
        if (viewInfo == null) {
            return;
        }
        // -2 clears only bit 1. The pre and post bits and the record itself stay in place, and a
        // holder without a record is ignored.
        viewInfo.flags &= -2;
    }

    public final void removeHolder(androidx.recyclerview.widget.n viewHolder) {
        v62 changedList = (v62) this.listOrFlags;
        // Searches the v62 from its last position downward for this exact holder instance,
        // comparing by identity. Only the first match found, at the highest index, is handled.
        int index = changedList.l() - 1;
        while (true) {
            if (index < 0) {
                break;
            } else if (viewHolder != changedList.m(index)) {
                index--;
            } else {
                Object[] values = changedList.g;
                Object current = values[index];
                Object deleted = v62.x;
                // At a match, the slot is replaced by the v62.x marker and a is set to true,
                // unless the slot already holds that marker.
                if (current != deleted) {
                    values[index] = deleted;
                    changedList.a = true;
                }
                break;
            }
        }
        // Separately from the search above, the holder's record, if any, is removed, wiped and
        // returned to the pool whatever its flags.
        ViewInfo viewInfo = (ViewInfo) ((bv3) this.mapOrCallback).remove(viewHolder);
        if (viewInfo != null) {
            viewInfo.flags = 0;
            viewInfo.preInfo = null;
            viewInfo.postInfo = null;
            ViewInfo.pool.c(viewInfo);
        }
    }
}
