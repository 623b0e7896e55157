/*
 * Routes taps from collage, text preset and pattern lists to their adapters: onClick casts the
 * three stored objects for viewType and updates the selection. Cases 0, 1 and 6 clear the old
 * item's selected flag, flag the tapped one, call notifyItemChanged for the old and new positions
 * and then report the item. Cases 2 to 5 report the pattern and hand it with its adapter position
 * to PatternAdapter.setSelectedItem.
 */
package unnamed;

import android.view.View;

import com.calmedor.photoframe.api.model.framecollage.FrameCollage;

import com.calmedor.photoframe.api.model.preset.TextPreset;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Click listener shared by several adapters; {@code viewType} selects the case. The pattern,
 * collage and text preset cases of the first-commit class (src/excluded/java/unnamed/ItemClickListener.java, whose
 * other cases belong to adapters now built without it).
 */
public final class ItemClickListener implements View.OnClickListener {

	final public int viewType;
	final public Object data;
	final public Object owner;
	final public Object holder;

	/**
	 * Field meaning depends on viewType, and the casts in onClick throw ClassCastException if the
	 * objects do not match the case.
	 */
	public ItemClickListener(Object data, Object owner, Object holder, int viewType) {
		this.viewType = viewType;
		this.data = data;
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		// Only values 0 to 6 are handled; any other viewType makes a tap do nothing.
		switch (viewType) {
			case 0: {
				final FrameCollage frameCollage = ((FrameCollage) this.data);
				final CollageAdapter this$0 = (CollageAdapter) this.owner;
				final CollageViewHolder holder = (CollageViewHolder) this.holder;

				Intrinsics.checkNotNullParameter(frameCollage, "$frameCollage");
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				Intrinsics.checkNotNullParameter(holder, "$holder");

				// A collage not yet downloaded leaves the selection alone but is still passed to
				// the listener.
				if (frameCollage.isDownloaded()) {
					final int adapterPosition = holder.getAdapterPosition();
					final List list = this$0.items;
					// indexOf runs before selected changes, so it finds the previous item; with no
					// previous selection it searches for null and yields -1 unless items holds
					// null.
					final int lastSelectedIndex = list.indexOf((FrameCollage) this$0.selected);

					FrameCollage frameCollage2 = (FrameCollage) this$0.selected;
					if (frameCollage2 != null) {
						frameCollage2.setSelected(false);
					}
					this$0.selected = frameCollage;
					frameCollage.setSelected(true);
					// Both rows are notified, old first, so the adapter rebinds the cleared item
					// and the newly flagged one.
					this$0.notifyItemChanged(lastSelectedIndex);
					this$0.notifyItemChanged(adapterPosition);
				}
				this$0.listener.onValue((Object) frameCollage);
				break;
			}
			case 1: {
				final PresetAdapter resultClass = (PresetAdapter) this.data;
				final TextPreset preset = (TextPreset) this.owner;
				final FrameViewHolder2 viewHolder = (FrameViewHolder2) this.holder;

				// Positions in the current list are matched by preset id, so a previous selection
				// whose instance was replaced in the list is still located.
				final int i1 = viewHolder.getAdapterPosition();
				final List currentList = resultClass.differ.getCurrentList();
				final Iterable list = (Iterable) currentList;
				// collectionSizeOrDefault gives the list's size, or 10 when it is not a
				// Collection.
				final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
				for (final Object next : list) {
					list2.add(((TextPreset) next).getId());
				}
				final TextPreset preset3 = (TextPreset) resultClass.selectedPreset;
				// With no previous selection, indexOf looks for a null id.
				final int lastSelectedIndex1 = list2.indexOf((Object) ((preset3 != null) ? preset3.getId() : null));
				TextPreset preset4 = (TextPreset) resultClass.selectedPreset;
				if (preset4 != null) {
					preset4.setSelected(false);
				}

				resultClass.selectedPreset = preset;
				preset.setSelected(true);

				resultClass.notifyItemChanged(lastSelectedIndex1);
				resultClass.notifyItemChanged(i1);

				// The position is read again and boxed as an Integer for imageLoader.invoke along
				// with the preset.
				final Integer properties = viewHolder.getAdapterPosition();
				resultClass.imageLoader.invoke((Object) preset, (Object) properties);
				break;
			}
			case 2: {
				final PatternAdapter patternAdapter = (PatternAdapter) this.data;
				final PatternItem patternItem = (PatternItem) this.owner;
				final SelectColorViewHolder viewHolder2 = (SelectColorViewHolder) this.holder;

				Intrinsics.checkNotNullParameter(patternAdapter, "this$0");
				Intrinsics.checkNotNullParameter(patternItem, "$pattern");
				Intrinsics.checkNotNullParameter(viewHolder2, "$patternSelectColorHolder");

				// The listener is called first, then setSelectedItem with the holder's current
				// adapter position.
				patternAdapter.listener.onValue((Object) patternItem);

				final int viewHolder2position = viewHolder2.getAdapterPosition();
				patternAdapter.setSelectedItem(patternItem, viewHolder2position);

				break;
			}
			case 3: {
				final PatternAdapter patternAdapter = (PatternAdapter) this.data;
				final PatternItem patternItem = (PatternItem) this.owner;
				final ColorPatternViewHolder colorPatternViewHolder = (ColorPatternViewHolder) this.holder;

				Intrinsics.checkNotNullParameter(patternAdapter, "this$0");
				Intrinsics.checkNotNullParameter(patternItem, "$pattern");
				Intrinsics.checkNotNullParameter(colorPatternViewHolder, "$patternColorHolder");

				patternAdapter.listener.onValue((Object) patternItem);

				final int colorPatternViewHolderposition = colorPatternViewHolder.getAdapterPosition();
				patternAdapter.setSelectedItem(patternItem, colorPatternViewHolderposition);
				break;
			}
			case 4: {
				final PatternAdapter this$0 = (PatternAdapter) this.data;
				final PatternItem pattern = (PatternItem) this.owner;
				final GradientPatternViewHolder adapter = (GradientPatternViewHolder) this.holder;

				Intrinsics.checkNotNullParameter(this$0, "this$0");
				Intrinsics.checkNotNullParameter(pattern, "$pattern");
				Intrinsics.checkNotNullParameter(adapter, "$patternGradientExtraHolder");

				this$0.listener.onValue((Object) pattern);
				// Gradient patterns always reach the listener but become selected only while
				// isOnline is true.
				if (this$0.isOnline) {
					this$0.setSelectedItem(pattern, adapter.getAdapterPosition());
				}
				break;
			}
			case 5: {
				final PatternAdapter this$0 = (PatternAdapter) this.data;
				final PatternItem pattern = (PatternItem) this.owner;
				final ImageItemHolder imageItemHolder = (ImageItemHolder) this.holder;

				Intrinsics.checkNotNullParameter(this$0, "this$0");
				Intrinsics.checkNotNullParameter(pattern, "$pattern");
				Intrinsics.checkNotNullParameter(imageItemHolder, "$patternOnlineExtraHolder");

				this$0.listener.onValue((Object) pattern);
				// Unlike case 4, online extra patterns are selected whatever isOnline holds.
				this$0.setSelectedItem(pattern, imageItemHolder.getAdapterPosition());
				break;
			}
			case 6: {
				final CollageAdapter this$0 = (CollageAdapter) this.data;
				final PatternItem patternItem = (PatternItem) this.owner;
				final ColorViewHolder holder = (ColorViewHolder) this.holder;

				Intrinsics.checkNotNullParameter(this$0, "this$0");
				Intrinsics.checkNotNullParameter(patternItem, "$pattern");
				Intrinsics.checkNotNullParameter(holder, "$holder");

				// Case 6 mirrors case 0 for a PatternItem with no download check, setting the
				// public selected field directly; the listener runs after both notifications.
				final int i2 = holder.getAdapterPosition();
				final List list3 = this$0.items;
				final int lastSelectedIndex2 = list3.indexOf((Object) ((PatternItem) this$0.selected));
				PatternItem patternItem3 = (PatternItem) this$0.selected;
				if (patternItem3 != null) {
					patternItem3.selected = false;
				}
				this$0.selected = patternItem;
				patternItem.selected = true;
				this$0.notifyItemChanged(lastSelectedIndex2);
				this$0.notifyItemChanged(i2);
				this$0.listener.onValue((Object) patternItem);
				break;
			}
		}
	}
}
