/*
 * Hands one observed value to FrameListFragment, with the handling chosen by the kind fixed at
 * construction: rebuilding the category tab list, publishing frames, ending a load, widening the
 * pager's offscreen page limit, starting a fetch or toggling a message, or posting a deferred page
 * action. Each kind casts the value to a different type (List, Boolean or Integer), so an observer
 * must be attached to a source of the matching type. The kinds share the view model's empty flag
 * and the fragment's nullable uiState: kind 1 sets the flag, and kinds 2 and 4 read it. Every call
 * returns Unit.
 */
package unnamed;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.api.model.frame.FrameCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FrameObserver {
    public final int kind;
    public final FrameListFragment fragment;

    public FrameObserver(FrameListFragment frameListFragment, int i) {
        this.kind = i;
        this.fragment = frameListFragment;
    }

    public final Object onChanged(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        FrameListFragment frameListFragment = this.fragment;
        switch (i) {
            case 0: {
                List list = (List) obj;
                int defaultPage = FrameListFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(frameListFragment, "this$0");
                ArrayList arrayList = frameListFragment.frameCategories;
                // The list is cleared and the all tab is added before the null check below, so a
                // null emission leaves only that tab.
                arrayList.clear();
                String string = frameListFragment.getString(R.string.tab_all);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                arrayList.add(new FrameCategory(string, 125));
                Intrinsics.checkNotNull(list);
                arrayList.addAll(list);
                RecyclerView.Adapter adapter = frameListFragment.frameAdapter;
                // The adapter may still be null, and then only the backing list changes.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 1: {
                List list2 = (List) obj;
                int defaultPage = FrameListFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(frameListFragment, "this$0");
                ((EditViewModel3) frameListFragment.getViewModel()).empty = list2.isEmpty();
                EditUiState editUiState = frameListFragment.uiState;
                if (editUiState != null) {
                    editUiState.frames.setValue(list2);
                }
                // An empty result leaves the loading indicator and loading state as they were;
                // only a non-empty list ends loading.
                if (!((Collection) list2).isEmpty()) {
                    frameListFragment.showLoading(false);
                    EditUiState editUiState2 = frameListFragment.uiState;
                    if (editUiState2 != null) {
                        editUiState2.loading.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                int defaultPage = FrameListFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(frameListFragment, "this$0");
                // The Boolean payload is ignored: the empty flag alone decides whether frames are
                // reset to an empty list, and loading ends in every case.
                if (((EditViewModel3) frameListFragment.getViewModel()).empty) {
                    EditUiState editUiState3 = frameListFragment.uiState;
                    if (editUiState3 != null) {
                        ArrayList arrayList2 = new ArrayList();
                        editUiState3.frames.setValue(arrayList2);
                    }
                }
                frameListFragment.showLoading(false);
                EditUiState editUiState4 = frameListFragment.uiState;
                if (editUiState4 != null) {
                    editUiState4.loading.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 3: {
                int intValue = ((Integer) obj).intValue();
                int defaultPage = FrameListFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(frameListFragment, "this$0");
                ViewPagerBinding viewPagerBinding = (ViewPagerBinding) frameListFragment.getBinding();
                int offscreenPageLimit = viewPagerBinding.viewPagerFrame.getOffscreenPageLimit();
                // With a limit of 2 and a value of 4 the difference is 2, so the limit becomes 4;
                // a value of 6 gives 4 and nothing changes. A limit of 0 or less, such as
                // ViewPager2's default of -1, uses the value itself, so 3 sets 3 while 1 is
                // skipped by the value > 1 test.
                int difference = intValue;
                if (offscreenPageLimit > 0) {
                    difference = intValue - offscreenPageLimit;
                }
                if (1 <= difference && difference < 4) {
                    if (intValue > 1) {
                        viewPagerBinding.viewPagerFrame.setOffscreenPageLimit(intValue);
                    }
                }
                return unit;
            }
            case 4: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultPage = FrameListFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(frameListFragment, "this$0");
                if (booleanValue) {
                    EditViewModel3 editViewModel3 = (EditViewModel3) frameListFragment.getViewModel();
                    editViewModel3.setup();
                    // After setup, an empty view model shows loading and fetches frames; a
                    // non-empty one makes the message visible instead.
                    if (((EditViewModel3) frameListFragment.getViewModel()).empty) {
                        frameListFragment.showLoading(true);
                        EditUiState editUiState5 = frameListFragment.uiState;
                        if (editUiState5 != null) {
                            editUiState5.loading.setValue(Boolean.TRUE);
                        }
                        EditViewModel3 editViewModel32 = (EditViewModel3) frameListFragment.getViewModel();
                        if (editViewModel32.empty) {
                            editViewModel32.fetchFrames();
                        }
                    } else {
                        EditUiState editUiState6 = frameListFragment.uiState;
                        if (editUiState6 != null) {
                            editUiState6.messageVisible.setValue(Boolean.TRUE);
                        }
                    }
                } else {
                    EditUiState editUiState7 = frameListFragment.uiState;
                    if (editUiState7 != null) {
                        editUiState7.messageVisible.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            default: {
                int intValue2 = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(frameListFragment, "this$0");
                ((ViewPagerBinding) frameListFragment.getBinding()).viewPagerFrame.post(new DeferredRunnable(frameListFragment, intValue2, 2));
                return unit;
            }
        }
    }
}
