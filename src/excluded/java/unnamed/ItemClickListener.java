/*
 * Dispatches taps for several adapters through one View.OnClickListener: the constructor stores
 * three untyped objects and an int, and onClick casts the objects to the types the chosen case
 * expects before acting. Cases 0, 1 and 6 move a single selection: they clear the flag on the
 * adapter's previously selected item, store and flag the tapped item, pass the old and new
 * positions to e, and hand the item on. Cases 2 to 5 report a pattern and pass it with its
 * position to setSelectedItem. Case 8 parses two edit texts as a custom ratio, and the default
 * case handles filters, including filters shown only inside a category.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;
import com.calmedor.photoframe.api.model.preset.TextPreset;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Click listener shared by several adapters; {@code viewType} selects the case.
 */
public final class ItemClickListener implements View.OnClickListener {

	/**
	 * The role of each object depends on viewType: in case 0 data is the FrameCollage and owner
	 * the CollageAdapter, while in case 1 data is the adapter and owner the preset.
	 */
	final public int viewType;
	final public Object data;
	final public Object owner;
	final public Object holder;

	public ItemClickListener(Object data, Object owner, Object holder, int viewType) {
		this.viewType = viewType;
		this.data = data;
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		// Values 0 to 8 pick a case; every other value, negative ones included, falls through to
		// the filter handling in default.
		switch (viewType) {
			case 0: {
				final FrameCollage frameCollage = ((FrameCollage) this.data);
				final CollageAdapter this$0 = (CollageAdapter) this.owner;
				final CollageViewHolder holder = (CollageViewHolder) this.holder;

				// These checks come after the casts above, so an object of the wrong type fails at
				// its cast before any check runs.
				CollectionUtils.checkNotNullParameter("$frameCollage", frameCollage);
				CollectionUtils.checkNotNullParameter("this$0", this$0);
				CollectionUtils.checkNotNullParameter("$holder", holder);

				// Only a downloaded collage takes the selection; the listener at the end is told
				// of every tap, downloaded or not.
				if (frameCollage.isDownloaded()) {
					final int adapterPosition = holder.c();
					final List list = this$0.items;
					// The old index is looked up before selected is replaced, so it points at the
					// previous item's row rather than the tapped one.
					final int lastSelectedIndex = CollectionUtils3.indexOfItem((FrameCollage) this$0.selected, list);

					FrameCollage frameCollage2 = (FrameCollage) this$0.selected;
					if (frameCollage2 != null) {
						frameCollage2.setSelected(false);
					}
					this$0.selected = frameCollage;
					frameCollage.setSelected(true);
					// e is called for the old index first and then for the tapped position, both
					// after the flags have changed.
					this$0.e(lastSelectedIndex);
					this$0.e(adapterPosition);
				}
				this$0.listener.onValue((Object) frameCollage);
				break;
			}
			case 1: {
				final PresetAdapter resultClass = (PresetAdapter) this.data;
				final TextPreset preset = (TextPreset) this.owner;
				final FrameViewHolder2 viewHolder = (FrameViewHolder2) this.holder;

				CollectionUtils.checkNotNullParameter("this$0", resultClass);
				CollectionUtils.checkNotNullParameter("$holder", viewHolder);

				// Unlike the other checks, the preset goes through checkNotNull rather than a
				// named parameter check.
				CollectionUtils.checkNotNull((Object) preset);

				final int i1 = viewHolder.c();
				final List currentList = resultClass.differ.f;
				CollectionUtils.checkNotNullExpressionValue("getCurrentList(...)", (Object) currentList);
				final Iterable list = (Iterable) currentList;
				// Presets are compared by key: the current list is mapped to keys, so the previous
				// selection is found even if the list now holds a different instance with the same
				// key.
				final ArrayList list2 = new ArrayList(CollectionUtils2.sizeOrDefault(list));
				for (final Object next : list) {
					list2.add(((TextPreset) next).getKey());
				}
				final TextPreset preset3 = (TextPreset) resultClass.selectedPreset;
				// With no previous selection, the search is for a null key.
				final int lastSelectedIndex1 = CollectionUtils3.indexOfItem((Object) ((preset3 != null) ? preset3.getKey() : null), list2);
				TextPreset preset4 = (TextPreset) resultClass.selectedPreset;
				if (preset4 != null) {
					preset4.setSelected(false);
				}

				resultClass.selectedPreset = preset;
				preset.setSelected(true);

				resultClass.e(lastSelectedIndex1);
				resultClass.e(i1);

				// The position is read again, boxed as an Integer, and passed with the preset to
				// imageLoader.onItemClick.
				final Integer properties = viewHolder.c();
				resultClass.imageLoader.onItemClick((Object) preset, (Object) properties);
				break;
			}
			case 2: {
				final PatternAdapter patternAdapter = (PatternAdapter) this.data;
				final PatternItem patternItem = (PatternItem) this.owner;
				final SelectColorViewHolder viewHolder2 = (SelectColorViewHolder) this.holder;

				CollectionUtils.checkNotNullParameter("this$0", patternAdapter);
				CollectionUtils.checkNotNullParameter("$pattern", patternItem);
				CollectionUtils.checkNotNullParameter("$patternSelectColorHolder", viewHolder2);

				// The listener is called first, then setSelectedItem with the holder's position.
				patternAdapter.listener.onValue((Object) patternItem);

				final int viewHolder2position = viewHolder2.c();
				patternAdapter.setSelectedItem(patternItem, viewHolder2position);

				break;
			}
			case 3: {
				final PatternAdapter patternAdapter = (PatternAdapter) this.data;
				final PatternItem patternItem = (PatternItem) this.owner;
				final ColorPatternViewHolder colorPatternViewHolder = (ColorPatternViewHolder) this.holder;

				CollectionUtils.checkNotNullParameter("this$0", patternAdapter);
				CollectionUtils.checkNotNullParameter("$pattern", patternItem);
				CollectionUtils.checkNotNullParameter("$patternColorHolder", colorPatternViewHolder);

				// Same order as case 2, with a different holder type.
				patternAdapter.listener.onValue((Object) patternItem);

				final int colorPatternViewHolderposition = colorPatternViewHolder.c();
				patternAdapter.setSelectedItem(patternItem, colorPatternViewHolderposition);
				break;
			}
			case 4: {
				final PatternAdapter this$0 = (PatternAdapter) this.data;
				final PatternItem pattern = (PatternItem) this.owner;
				final GradientPatternViewHolder adapter = (GradientPatternViewHolder) this.holder;

				CollectionUtils.checkNotNullParameter("this$0", this$0);
				CollectionUtils.checkNotNullParameter("$pattern", pattern);
				CollectionUtils.checkNotNullParameter("$patternGradientExtraHolder", adapter);

				this$0.listener.onValue((Object) pattern);
				// Gradient patterns always reach the listener but become selected only while
				// isOnline is true.
				if (this$0.isOnline) {
					this$0.setSelectedItem(pattern, adapter.c());
				}
				break;
			}
			case 5: {
				final PatternAdapter this$0 = (PatternAdapter) this.data;
				final PatternItem pattern = (PatternItem) this.owner;
				final ImageItemHolder imageItemHolder = (ImageItemHolder) this.holder;

				CollectionUtils.checkNotNullParameter("this$0", this$0);
				CollectionUtils.checkNotNullParameter("$pattern", pattern);
				CollectionUtils.checkNotNullParameter("$patternOnlineExtraHolder", imageItemHolder);

				// Unlike case 4, the selection is updated whatever isOnline holds.
				this$0.listener.onValue((Object) pattern);
				this$0.setSelectedItem(pattern, imageItemHolder.c());
				break;
			}
			case 6: {
				final CollageAdapter this$0 = (CollageAdapter) this.data;
				final PatternItem patternItem = (PatternItem) this.owner;
				final PatternItemHolder holder = (PatternItemHolder) this.holder;

				CollectionUtils.checkNotNullParameter("this$0", this$0);
				CollectionUtils.checkNotNullParameter("$pattern", patternItem);
				CollectionUtils.checkNotNullParameter("$holder", holder);

				// Case 6 follows case 0 for a PatternItem, with no download check, setting the
				// public selected field directly and telling the listener last.
				final int i2 = holder.c();
				final List list3 = this$0.items;
				final int lastSelectedIndex2 = CollectionUtils3.indexOfItem((Object) ((PatternItem) this$0.selected), list3);
				PatternItem patternItem3 = (PatternItem) this$0.selected;
				if (patternItem3 != null) {
					patternItem3.selected = false;
				}
				this$0.selected = patternItem;
				patternItem.selected = true;
				this$0.e(lastSelectedIndex2);
				this$0.e(i2);
				this$0.listener.onValue((Object) patternItem);
				break;
			}
			case 7: {
				final MirrorAdapter this$0 = (MirrorAdapter) this.data;
				final MirrorViewHolder holder2 = (MirrorViewHolder) this.owner;
				final MirrorLayout mirrorLayout = (MirrorLayout) this.holder;

				CollectionUtils.checkNotNullParameter("this$0", this$0);
				CollectionUtils.checkNotNullParameter("$holder", holder2);
				CollectionUtils.checkNotNullParameter("$mirrorLayout", mirrorLayout);

				// The tapped position is stored before the callback runs, so onMirrorSelected sees
				// the new selectedPosition; d is called only after the callback returns.
				this$0.selectedPosition = holder2.c();
				((ValueCallback) this$0.onMirrorSelected).onValue((Object) mirrorLayout);

				this$0.d();
				break;
			}
			case 8: {
				final ViewBindingHolder binding = (ViewBindingHolder) this.data;
				final RatioCustomDialog ratioDialog = (RatioCustomDialog) this.owner;
				final Function2 action = (Function2) this.holder;

				CollectionUtils.checkNotNullParameter("$binding", binding);
				CollectionUtils.checkNotNullParameter("$ratioCustomDialog", ratioDialog);
				CollectionUtils.checkNotNullParameter("$callback", action);

				// Both fields are read as strings, so a null Editable becomes the text "null"; the
				// parsed result goes to a RatioResultHandler built with the dialog, callback and
				// binding.
				BroadcastRegistry.parseCustomRatio(String.valueOf(((AppCompatEditText) binding.first).getText()), String.valueOf(((AppCompatEditText) binding.host).getText()), new RatioResultHandler(ratioDialog, action, binding, 1));
				break;
			}
			default: {
				final FilterAdapter this$0 = (FilterAdapter) this.data;
				final Filter filter = (Filter) this.owner;
				final FilterViewHolder this$1 = (FilterViewHolder) this.holder;

				final int v = FilterViewHolder.VIEW_TYPE;
				CollectionUtils.checkNotNullParameter("this$0", (Object) this$0);
				CollectionUtils.checkNotNullParameter("$filter", (Object) filter);
				CollectionUtils.checkNotNullParameter("this$1", (Object) this$1);

				// A tap on the filter already selected skips the update below; it is reported
				// again only when thumbnailPath is the bundled thumbnail asset.
				final boolean sameFilter = CollectionUtils.areEqual((Object) this$0.selectedFilter, (Object) filter);
				final ValueCallback h = this$0.onFilterSelected;
				if (!sameFilter) {
					// Worked example: items [catA, f1, f2] with catA holding f3, old selection f3,
					// tap on f1: index2 stays -1 because f3 is not a top-level entry, o2 becomes
					// catA and index3 0, so e runs for f1's position and for 0, and
					// refreshCategory is called.
					final ArrayList list4 = this$0.items;
					// last position of the previously selected filter
					final ListIterator listIterator2 = list4.listIterator(list4.size());
					int index2 = -1;
					while (listIterator2.hasPrevious()) {
						if (CollectionUtils.areEqual(listIterator2.previous(), this$0.selectedFilter)) {
							index2 = listIterator2.nextIndex();
							break;
						}
					}
					// first category that holds the previously selected filter
					Object o2 = null;
					for (final Object next2 : list4) {
						if (!(next2 instanceof FilterCategory)) {
							continue;
						}
						final List items = ((FilterCategory) next2).getItems();
						// o3 becomes the last path in this category equal to the old filter's
						// path; with no old filter, null is compared against each path.
						String o3 = null;
						if (items != null) {
							final Iterable list5 = (Iterable) items;
							final ArrayList list6 = new ArrayList(CollectionUtils2.sizeOrDefault(list5));
							for (final Object next3 : list5) {
								list6.add(((Filter) next3).getPath());
							}
							final ListIterator listIterator3 = list6.listIterator(list6.size());
							while (listIterator3.hasPrevious()) {
								final String s = (String) listIterator3.previous();
								final Filter filter2 = this$0.selectedFilter;
								if (CollectionUtils.areEqual((Object) ((filter2 != null) ? filter2.getPath() : null), (Object) s)) {
									o3 = s;
									break;
								}
							}
						}
						if (o3 != null) {
							o2 = next2;
							break;
						}
					}
					// index3 stays 0 when no category holds the old filter; a found category is
					// searched for from the end, so a repeated category resolves to its last
					// position.
					int index3 = 0;
					if (o2 != null) {
						index3 = -1;
						final ListIterator iterator3 = list4.listIterator(list4.size());
						while (iterator3.hasPrevious()) {
							if (CollectionUtils.areEqual(iterator3.previous(), o2)) {
								index3 = iterator3.nextIndex();
								break;
							}
						}
					}
					// The new filter is stored before e runs for the tapped holder's position.
					this$0.selectedFilter = filter;
					this$0.e(this$1.c());
					// -1 means the old filter is not a top-level entry, so its category row goes
					// to e instead and refreshCategory runs.
					if (index2 != -1) {
						this$0.e(index2);
					}
					else {
						this$0.e(index3);
						FilterAdapter.refreshCategory(this$0);
					}
					h.onValue((Object) filter);
					break;
				}
				// Reached only when the tapped filter equals the current one.
				if (TextUtils.equals((CharSequence) this$0.thumbnailPath, (CharSequence) "file:///android_asset/thumb_filter.jpg")) {
					h.onValue((Object) filter);
				}
			}
		}
	}
}
