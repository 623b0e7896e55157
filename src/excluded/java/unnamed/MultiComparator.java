/*
 * Comparator whose ordering is chosen by type. It orders SortItems by ascending order, int arrays
 * by ascending first element, and, for any other type, buttons by checked state, then pressed
 * state, then child index in the toggle group held in pre.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class MultiComparator implements Comparator {

	public final int type;
	public final Object pre;
	public MultiComparator(int type, Object pre) {
		this.type = type;
		this.pre = pre;
	}

	@Override
	public final int compare(Object a, Object b) {
		int value = 0;
		switch (type) {
			case 0:
				SortItem ai = (SortItem) a;
				SortItem bi = (SortItem) b;
				// Ascending by order; for example, orders 3 and 7 give -4, so the first item sorts
				// earlier.
				value = ai.order - bi.order;
				break;
			case 1:
				CastHelper.check(a);
				CastHelper.check(b);
				throw null;
			case 2:
				int[] yi = (int[]) a;
				int[] yj = (int[]) b;
				value = yi[0] - yj[0];
				break;
			default:
				MaterialButton m1 = (MaterialButton) a;
				MaterialButton m2 = (MaterialButton) b;
				// Boolean ordering puts false before true, so an unchecked button sorts before a
				// checked one.
				value = Boolean.valueOf(m1.isChecked()).compareTo(m2.isChecked());
				if (value == 0) {
					value = Boolean.valueOf(m1.isPressed()).compareTo(m2.isPressed());
					if (value == 0) {
						// The final tie-break is each button's position in the group passed as
						// pre.
						ViewGroup group = (MaterialButtonToggleGroup) pre;
						int m1Index = group.indexOfChild(m1);
						int m2Index = group.indexOfChild(m2);
						value =  Integer.valueOf(m1Index).compareTo(m2Index);
					}
				}
				break;
		}
		return value;
	}

}
