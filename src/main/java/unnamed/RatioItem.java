/*
 * Holds one aspect-ratio choice: ratio text, width and height ratios, a name, a resource ID, a
 * selection flag and a PresetLevel mode. The full constructor fills defaults from a bit mask, the
 * shorter ones pass mask 0, and equals, hashCode and toString all use all seven fields.
 */
package unnamed;

public final class RatioItem {

	/**
	 * Ratio text; {@code "-1f"} unless given.
	 */
	public String ratio;

	/**
	 * The ratios, ratio text and selected stay mutable and take part in equals and hashCode, so
	 * changing them alters an item's hash.
	 */
	public float widthRatio;

	public float heightRatio;

	public final String name;

	public final int resId;

	/**
	 * Always false after construction; it counts in equals, so otherwise identical items differ by
	 * selection.
	 */
	public boolean selected;

	public final PresetLevel ratioMode;

	/**
	 * defaultsMask is a mask of arguments to replace with defaults: 0x1 ratio "-1f", 0x2 and 0x4 width and
	 * height ratio 1, 0x8 name "", 0x10 resId 0, 0x40 ratioMode NONE. Bit 0x20 has no effect. Mask
	 * 0x6 keeps the given ratio text but sets both ratios to 1.
	 */
	public RatioItem(String ratio, float widthRatio, float heightRatio, String name, int resId, PresetLevel ratioMode, final int defaultsMask) {
		if ((defaultsMask & 0x1) != 0x0) {
			ratio = "-1f";
		}
		if ((defaultsMask & 0x2) != 0x0) {
			widthRatio = 1.0f;
		}
		if ((defaultsMask & 0x4) != 0x0) {
			heightRatio = 1.0f;
		}
		if ((defaultsMask & 0x8) != 0x0) {
			name = "";
		}
		if ((defaultsMask & 0x10) != 0x0) {
			resId = 0;
		}
		if ((defaultsMask & 0x40) != 0x0) {
			ratioMode = PresetLevel.NONE;
		}
		// The null checks run after the defaults, so a null ratio or name is accepted when its bit
		// is set: mask 0x9 with both null yields ratio "-1f" and an empty name.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratio, "ratio");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratioMode, "ratioMode");
		this.ratio = ratio;
		this.widthRatio = widthRatio;
		this.heightRatio = heightRatio;
		this.name = name;
		this.resId = resId;
		this.selected = false;
		this.ratioMode = ratioMode;
	}

	public RatioItem(String ratio, float widthRatio, float heightRatio, String name, int resId, PresetLevel ratioMode) {
		// Mask 0 keeps every argument as given.
		this(ratio, widthRatio, heightRatio, name, resId, ratioMode, 0);
	}

	/** A preset (ratioMode NONE). */
	public RatioItem(String ratio, float widthRatio, float heightRatio, String name, int resId) {
		this(ratio, widthRatio, heightRatio, name, resId, PresetLevel.NONE, 0);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RatioItem)) {
			return false;
		}
		final RatioItem ratioItem = (RatioItem)o;
		// Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
		return java.util.Objects.equals(this.ratio, ratioItem.ratio) && Float.compare(this.widthRatio, ratioItem.widthRatio) == 0 && Float.compare(this.heightRatio, ratioItem.heightRatio) == 0 && java.util.Objects.equals(this.name, ratioItem.name) && this.resId == ratioItem.resId && this.selected == ratioItem.selected && this.ratioMode == ratioItem.ratioMode;
	}

	@Override
	public final int hashCode() {
		// Hashes the same seven fields that equals compares, so equal items hash alike.
		return java.util.Objects.hash(this.ratio, this.widthRatio, this.heightRatio, this.name, this.resId, this.selected, this.ratioMode);
	}

	@Override
	public final String toString() {
		final String ratio = this.ratio;
		final float widthRatio = this.widthRatio;
		final float heightRatio = this.heightRatio;
		final boolean selected = this.selected;
		// Width and height are printed as wR and hR, and selected as isSelected.
		final StringBuilder sb = new StringBuilder("RatioItem(ratio=");
		sb.append(ratio);
		sb.append(", wR=");
		sb.append(widthRatio);
		sb.append(", hR=");
		sb.append(heightRatio);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", resId=");
		sb.append(this.resId);
		sb.append(", isSelected=");
		sb.append(selected);
		sb.append(", ratioMode=");
		sb.append(this.ratioMode);
		sb.append(")");
		return sb.toString();
	}
}
