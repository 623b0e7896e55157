/*
 * Holds the attribute resource IDs of ProgressView in one array and, for each, an int constant
 * giving its position in that array. Constant N names element N, from 0 for the animation
 * attribute to 29 for the radius.
 */
package unnamed;

public abstract class ProgressViewAttributes {
	/**
	 * The constants follow the array, which is sorted by attribute name, so
	 * ProgressView_progressView_max (23) comes before ProgressView_progressView_min (24) and
	 * highlightWidth (12) before highlighting (13).
	 */
	public static final int ProgressView_progressView_animation = 0;
	public static final int ProgressView_progressView_autoAnimate = 1;
	public static final int ProgressView_progressView_borderColor = 2;
	public static final int ProgressView_progressView_borderWidth = 3;
	public static final int ProgressView_progressView_colorBackground = 4;
	public static final int ProgressView_progressView_colorGradientCenter = 5;
	public static final int ProgressView_progressView_colorGradientEnd = 6;
	public static final int ProgressView_progressView_colorGradientStart = 7;
	public static final int ProgressView_progressView_colorProgress = 8;
	public static final int ProgressView_progressView_duration = 9;
	public static final int ProgressView_progressView_highlightAlpha = 10;
	public static final int ProgressView_progressView_highlightColor = 11;
	public static final int ProgressView_progressView_highlightWidth = 12;
	public static final int ProgressView_progressView_highlighting = 13;
	public static final int ProgressView_progressView_labelColorInner = 14;
	public static final int ProgressView_progressView_labelColorOuter = 15;
	public static final int ProgressView_progressView_labelConstraints = 16;
	public static final int ProgressView_progressView_labelSize = 17;
	public static final int ProgressView_progressView_labelSpace = 18;
	public static final int ProgressView_progressView_labelText = 19;
	public static final int ProgressView_progressView_labelTextAllCaps = 20;
	public static final int ProgressView_progressView_labelTextCenter = 21;
	public static final int ProgressView_progressView_labelTypeface = 22;
	public static final int ProgressView_progressView_max = 23;
	public static final int ProgressView_progressView_min = 24;
	public static final int ProgressView_progressView_orientation = 25;
	public static final int ProgressView_progressView_padding = 26;
	public static final int ProgressView_progressView_progress = 27;
	public static final int ProgressView_progressView_progressFromPrevious = 28;
	public static final int ProgressView_progressView_radius = 29;

	/**
	 * The order here must match the constants above: inserting an attribute means renumbering
	 * every constant after it, or a lookup by constant reads a neighbouring attribute. The array
	 * holds thirty IDs, one per constant.
	 */
	public static final int[] ProgressView = new int[] {
		R.attr.progressView_animation, R.attr.progressView_autoAnimate, R.attr.progressView_borderColor, R.attr.progressView_borderWidth, 
		R.attr.progressView_colorBackground, R.attr.progressView_colorGradientCenter, R.attr.progressView_colorGradientEnd, R.attr.progressView_colorGradientStart, 
		R.attr.progressView_colorProgress, R.attr.progressView_duration, R.attr.progressView_highlightAlpha, R.attr.progressView_highlightColor, 
		R.attr.progressView_highlightWidth, R.attr.progressView_highlighting, R.attr.progressView_labelColorInner, R.attr.progressView_labelColorOuter, 
		R.attr.progressView_labelConstraints, R.attr.progressView_labelSize, R.attr.progressView_labelSpace, R.attr.progressView_labelText, 
		R.attr.progressView_labelTextAllCaps, R.attr.progressView_labelTextCenter, R.attr.progressView_labelTypeface, R.attr.progressView_max, 
		R.attr.progressView_min, R.attr.progressView_orientation, R.attr.progressView_padding, R.attr.progressView_progress, 
		R.attr.progressView_progressFromPrevious, R.attr.progressView_radius
	};
}
