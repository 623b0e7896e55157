/*
 * Shows a photo collage as a layered FrameLayout: a background image view, up to nine masked photo
 * slots, a frame overlay and a sticker canvas, all inflated by initView. A TemplateStyle passed to
 * setCollageStyle positions each slot, and setBitmapList plus setCollageImages supply the
 * pictures. Touch callbacks from the slots choose the active slot, swap two slots' pictures and
 * drive the static panels of CollageActivity. Filter, rotate and flip actions read the active
 * slot's bitmap and show the result in that slot, caching filtered output per source bitmap.
 * Several fields are static (activeView, selectedBitmap, filterCache, filterBarView, stickerView,
 * currentBitmap), so they are shared by every instance, and each constructor replaces filterCache.
 */
package com.calmedor.photoframe.collage.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.activities.CollageActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AddBlendFilter;
import unnamed.AlphaBlendFilter;
import unnamed.AmaroFilter;
import unnamed.BackgroundItem;
import unnamed.BaseItem;
import unnamed.BitmapUtil;
import unnamed.BlendDrawables;
import unnamed.BrannanFilter;
import unnamed.ChromaKeyBlendFilter;
import unnamed.ColorBackgroundItem;
import unnamed.ColorBlendFilter;
import unnamed.ColorBurnBlendFilter;
import unnamed.ColorDodgeBlendFilter;
import unnamed.ContrastFilter;
import unnamed.DarkenBlendFilter;
import unnamed.DifferenceBlendFilter;
import unnamed.DissolveBlendFilter;
import unnamed.DivideBlendFilter;
import unnamed.EarlybirdFilter;
import unnamed.EffectPipeline;
import unnamed.ExclusionBlendFilter;
import unnamed.FilterEffect;
import unnamed.FilterGroup;
import unnamed.FrameItem;
import unnamed.GammaFilter;
import unnamed.GrayscaleFilter;
import unnamed.GroupedFilter;
import unnamed.HardLightBlendFilter;
import unnamed.HefeFilter;
import unnamed.HudsonFilter;
import unnamed.HueBlendFilter;
import unnamed.HueFilter;
import unnamed.I1977Filter;
import unnamed.ImageEffect;
import unnamed.InkwellFilter;
import unnamed.InvertFilter;
import unnamed.LightenBlendFilter;
import unnamed.LinearBurnBlendFilter;
import unnamed.LomoFilter;
import unnamed.LookupFilter;
import unnamed.LordKelvinFilter;
import unnamed.LuminosityBlendFilter;
import unnamed.MonochromeFilter;
import unnamed.MultiplyBlendFilter;
import unnamed.NashvilleFilter;
import unnamed.NormalFilter;
import unnamed.OverlayBlendFilter;
import unnamed.PhotoLayoutItem;
import unnamed.PixelationFilter;
import unnamed.PosterizeFilter;
import unnamed.RiseFilter;
import unnamed.SaturationBlendFilter;
import unnamed.ScreenBlendFilter;
import unnamed.SepiaFilter;
import unnamed.SharpenFilter;
import unnamed.SierraFilter;
import unnamed.SobelEdgeDetectionFilter;
import unnamed.SoftLightBlendFilter;
import unnamed.StickerCallback;
import unnamed.StickerItem;
import unnamed.SubtractBlendFilter;
import unnamed.SutroFilter;
import unnamed.TemplateStyle;
import unnamed.ToasterFilter;
import unnamed.ToneCurveFilter;
import unnamed.ValenciaFilter;
import unnamed.VignetteFilter;
import unnamed.WaldenFilter;
import unnamed.XproIIFilter;
import unnamed.toneAdjustment;

/**
 * Also serves as the sticker canvas's callback, handling sticker events and passing most of them
 * on to the registered listeners.
 */
public class TemplateView  extends FrameLayout implements StickerCallback {



	/**
	 * Slot index recorded on long press; exchanges swap CollageActivity.originalBitmaps between
	 * this index and the target slot.
	 */
	public int currentIndex = 0;
	public Bitmap tempBitmap;
	/**
	 * Bitmap being moved during an exchange: first the original slot's bitmap, then the target
	 * slot's, each written into bitmapList by setExchangeViewBitmap.
	 */
	public Bitmap swapBitmap;


	/**
	 * Current background bitmap; setBackgroundColor, applyBackgroundDrawable,
	 * setViewGradientBackground and setBackgroundImageBitmap each hand it to BitmapUtil.recycle
	 * and null it before applying their own background.
	 */
	public Bitmap backgroundImage;
	public Bitmap originalBitmap;

	/**
	 * Non-null while a filter bar created by FilterBarClickListener is open; static, so it is
	 * shared across instances.
	 */
	public static LibCollageFilterBarView filterBarView = null;
	public FilterCallback filterCallback;
	public Context context;
	/**
	 * Latest result of the apply* filter methods; static and overwritten on every call.
	 */
	public static Bitmap currentBitmap;

	public TemplateStyle collageStyle;
	public ImageView secondImageView,thirdImageView;

	/**
	 * Bitmaps last given to setCollageImages; releaseResources recycles each one and empties the
	 * list.
	 */
	public List<Bitmap> collageImages = null;
	/**
	 * Corner radius taken from the style in setCollageStyle and updated by applyRadius;
	 * setViewBitmap reapplies it after a picture change.
	 */
	public float radius = 0;

	public  FramesViewProcess framesView;
	public ImageView adImageView;
	public View popupView;
	public Drawable backgroundDrawable;
	/**
	 * Number of leading slots setCollageImages makes visible; with 1, long click is turned off on
	 * the first slot.
	 */
	public int visibleCount = 1;

	public PageLayoutListener layoutListener;
	public LibMaskImageViewTouch[] photoViews;

	public ImageView overlayImage;
	public List<Bitmap>  bitmapList;
	/**
	 * Set by setOriginalView; while true, the next slot passed to exchangeWithPopup swaps pictures
	 * with originalView.
	 */
	public Boolean exchangeMode = false;
	public IgnoreRecycleImageView backgroundView;
	public FrameLayout imageContainer;

	/**
	 * Size of photoViews and viewLabels; most loops over slots run to this count, so each slot
	 * index must stay below it.
	 */
	public int viewCount =9;

	public int collageWidth;
	public int collageHeight;
	public int innerWidth = 0;
	public int outerWidth = 0;
	public int rotationDegree = 0;
	/**
	 * Passed as an ARGB int to backgroundView in initView, where -1 is opaque white; background
	 * setters later store -1, 0 or the chosen color here.
	 */
	public int backgroundColor = -1;
	/**
	 * Cleared in initView; no entries are added in the code here.
	 */
	public List<LibMaskImageViewTouch> maskViews = new ArrayList<>();

	public PageSelectListener selectListener;
	/**
	 * Photo view that filter, rotate and selection actions apply to; getSelBitmap and the rotate
	 * methods fall back to photoViews[0] when it is null.
	 */
	public static LibMaskImageViewTouch activeView;
	public StickerItem currentSticker;

	public static StickerCanvasView stickerView;
	public List<StickerCallback> listeners;
	public BitmapEditListener editListener;
	/**
	 * Scale argument passed to setImageBitmap on both slots during an exchange.
	 */
	public float swapScale = 2.5f;

	/**
	 * One label per slot, passed to the select and edit listeners; setCollageImages sets the
	 * entries of hidden slots to null.
	 */
	public String[] viewLabels;
	public int pendingIndex;
	public LibMaskImageViewTouch originalView;

	/**
	 * Size handed to each new StickerItem; replaceBitmap resets it to half the width of the new
	 * picture, e.g. 1440 px wide gives 720.
	 */
	public int maxSize = 720;

	/**
	 * Unfiltered source for the filter methods and the key under which their result is stored in
	 * filterCache.
	 */
	public static Bitmap selectedBitmap;
	/**
	 * Maps an unfiltered slot bitmap to its filtered copy; applyFilterType and releaseResources
	 * recycle the values, not the keys.
	 */
	public static HashMap<Bitmap, Bitmap> filterCache;
	/**
	 * Builds a blend filter by reflection, so the class needs an accessible no-argument
	 * constructor; the bg drawable becomes its second image, and any exception is printed and null
	 * returned.
	 */
	public static ImageEffect createFilterInstance(Context c, Class<? extends FilterEffect> filterClass) {
		FilterEffect filter = null;

		try {
			filter = filterClass.newInstance();
			filter.setBitmap(BitmapFactory
					.decodeResource(c.getResources(),
							R.drawable.bg));
		} catch (Exception e) {
			e.printStackTrace();
			filter = null;
		}

		return filter;
	}
	/**
	 * Bitmaps of stickers added through addSticker or addStickerAtOrigin; onStickerDeleted
	 * recycles one when its sticker is removed.
	 */
	public  List<Bitmap> stickerBitmaps = new ArrayList<Bitmap>();

	/**
	 * A registry of filter names and their {@link FilterType}s.
	 */
	public static class FilterRegistry {
		/** The list of filter names. */
		public List<String> filterNames;
		/** The list of filter types. */
		public List<FilterType> filterTypes;

		/**
		 * Constructs a new empty {@link FilterRegistry}.
		 */
		public FilterRegistry() {
			// The two lists are parallel: entry i of filterNames names entry i of filterTypes.
			filterNames = new LinkedList<>();
			filterTypes = new LinkedList<>();
		}

		/**
		 * Adds a new filter to this registry by name and type.
		 *
		 * @param name
		 *            The name of the filter.
		 * @param type
		 *            The type of the filter.
		 */
		public void addFilter(String name, FilterType type) {
			filterNames.add(name);
			filterTypes.add(type);
		}
	}

	/**
	 * Built by initFilters; applyFilterType uses an index into its filterTypes list.
	 */
	public FilterRegistry filterRegistry;

	/**
	 * Insertion order fixes the indexes applyFilterType reads: 0 is NORMAL, 1 is I_1977 and 18 is
	 * CONTRAST, so adding or moving an entry shifts every index after it.
	 */
	private void initFilters() {
		filterRegistry = new FilterRegistry();
		filterRegistry.addFilter("normal", FilterType.NORMAL);
		filterRegistry.addFilter("1977", FilterType.I_1977);
		filterRegistry.addFilter("Amaro", FilterType.I_AMARO);
		filterRegistry.addFilter("Brannan", FilterType.I_BRANNAN);
		filterRegistry.addFilter("Earlybird", FilterType.I_EARLYBIRD);
		filterRegistry.addFilter("Hefe", FilterType.I_HEFE);
		filterRegistry.addFilter("Hudson", FilterType.I_HUDSON);
		filterRegistry.addFilter("Inkwell", FilterType.I_INKWELL);
		filterRegistry.addFilter("Lomo", FilterType.I_LOMO);
		filterRegistry.addFilter("LordKelvin", FilterType.I_LORDKELVIN);
		filterRegistry.addFilter("Nashville", FilterType.I_NASHVILLE);
		filterRegistry.addFilter("Rise", FilterType.I_RISE);
		filterRegistry.addFilter("Sierra", FilterType.I_SIERRA);
		filterRegistry.addFilter("sutro", FilterType.I_SUTRO);
		filterRegistry.addFilter("Toaster", FilterType.I_TOASTER);
		filterRegistry.addFilter("Valencia", FilterType.I_VALENCIA);
		filterRegistry.addFilter("Walden", FilterType.I_WALDEN);
		filterRegistry.addFilter("Xproll", FilterType.I_XPROII);

		filterRegistry.addFilter("Contrast", FilterType.CONTRAST);
		filterRegistry.addFilter("Invert", FilterType.INVERT);
		filterRegistry.addFilter("Pixelation", FilterType.PIXELATION);
		filterRegistry.addFilter("Hue", FilterType.HUE);
		filterRegistry.addFilter("Gamma", FilterType.GAMMA);
		filterRegistry.addFilter("Sepia", FilterType.SEPIA);
		filterRegistry.addFilter("Grayscale", FilterType.GRAYSCALE);
		filterRegistry.addFilter("Sharpness", FilterType.SHARPEN);
		filterRegistry.addFilter("Sobel Edge Detection", FilterType.SOBEL_EDGE_DETECTION);
		filterRegistry.addFilter("Posterize", FilterType.POSTERIZE);
		filterRegistry.addFilter("Grouped filters", FilterType.FILTER_GROUP);
		filterRegistry.addFilter("Monochrome", FilterType.MONOCHROME);
		filterRegistry.addFilter("Vignette", FilterType.VIGNETTE);
		filterRegistry.addFilter("ToneCurve", FilterType.TONE_CURVE);
		filterRegistry.addFilter("Blend (Difference)", FilterType.BLEND_DIFFERENCE);
		filterRegistry.addFilter("Blend (Color Burn)", FilterType.BLEND_COLOR_BURN);
		filterRegistry.addFilter("Blend (Color Dodge)", FilterType.BLEND_COLOR_DODGE);
		filterRegistry.addFilter("Blend (Darken)", FilterType.BLEND_DARKEN);
		filterRegistry.addFilter("Blend (Dissolve)", FilterType.BLEND_DISSOLVE);
		filterRegistry.addFilter("Blend (Exclusion)", FilterType.BLEND_EXCLUSION);
		filterRegistry.addFilter("Blend (Hard Light)", FilterType.BLEND_HARD_LIGHT);
		filterRegistry.addFilter("Blend (Lighten)", FilterType.BLEND_LIGHTEN);
		filterRegistry.addFilter("Blend (Add)", FilterType.BLEND_ADD);
		filterRegistry.addFilter("Blend (Divide)", FilterType.BLEND_DIVIDE);
		filterRegistry.addFilter("Blend (Multiply)", FilterType.BLEND_MULTIPLY);
		filterRegistry.addFilter("Blend (Overlay)", FilterType.BLEND_OVERLAY);
		filterRegistry.addFilter("Blend (Screen)", FilterType.BLEND_SCREEN);
		filterRegistry.addFilter("Blend (Alpha)", FilterType.BLEND_ALPHA);
		filterRegistry.addFilter("Blend (Color)", FilterType.BLEND_COLOR);
		filterRegistry.addFilter("Blend (Hue)", FilterType.BLEND_HUE);
		filterRegistry.addFilter("Blend (Saturation)", FilterType.BLEND_SATURATION);
		filterRegistry.addFilter("Blend (Luminosity)", FilterType.BLEND_LUMINOSITY);
		filterRegistry.addFilter("Blend (Linear Burn)", FilterType.BLEND_LINEAR_BURN);
		filterRegistry.addFilter("Blend (Soft Light)", FilterType.BLEND_SOFT_LIGHT);
		filterRegistry.addFilter("Blend (Subtract)", FilterType.BLEND_SUBTRACT);
		filterRegistry.addFilter("Blend (Chroma Key)", FilterType.BLEND_CHROMA_KEY);
		filterRegistry.addFilter("Lookup (Amatorka)", FilterType.LOOKUP_AMATORKA);
	}

	/**
	 * Returns a new filter for each call, so no instance is shared between slots. Every type
	 * registered in initFilters has a case here; the enum types without one (BRIGHTNESS, OPACITY,
	 * RGB, WHITE_BALANCE, BLEND_SOURCE_OVER, BLEND_NORMAL) throw IllegalStateException. Blend
	 * cases can return null when createFilterInstance fails.
	 */
	public static ImageEffect createFilter(Context c, FilterType filterType) {
		ImageEffect filter = null;

		switch (filterType) {
			case NORMAL:
				filter = new NormalFilter(1.0f);
				break;
			case CONTRAST:
				filter = new ContrastFilter(2.0f);
				break;
			case INVERT:
				filter = new InvertFilter();
				break;
			case PIXELATION:
				filter = new PixelationFilter();
				break;
			case HUE:
				filter = new HueFilter(140.0f);
				break;
			case GAMMA:
				filter = new GammaFilter(1.0f);
				break;
			case SEPIA:
				filter = new SepiaFilter();
				break;
			case GRAYSCALE:
				filter = new GrayscaleFilter();
				break;
			// The braces scope the local sharpen variable to this case.
			case SHARPEN: {
				SharpenFilter sharpen = new SharpenFilter();
				sharpen.setSharpness(2.0f);
				filter = sharpen;
				break;
			}
			case SOBEL_EDGE_DETECTION:
				filter = new SobelEdgeDetectionFilter();
				break;
			case POSTERIZE:
				filter = new PosterizeFilter();
				break;
			case BLEND_DIFFERENCE:
				filter = createFilterInstance(c, DifferenceBlendFilter.class);
				break;
			case BLEND_COLOR_BURN:
				filter = createFilterInstance(c, ColorBurnBlendFilter.class);
				break;
			case BLEND_COLOR_DODGE:
				filter = createFilterInstance(c, ColorDodgeBlendFilter.class);
				break;
			case BLEND_DARKEN:
				filter = createFilterInstance(c, DarkenBlendFilter.class);
				break;
			case BLEND_DISSOLVE:
				filter = createFilterInstance(c, DissolveBlendFilter.class);
				break;
			case BLEND_EXCLUSION:
				filter = createFilterInstance(c, ExclusionBlendFilter.class);
				break;
			case BLEND_HARD_LIGHT:
				filter = createFilterInstance(c, HardLightBlendFilter.class);
				break;
			case BLEND_LIGHTEN:
				filter = createFilterInstance(c, LightenBlendFilter.class);
				break;
			case BLEND_ADD:
				filter = createFilterInstance(c, AddBlendFilter.class);
				break;
			case BLEND_DIVIDE:
				filter = createFilterInstance(c, DivideBlendFilter.class);
				break;
			case BLEND_MULTIPLY:
				filter = createFilterInstance(c, MultiplyBlendFilter.class);
				break;
			case BLEND_OVERLAY:
				filter = createFilterInstance(c, OverlayBlendFilter.class);
				break;
			case BLEND_SCREEN:
				filter = createFilterInstance(c, ScreenBlendFilter.class);
				break;
			case BLEND_ALPHA:
				filter = createFilterInstance(c, AlphaBlendFilter.class);
				break;
			case BLEND_COLOR:
				filter = createFilterInstance(c, ColorBlendFilter.class);
				break;
			case BLEND_HUE:
				filter = createFilterInstance(c, HueBlendFilter.class);
				break;
			case BLEND_SATURATION:
				filter = createFilterInstance(c, SaturationBlendFilter.class);
				break;
			case BLEND_LUMINOSITY:
				filter = createFilterInstance(c, LuminosityBlendFilter.class);
				break;
			case BLEND_LINEAR_BURN:
				filter = createFilterInstance(c, LinearBurnBlendFilter.class);
				break;
			case BLEND_SOFT_LIGHT:
				filter = createFilterInstance(c, SoftLightBlendFilter.class);
				break;
			case BLEND_SUBTRACT:
				filter = createFilterInstance(c, SubtractBlendFilter.class);
				break;
			case BLEND_CHROMA_KEY:
				filter = createFilterInstance(c, ChromaKeyBlendFilter.class);
				break;
			case LOOKUP_AMATORKA:
				// The lookup filter takes its table from the lookup_amatorka drawable as its
				// second bitmap.
				FilterEffect lookup = new LookupFilter();
				lookup.setBitmap(BitmapFactory.decodeResource(
						c.getResources(), R.drawable.lookup_amatorka));
				filter = lookup;
				break;
			case FILTER_GROUP:
				// The three filters are kept in list order inside FilterGroup.
				List<ImageEffect> filters = new LinkedList<>();
				filters.add(new ContrastFilter());
				filters.add(new GroupedFilter());
				filters.add(new GrayscaleFilter());
				filter = new FilterGroup(filters);
				break;
			case MONOCHROME:
				filter = new MonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
				break;
			case VIGNETTE:
				PointF centerPoint = new PointF();
				centerPoint.x = 0.5f;
				centerPoint.y = 0.5f;
				filter = new VignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
				break;
			case TONE_CURVE:
				ToneCurveFilter toneCurveFilter = new ToneCurveFilter();
				// The curve is read from the raw tone_cuver_sample resource through loadCurve.
				InputStream is = c.getResources().openRawResource(R.raw.tone_cuver_sample);
				toneCurveFilter.loadCurve(is);
				filter = toneCurveFilter;
				break;
			case I_1977:
				filter = new I1977Filter(c);
				break;
			case I_AMARO:
				filter = new AmaroFilter(c);
				break;
			case I_BRANNAN:
				filter = new BrannanFilter(c);
				break;
			case I_EARLYBIRD:
				filter = new EarlybirdFilter(c);
				break;
			case I_HEFE:
				filter = new HefeFilter(c);
				break;
			case I_HUDSON:
				filter = new HudsonFilter(c);
				break;
			case I_INKWELL:
				filter = new InkwellFilter(c);
				break;
			case I_LOMO:
				filter = new LomoFilter(c);
				break;
			case I_LORDKELVIN:
				filter = new LordKelvinFilter(c);
				break;
			case I_NASHVILLE:
				filter = new NashvilleFilter(c);
				break;
			case I_RISE:
				filter = new RiseFilter(c);
				break;
			case I_SIERRA:
				filter = new SierraFilter(c);
				break;
			case I_SUTRO:
				filter = new SutroFilter(c);
				break;
			case I_TOASTER:
				filter = new ToasterFilter(c);
				break;
			case I_VALENCIA:
				filter = new ValenciaFilter(c);
				break;
			case I_WALDEN:
				filter = new WaldenFilter(c);
				break;
			case I_XPROII:
				filter = new XproIIFilter(c);
				break;
			default:
				throw new IllegalStateException("No filter of that type!");
		}

		return filter;
	}



	/**
	 * Sharpness is progress / 10 in integer arithmetic before the float conversion, so 25 gives
	 * 2.0 and anything below 10 gives 0.0. Reads the static selectedBitmap, stores the result
	 * under it in filterCache and shows it on activeView, so both must already be set.
	 */
	public final Bitmap createSharpenFilter(int progress){

		SharpenFilter mSharpenFilter = new SharpenFilter();
		mSharpenFilter.setSharpness(progress/10);
		EffectPipeline mEffectPipeline = new EffectPipeline(this.getContext());
		mEffectPipeline.setFilter(mSharpenFilter);
		Bitmap abc =mEffectPipeline.apply(selectedBitmap);

		filterCache.put(selectedBitmap, abc);
		setPictureImageBitmapNoReset(abc);
		return abc;


	}

	/**
	 * The argument is a drawable resource id, not a progress value: that drawable is decoded and
	 * soft-light blended over selectedBitmap, and the result is cached and shown like
	 * createSharpenFilter.
	 */
	public final Bitmap createResourceFilter(int progress){

		FilterEffect mSoftLightBlendFilter = new SoftLightBlendFilter();
		mSoftLightBlendFilter.setBitmap(BitmapFactory.decodeResource(getContext().getResources(), progress));

		EffectPipeline mEffectPipeline = new EffectPipeline(this.getContext());
		mEffectPipeline.setFilter(mSoftLightBlendFilter);
		Bitmap abc =mEffectPipeline.apply(selectedBitmap);

		filterCache.put(selectedBitmap, abc);
		setPictureImageBitmapNoReset(abc);
		return abc;
	}
	/**
	 * The argument goes straight to ContrastFilter as the contrast level; applyLevel maps a seek
	 * bar value into it.
	 */
	public final Bitmap createIntensityFilter(int progress){

		ContrastFilter mContrastFilter = new ContrastFilter(progress);


		EffectPipeline mEffectPipeline = new EffectPipeline(this.getContext());
		mEffectPipeline.setFilter(mContrastFilter);
		Bitmap abc =mEffectPipeline.apply(selectedBitmap);

		filterCache.put(selectedBitmap, abc);
		setPictureImageBitmapNoReset(abc);
		return abc;


	}
	/**
	 * Handler for the popup's filter button. It closes the filter button's panel if a bar is open,
	 * switches the activity's bottom panels and releases the template list. With a FilterCallback
	 * set, the bar then toggles: the first tap creates a bar over selectedBitmap and gives it to
	 * onFilterDetached, the next tap releases that bar, gives it to onFilterAttached and clears
	 * filterBarView.
	 */
	public class FilterBarClickListener implements View.OnClickListener{
		@Override
		public void onClick(View arg0) {
			if(filterBarView != null)
				LibCollageViewSelectorFilter.filterButton.performClick();

			CollageActivity.bottomBar.setVisibility(View.GONE);
			CollageActivity.bottomSubLayout.setVisibility(View.VISIBLE);
			activeView.setlongclickEnable(true);
			CollageActivity.contrastSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.blurSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.sharpnessSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.blendListLayout.setVisibility(View.GONE);
			resetActivityViews();
			if(CollageActivity.templateListView!=null){
				CollageActivity.templateListView.release();
				CollageActivity.templateListView=null;
			}
			if(filterCallback != null){
				if(filterBarView == null) {
					filterBarView = new LibCollageFilterBarView(context,selectedBitmap);
					filterCallback.onFilterDetached(filterBarView);
				}
				else{
					filterBarView.release();
					filterCallback.onFilterAttached(filterBarView);
					filterBarView = null;
				}
			}
		}
	}

	/**
	 * rotateSelected mirrors in y and then turns 180 degrees, so (x, y) becomes (x, -y) and then
	 * (-x, y): the net effect is a left-right mirror of the slot.
	 */
	public class FlipClickListener implements View.OnClickListener{
		@Override
		public void onClick(View arg0) {
			rotateSelected(180);
		}
	}

	/**
	 * Turns the active slot's picture by a quarter turn, keeping its filtered copy in step.
	 */
	public class RotateClickListener implements View.OnClickListener{
		@Override
		public void onClick(View arg0) {
			rotateSelectedKeepSize(90f);

		}
	}

	/**
	 * Matches by reference, not equals, and only over the first bitmapList.size() slots, so a slot
	 * past the end of the list, or an unknown view, yields null.
	 */
	public Bitmap getBitmapOf(View selectedPhoto){
		if(photoViews !=null && bitmapList!=null){
			for (int i = 0; i < bitmapList.size(); i++) {
				if(selectedPhoto==photoViews[i]){
					return bitmapList.get(i);
				}
			}
		}
		return  null;
	}

	/**
	 * Does nothing unless exchangeMode is set, and clears it at once, so each setOriginalView
	 * allows one exchange. Tapping originalView itself just ends the mode. Otherwise, with slot 0
	 * holding A as original and slot 2 holding C: slot 2 shows A, bitmapList[2] becomes A and
	 * originalBitmaps swaps entries 0 and 2; then slot 0 shows C and bitmapList[0] becomes C.
	 * swapBitmap must hold A before the first setExchangeViewBitmap and C before the second.
	 */
	public final void exchangeWithPopup(View selectedPhoto) {

		if (exchangeMode) {
			exchangeMode = false;
			if (selectedPhoto == originalView) {
				return;
			}


				LibMaskImageViewTouch targeView1 = (LibMaskImageViewTouch) selectedPhoto;
				swapBitmap = getBitmapOf(originalView);

				Bitmap currBitmap=getBitmapOf(selectedPhoto);
				if (swapBitmap != null) {
					targeView1.setImageBitmap(swapBitmap, true, null, this.swapScale);
				}

				setExchangeViewBitmap(selectedPhoto);

				targeView1.setlongclickEnable(false);
				if (currBitmap != null) {
					originalView.setImageBitmap(currBitmap, true, null, this.swapScale);
				}
				swapBitmap = currBitmap;
				setExchangeViewBitmap(originalView);
				exchangeMode = false;
				targeView1.setDrowRectangle(true);





		}


	}



	/**
	 * Writes swapBitmap into the list entry of the matching slot. The originalBitmaps swap runs
	 * only for a slot other than currentIndex, so of the two calls in an exchange only the target
	 * slot's call swaps.
	 */
	private void setExchangeViewBitmap(View selectedPhoto) {

			for (int i = 0; i < viewCount; i++) {
				if (selectedPhoto == photoViews[i]) {
					bitmapList.set(i, swapBitmap);
					if (i != currentIndex) {
						Collections.swap(CollageActivity.originalBitmaps, currentIndex, i);
					}
				}
			}

	}

	/**
	 * Static setter that also returns the value stored.
	 */
	public static int setPendingIndex(TemplateView templateView, int pendingIndex) {
		templateView.pendingIndex = pendingIndex;
		return pendingIndex;
	}

	/**
	 * Static route into exchangeWithPopup, used from onCustomClick.
	 */
	public static void exchangeViaPopup(TemplateView templateView, View selectedPhoto) {
		templateView.exchangeWithPopup(selectedPhoto);
	}

	/**
	 * 我的自定义长按监听
	 */
	public class LongClickListener implements LibMaskImageViewTouch.OnCustomLongClickListener {
		@Override
		public void onCustomLongClick(int viewTag) {
			// Calls setlongclickEnable on the previous activeView before reassigning it, so
			// activeView must be non-null here. With a selectListener set, the pressed slot
			// becomes active and highlighted, setOriginalView arms exchange mode, the listener
			// gets selectTag 2, and currentIndex is recorded for the next exchange.
			CollageActivity.bottomBar.setVisibility(View.VISIBLE);
			CollageActivity.bottomSubLayout.setVisibility(View.GONE);
			activeView.setlongclickEnable(false);
			CollageActivity.swipLayout.setVisibility(View.GONE);
			CollageActivity.contrastSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.blurSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.sharpnessSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.blendListLayout.setVisibility(View.GONE);
			if (selectListener != null) {
				activeView =photoViews[viewTag];
				activeView.setDrowRectangle(true);
				setOriginalView();
				selectListener.onPageSelected(photoViews[viewTag], 2, viewLabels[viewTag]);
				currentIndex =viewTag;
			}
		}
	}
	/**
	 * Arms the next exchange: the active view becomes the source, and its bitmap is captured in
	 * swapBitmap.
	 */
	public void setOriginalView() {
		 originalView=activeView;
		 setOriginalBitmap(originalView);
		this.exchangeMode = true;
	}
	/**
	 * Leaves swapBitmap null when the slot index is past the end of bitmapList, and unchanged when
	 * no slot matches.
	 */
	private void setOriginalBitmap(View photo) {
		if (photoViews != null && bitmapList!=null) {
			for (int i = 0; i < viewCount; i++) {
				if (photo != photoViews[i]) {
					continue;
				}else{
					if( i<bitmapList.size()){
						swapBitmap = bitmapList.get(i);
					}else{
						swapBitmap = null;
					}
					break;
				}
			}
		}
	}


	/**
	 * 我的自定义触摸监听
	 */
	public class CustomTouchListener implements LibMaskImageViewTouch.OnCustomTouchListener {
		@Override
		public void onCustomTouchUp(int viewTag) {

			// Acts only when the slot was already highlighted and no exchange is pending. It
			// closes any open filter bar, inflates a new popup and, unless an adjustment is
			// active, switches the bottom panels.
			Log.d("TAG", "CustomeTouchUp");
			if(activeView.getDrowRectangle() && !exchangeMode) {
				if(filterBarView != null){
					filterBarView.release();
					filterCallback.onFilterAttached(filterBarView);
					filterBarView = null;

				}

				activeView.setDrowRectangle(true);
				showPopup();

				if(filterBarView != null)
					LibCollageViewSelectorFilter.filterButton.performClick();

				if(!CollageActivity.adjustmentActive){
					CollageActivity.bottomBar.setVisibility(View.GONE);
					CollageActivity.bottomSubLayout.setVisibility(View.VISIBLE);
					activeView.setlongclickEnable(true);
					CollageActivity.swipLayout.setVisibility(View.VISIBLE);
					CollageActivity.contrastSeekBarLayout.setVisibility(View.GONE);
					CollageActivity.blurSeekBarLayout.setVisibility(View.GONE);
					CollageActivity.sharpnessSeekBarLayout.setVisibility(View.GONE);
					CollageActivity.blendListLayout.setVisibility(View.GONE);
					if(CollageActivity.templateListView!=null){
						CollageActivity.templateListView.release();
						CollageActivity.templateListView=null;
					}
				}
				// The popup is inflated anew on each call, so its three buttons (rotate, filter
				// bar, flip) are looked up and wired again here, and only while the selected slot
				// has a live bitmap.
				if(TemplateView.getPopupView(TemplateView.this)!=null) {

					selectedBitmap = getSelBitmap();
					if(selectedBitmap != null && !selectedBitmap.isRecycled()) {
						setAdImageView(TemplateView.this,(ImageView)TemplateView.getPopupView(TemplateView.this).findViewById(R.id.image_ad));
						getAdImageView(TemplateView.this).setOnClickListener(new RotateClickListener());
						setSecondImageView(TemplateView.this, (ImageView) TemplateView.getPopupView(TemplateView.this).findViewById(R.id.imageView2));
						getSecondImageView(TemplateView.this).setOnClickListener(new FilterBarClickListener());
						setThirdImageView(TemplateView.this, (ImageView) TemplateView.getPopupView(TemplateView.this).findViewById(R.id.imageView3));
						getThirdImageView(TemplateView.this).setOnClickListener(new FlipClickListener());

					}
				}
			}
		}

		@Override
		public void onCustomClick(int viewTag) {
			// A tap first clears every slot's highlight and gives exchangeWithPopup a chance to
			// finish a pending swap. The tapped slot is then highlighted only if it was not
			// highlighted before, so a second tap on the same slot leaves no slot highlighted.
			Log.d("TAG", "CustomeClick");
			BlendDrawables.selectedIndex = viewTag;
			CollageActivity.stickerLayout.setVisibility(View.GONE);

			if(filterBarView != null)
				LibCollageViewSelectorFilter.filterButton.performClick();



			activeView =photoViews[viewTag];
			Boolean isSelect = activeView.getDrowRectangle();
			for (int i = 0; i < viewCount; i++) {
				photoViews[i].setDrowRectangle(false);
			}

			exchangeViaPopup(TemplateView.this, activeView);

			if( ! isSelect){
				activeView.setDrowRectangle(true);
			}
			// Resets the activity's panels to the per-photo tools before selectedBitmap is
			// refreshed and the edit listener is notified.
			CollageActivity.bottomBar.setVisibility(View.GONE);
			CollageActivity.bottomSubLayout.setVisibility(View.VISIBLE);
			activeView.setlongclickEnable(true);
			CollageActivity.swipLayout.setVisibility(View.VISIBLE);
			CollageActivity.contrastSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.blurSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.sharpnessSeekBarLayout.setVisibility(View.GONE);
			CollageActivity.blendListLayout.setVisibility(View.GONE);
			resetActivityViews();

			CollageActivity.clearSelections();
			CollageActivity.bottomBar.onPhotoClicked();
			if(CollageActivity.templateListView!=null){
				CollageActivity.templateListView.release();
				CollageActivity.templateListView=null;
			}

			// Notify listener
			selectedBitmap = getSelBitmap();
			if (editListener != null) {
				editListener.onBitmapEdited(activeView, viewLabels[viewTag]);
			}
		}
	}

	/**
	 * 我的自定义PageClickListener
	 */
	public class PageClickListener implements View.OnClickListener {
		/**
		 * Slot index this listener reports.
		 */
		public int index;

		/**
		 * Also writes the index into the outer pendingIndex, so after initView pendingIndex holds
		 * the last slot built, viewCount - 1.
		 */
		public PageClickListener(int x) {
			TemplateView.setPendingIndex(TemplateView.this, x);
			this.index = x;
		}

		@Override
		public void onClick(View view) {
			// Reports the slot's margins and size from its FrameLayout parameters; nothing is
			// reported when they are null or no layoutListener is set.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
			if (params != null && layoutListener != null) {
				layoutListener.onPageLayout(view, index, params.leftMargin, params.topMargin, params.width,params.height);
			}
		}
	}

	/**
	 * Positions each slot from the style's template rectangles. Both scale factors equal
	 * collageWidth / 3060, since collageHeight / (3060 * collageHeight / collageWidth) reduces to
	 * that. With collageWidth 1080, a rect left of 1530 gives a margin of (int)(0.5 + 540) = 540.
	 * The style must have at least one item, because item 0 is read up front, and no more items
	 * than viewCount.
	 */
	public final void layoutPhotos(int collageHeight, int collageWidth) {
		TemplateStyle layout = this.collageStyle;
		if (layout == null) {
			return;
		}
		float xRatio = (float) collageWidth / 3060.0f;
		float ratio = (float) collageHeight / (float) collageWidth;
		float yRatio = (float) collageHeight / (3060.0f * ratio);

		// The border widths are read from the first item only and kept in the fields.
		innerWidth = ((PhotoLayoutItem)layout.getPhotoItems().get(0)).getInnerWidth();
		outerWidth = ((PhotoLayoutItem)layout.getPhotoItems().get(0)).getOuterWidth();

		List<PhotoLayoutItem> photoLayoutDataItems = layout.getPhotoItems();

		for (int index = 0; index < photoLayoutDataItems.size(); index++) {

			if (photoLayoutDataItems.size() >= 1) {
				PhotoLayoutItem photoLayoutDataItem = (PhotoLayoutItem) layout.getPhotoItems().get(index);
				Rect photoRect = photoLayoutDataItem.getRect(ratio);

				// Adding 0.5 before the int cast rounds non-negative values half up, e.g. 352.5
				// becomes 353.
				int leftMargin = (int) (0.5f + ((float) photoRect.left * 1.0f * xRatio));
				int topMargin = (int) (0.5f + ((float) photoRect.top * 1.0f * yRatio));
				int width = (int) (0.5f + (1.0f * (float) (photoRect.right - photoRect.left) * xRatio));
				int height = (int) (0.5f + (1.0f * (float) (photoRect.bottom - photoRect.top) * yRatio));

				FrameLayout.LayoutParams photoParams = new FrameLayout.LayoutParams(width, height);
				photoParams.setMargins(leftMargin, topMargin, 0, 0);
				// The clip path is built in view pixels from the same scale factors and the rect's
				// top-left corner.
				Path path = photoLayoutDataItem.getPath(xRatio, yRatio,
						(float) photoRect.left, (float) photoRect.top, ratio);

				// Slots without a mask name get a null mask, so a mask from an earlier style does
				// not carry over.
				if(photoLayoutDataItem.getMaskName()!=null){
					photoViews[index].setMask(photoLayoutDataItem.getMask(this.getContext()));
				}else{
					photoViews[index].setMask(null);
				}

				photoViews[index].setIsCanCorner(photoLayoutDataItem.isCanCorner());

				photoViews[index].setIsShowFrame(photoLayoutDataItem.isShowFrame());

				photoViews[index].setLayoutParams(photoParams);

				photoViews[index].setPath(path);

				// The radius is applied after refresh, from the field that setCollageStyle loaded
				// from the style.
				photoViews[index].refresh();
						photoViews[index].setRadius((int)radius);

				photoViews[index].setFitToScreen(true);
				photoViews[index].setVisibility(View.VISIBLE);
				photoViews[index].invalidate();

			} else {
				photoViews[index].setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Keeps the given list object itself; exchanges and replaceBitmap write into it.
	 */
	public void setBitmapList(List < Bitmap > aimageBitmapList) {
		this.bitmapList = aimageBitmapList;
	}

	/**
	 * Does not call the FrameLayout version: the color goes onto backgroundView. Any background
	 * drawable has its bitmap recycled and any background image is released first, so only the
	 * color remains.
	 */
	@Override
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = -1;
		if (this.backgroundDrawable != null) {
			recycleDrawable(this.backgroundDrawable);
			this.backgroundDrawable = null;
		}
		if (this.backgroundImage != null) {
			backgroundView.setImageBitmap(null);
			BitmapUtil.recycle(this.backgroundImage,false);
			this.backgroundImage = null;
		}

		this.backgroundColor = backgroundColor;
		backgroundView.setBackgroundColor(backgroundColor);
	}


	/**
	 * Called from TouchListener and resetActivityViews; has no body.
	 */
	public void onPopupTouch() {

	}


	/**
	 * Recycles only the bitmap of a BitmapDrawable, and only if that bitmap is not recycled yet,
	 * so calling it twice on the same drawable is harmless; other drawables are left alone.
	 */
	public final void recycleDrawable(Drawable drawable) {
		BitmapDrawable bitmapDrawable;
		Bitmap bitmap;
		if (drawable instanceof BitmapDrawable
				&& (bitmap = (bitmapDrawable = (BitmapDrawable) drawable)
				.getBitmap()) != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * The scale makes the sticker a third of this view's width: a 1080 px view and a 540 px wide
	 * sticker give 1080 / 3 / 540 ≈ 0.667. The offset puts it at a fifth of the view's width and
	 * height, e.g. (216, 384) for 1080 x 1920. The bitmap is also kept in stickerBitmaps.
	 */
	public void addSticker(Bitmap bitmap) {

		StickerItem image = new StickerItem(maxSize);

		image.setBitmap(bitmap);
		float scale = getWidth() / 3.0f / image.getWidth();
		Matrix matrix1 = new Matrix();
		Matrix matrix2 = new Matrix();
		matrix2.postScale(scale, scale);
		matrix1.postTranslate(getWidth() / 5.0f, getHeight() / 5.0f);
		stickerBitmaps.add(bitmap);
		stickerView.addSticker(image,new Matrix(), matrix1, matrix2);
		stickerView.refreshStickers();
		stickerView.invalidate();
	}

	/**
	 * Same placement as addSticker but unscaled, at a fifth of the view's width and height.
	 */
	public void addStickerAtOrigin(Bitmap bitmap) {
		StickerItem image = new StickerItem(maxSize);
		image.setBitmap(bitmap);
		Matrix matrix1 = new Matrix();
		Matrix matrix2 = new Matrix();
		matrix2.postScale(1, 1);
		matrix1.postTranslate(getWidth() / 5.0f, getHeight() / 5.0f);
		stickerBitmaps.add(bitmap);
		stickerView.addSticker(image,new Matrix(), matrix1, matrix2);
		stickerView.refreshStickers();
		stickerView.invalidate();
	}


	/**
	 * Falls back to the first slot when nothing is active, which also makes that slot the active
	 * one.
	 */
	public Bitmap getSelBitmap() {
		if (activeView == null) {
			activeView = photoViews[0];
		}
		return getBitmapOf(activeView);
	}

	/**
	 * Clears the view first, then sets the new picture with false as the second argument; the
	 * filter and rotate methods show results this way.
	 */
	public void setPictureImageBitmapNoReset(Bitmap bitmap) {
		activeView.setImageBitmapWithStatKeep(null);
		activeView.setImageBitmap(bitmap, false);
		activeView.invalidate();
	}

	/**
	 * Every constructor replaces the static filterCache before initView, so cached entries from
	 * any earlier instance are dropped.
	 */
	public TemplateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		filterCache = new HashMap<>();
		this.context = context;
		initView();
	}

	public TemplateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		filterCache = new HashMap<>();
		this.context = context;
		initView();
	}

	public TemplateView(Context context) {
		super(context);
		filterCache = new HashMap<>();
		this.context = context;
		initView();
	}

	/**
	 * Static accessors for the popup and its three buttons; each setter stores the view on the
	 * given instance and returns it.
	 */
	public static ImageView getAdImageView(TemplateView templateView1) {
		return templateView1.adImageView;
	}
	public static View getPopupView(TemplateView templateView1) {
		return templateView1.popupView;
	}
	public static ImageView setAdImageView(TemplateView templateView1,
										   ImageView adImageView1) {
		templateView1.adImageView = adImageView1;
		return adImageView1;
	}

	public static ImageView getSecondImageView(TemplateView templateView1) {
		return templateView1.secondImageView;
	}

	public static ImageView setSecondImageView(TemplateView templateView1,
										ImageView secondImageView1) {
		templateView1.secondImageView = secondImageView1;
		return secondImageView1;
	}

	public static ImageView getThirdImageView(TemplateView templateView1) {
		return templateView1.thirdImageView;
	}

	public static ImageView setThirdImageView(TemplateView templateView1,
											ImageView thirdImageView1) {
		templateView1.thirdImageView = thirdImageView1;
		return thirdImageView1;
	}

	/**
	 * Matches the slot by reference and updates both the view and bitmapList at that index; an
	 * unknown view changes nothing. The bitmap must be non-null, since its width sets maxSize.
	 */
	public final void replaceBitmap(final View rawSRcView, Bitmap bitmap, String newPath) {

		for (int i = 0; i < viewCount; i++) {
			if (rawSRcView == photoViews[i]) {
				photoViews[i].setImageBitmap(bitmap);
				bitmapList.set(i, bitmap);
				maxSize = bitmap.getWidth()/2;
				return;
			}
		}
	}

	/**
	 * Does nothing with no active slot; after the picture changes, the stored radius is reapplied
	 * to every slot.
	 */
	public void setViewBitmap(Bitmap bitmap, String newPath) {
		if (activeView != null) {
			replaceBitmap(activeView, bitmap, bitmap == null ? "" : newPath);
			applyRadius((int) radius);
		}
	}


	/**
	 * createSharpenFilter already caches and shows its result; the steps below store and show
	 * the same bitmap again.
	 */
	public void applySharpenFilter(int progress) {
		currentBitmap = null;
		currentBitmap = createSharpenFilter(progress);
		filterCache.put(selectedBitmap, currentBitmap);

		// Clearing the view before setting keeps this the same sequence as
		// setPictureImageBitmapNoReset.
		activeView.setImageBitmapWithStatKeep(null);
		activeView.setImageBitmap(currentBitmap,false);
		activeView.invalidate();
	}

	public void applyResourceFilter(int resId) {
		currentBitmap = null;
		currentBitmap = createResourceFilter(resId);
		filterCache.put(selectedBitmap, currentBitmap);

		activeView.setImageBitmapWithStatKeep(null);
		activeView.setImageBitmap(currentBitmap,false);
		activeView.invalidate();
	}

		/**
		 * Levels up to 10 map to contrast 1; above that the level is progress / 10 in integer
		 * arithmetic, so 57 gives 5 and 100 gives 10.
		 */
		public void applyLevel(int progress) {
			currentBitmap = null;
			if (progress <= 10) {
				currentBitmap = createIntensityFilter(1);
			} else {
				currentBitmap = createIntensityFilter(progress/10);
			}
			filterCache.put(selectedBitmap, currentBitmap);

			activeView.setImageBitmapWithStatKeep(null);
			activeView.setImageBitmap(currentBitmap,false);
			activeView.invalidate();
		}

	/**
	 * Works on the given bitmap, not selectedBitmap, and stores nothing in filterCache. The level
	 * is progress / 10 in integer arithmetic, so 45 gives 4.
	 */
	public void applyAdjustment(Bitmap bmp ,int progress){
		toneAdjustment adjustmentFilter = new toneAdjustment(bmp) ;
		adjustmentFilter.setLevel(progress / 10);
		currentBitmap = null;
		currentBitmap=adjustmentFilter.getResult();
		activeView.setImageBitmapWithStatKeep(null);
		activeView.setImageBitmap(currentBitmap,false);
		activeView.invalidate();
		}
	/**
	 * The value is an index into filterRegistry, e.g. 18 gives CONTRAST. The view is emptied
	 * before the previous cached result, which it may be showing, is recycled and removed. A fresh
	 * filter is then applied to the unfiltered selectedBitmap, so filters do not stack.
	 */
	public void applyFilterType( int value){
		if (selectedBitmap != null && activeView != null) {
			activeView.setImageBitmapWithStatKeep(null);
			if(filterCache.get(selectedBitmap)!=null && !filterCache.get(selectedBitmap).isRecycled()){
				filterCache.get(selectedBitmap).recycle();
			}
			filterCache.remove(selectedBitmap);

			currentFilter = createFilter(getContext(), filterRegistry.filterTypes.get(value));
			EffectPipeline mEffectPipeline = new EffectPipeline(this.getContext());
			mEffectPipeline.setFilter(currentFilter);
			currentBitmap = null;
			currentBitmap =mEffectPipeline.apply(selectedBitmap);
			filterCache.put(selectedBitmap, currentBitmap);
			setPictureImageBitmapNoReset(currentBitmap);
		}
		}


	/**
	 * The rotated source replaces the slot's bitmap through setViewBitmap, which also updates
	 * bitmapList. When the source had a filtered copy, that copy is rotated the same way, shown on
	 * the slot and cached under the new source. Showing it after setViewBitmap keeps the filtered
	 * look on screen. selectedBitmap is refreshed so later filters use the rotated source.
	 */
	public void rotateSelectedKeepSize(float rotationAngle) {
		if (activeView == null) {
			activeView = photoViews[0];
		}
		Bitmap srcBitmap = getBitmapOf(activeView);
		Bitmap filterBitmap = null;
		if (srcBitmap != null && filterCache.get(srcBitmap)!=null ) {
			filterBitmap = filterCache.get(srcBitmap);
		}
		if (srcBitmap != null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(rotationAngle);
			/* 生成新图片 */
			Bitmap newBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
					srcBitmap.getHeight(), matrix, true);
			setViewBitmap(newBitmap, "");
			if(filterBitmap!=null){
				filterCache.remove(srcBitmap);
			}

			if (filterBitmap != null ) {
				Matrix matrixFilter = new Matrix();
				matrixFilter.postRotate(rotationAngle,getWidth() / 2, getHeight() / 2);

								/* 生成新图片 */
				Bitmap newBitmap_Filter = Bitmap.createBitmap(filterBitmap, 0, 0, filterBitmap.getWidth(),
						filterBitmap.getHeight(), matrixFilter, true);
				setPictureImageBitmapNoReset(newBitmap_Filter);
				filterCache.put(newBitmap, newBitmap_Filter);
			}
			selectedBitmap = getSelBitmap();
		}
	}

	/**
	 * Mirrors in y, then rotates, for both the source and any cached filtered copy.
	 * FlipClickListener passes 180, which gives a left-right mirror. The old cache entry is
	 * removed before the slot's bitmap is replaced, and the rotated filtered copy is cached under
	 * the new source.
	 */
	public void rotateSelected(float rotationAngele) {
		if (activeView == null) {
			activeView = photoViews[0];
		}
		Bitmap srcBitmap = getBitmapOf(activeView);
		Bitmap filterBitmap = null;
		if (srcBitmap != null && filterCache.get(srcBitmap) != null) {
			filterBitmap = filterCache.get(srcBitmap);
		}
		if (srcBitmap != null) {
		Matrix matrix = new Matrix();
		matrix.postScale(1, -1, getWidth() / 2, getHeight() / 2);
		matrix.postRotate(rotationAngele, getWidth() / 2, getHeight() / 2);

				/* 生成新图片 */
		Bitmap newBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
				srcBitmap.getHeight(), matrix, true);

			if(filterBitmap!=null){
				filterCache.remove(srcBitmap);
	}

			setViewBitmap(newBitmap,"");

			if(filterBitmap!=null){
			Matrix matrixFilter = new Matrix();
		matrixFilter.postScale(1, -1, getWidth() / 2, getHeight() / 2);
			matrixFilter.postRotate(rotationAngele,getWidth() / 2, getHeight() / 2);
			/* 生成新图片 */
			Bitmap newBitmap_Filter = Bitmap.createBitmap(filterBitmap, 0, 0, filterBitmap.getWidth(),
					filterBitmap.getHeight(), matrixFilter, true);
			setPictureImageBitmapNoReset(newBitmap_Filter);
			filterCache.put(newBitmap, newBitmap_Filter);
		}
		selectedBitmap = getSelBitmap();
	}

		}

	/**
	 * Returns the activity to a plain state: it clears the sub-function and seek bar containers,
	 * releases and nulls each optional tool bar that exists, and resets the bottom bar and the
	 * cached style and frame flags. Failures while releasing the template list, including Errors,
	 * are only logged, so the rest of the reset still runs.
	 */
	public void resetActivityViews(){
		CollageActivity.templateView.onPopupTouch();
		CollageActivity.subFunctionLayout.removeAllViews();
		CollageActivity.seekBarLayout.removeAllViews();
		CollageActivity.shadowBar =null ;
		if(CollageActivity.adjustBar != null){
			CollageActivity.adjustBar = null;
		}
		if(CollageActivity.templateListView!=null){
			try {
				CollageActivity.templateListView.release();
				CollageActivity.templateListView = null;
			} catch (Exception e) {
				Log.e("Erorrr..", e.toString());
			} catch (Throwable t) {
				Log.e("Erorrrrr:fitforPad()",""+ t.toString());
			}
		}
		if(CollageActivity.backgroundBar!=null){
			CollageActivity.backgroundBar.release();
			CollageActivity.backgroundBar = null;
		}
		if(CollageActivity.frameBar !=null){
			CollageActivity.frameBar.release();
			CollageActivity.frameBar =null;
		}
		if(CollageActivity.backgroundView != null){
			CollageActivity.backgroundView.releaseAdapters();
			CollageActivity.backgroundView = null;
		}
		if(CollageActivity.commonBar != null){
			CollageActivity.commonBar = null;
		}

		if(CollageActivity.filterBar !=null){
			CollageActivity.filterBar.release();
			CollageActivity.filterBar=null;
		}
		if(CollageActivity.gradientBar != null){
			CollageActivity.gradientBar = null;
		}
		CollageActivity.cachedBitmap = null;
		CollageActivity.bottomBar.reset();
		CollageActivity.frameChanged = false;
		CollageActivity.styleHolder = null;
	}

	/**
	 * Frees the slots, their images, the background and the filtered copies; only cache values are
	 * recycled here, since the keys are slot bitmaps. The background drawable is detached from
	 * backgroundView before its bitmap is recycled. clearBackground runs last, setting a white
	 * color, and its recycleDrawable call on the same drawable is skipped because the bitmap is
	 * already recycled.
	 */
	public void releaseResources() {
		for (int i = 0; i < viewCount; i++) {

			if (photoViews[i] != null) {
				photoViews[i].release();
			}
		}
		if(collageImages!=null){
			for (Bitmap bitmap:collageImages) {
				if(bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
			collageImages.clear();
		}

		if(backgroundView!=null) {
			backgroundView.setImageBitmap(null);
		}

		if(backgroundImage!=null && !backgroundImage.isRecycled()){
			backgroundImage.recycle();
		}
		backgroundImage =null;

		if(originalBitmap!=null ){
			if(!originalBitmap.isRecycled()) {
				originalBitmap.recycle();
			}
			originalBitmap = null;
		}
		if (backgroundDrawable instanceof BitmapDrawable) {
			if (Build.VERSION.SDK_INT < 16) {
				backgroundView.setBackgroundDrawable(null);
			} else {
				setImageViewBackground(backgroundView, null);
			}
			recycleDrawable(backgroundDrawable);
		}
		if (tempBitmap != null) {
			if (!tempBitmap.isRecycled()) {
				tempBitmap.recycle();
			}
			tempBitmap = null;
		}
		if (swapBitmap != null) {
			if(!swapBitmap.isRecycled())
			swapBitmap.recycle();
			swapBitmap = null;
		}
		if (overlayImage != null) {
			overlayImage = null;
		}

		if(stickerView != null) {
			stickerView.clearStickers();
		}
		for (Map.Entry<Bitmap, Bitmap> entry : filterCache.entrySet()) {
			Bitmap bitmap = entry.getValue();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		filterCache.clear();
		framesView.release();
		clearBackground();

	}

	/**
	 * setBackground exists only from API 16; callers check SDK_INT and use setBackgroundDrawable
	 * below that.
	 */
	@TargetApi(16)
	public final void setImageViewBackground(ImageView imageView, Drawable drawable) {
		imageView.setBackground(drawable);
	}

	/**
	 * A progressValue or borderValue of -1 leaves the inner or outer width unchanged; any other
	 * value is written into every style item and the field. Sizes here are rounded right minus
	 * rounded left, which can differ from layoutPhotos: at scale 0.5, a rect from 1 to 2 gets
	 * width (int)1.0 - (int)1.0 = 0 here but 1 there. Masks and frame flags are not touched, only
	 * size, position, path and radius.
	 */
	public void updatePhotoLayout(int collageHeight, int collageWidth,float radius1,int progressValue,int borderValue) {
		float xRatio = (float) collageWidth / 3060.0f;
		float ratio = (float) collageHeight / (float) collageWidth;
		float yRatio = (float) collageHeight / (3060.0f * ratio);


		for (int index = 0; index < collageStyle.getPhotoItems().size(); index++) {
			if (collageStyle.getPhotoItems().size() >= 1) {
				PhotoLayoutItem data = ((PhotoLayoutItem)collageStyle.getPhotoItems().get(index));
				if(progressValue !=-1) {
					data.setInnerWidth(progressValue);
					innerWidth = progressValue;
				}
				if(borderValue !=-1) {
					data.setOuterWidth(borderValue);
					outerWidth = borderValue;
				}

				Rect photoRect = ((PhotoLayoutItem)collageStyle.getPhotoItems().get(index)).getRect(ratio);


				Path path = ((PhotoLayoutItem)collageStyle.getPhotoItems().get(index)).getPath(xRatio, yRatio,
						(float) photoRect.left, (float) photoRect.top, ratio);

				int leftMargin = (int) (0.5f + ((float) photoRect.left * xRatio * 1.0f));
				int topMargin = (int) (0.5f + ((float) photoRect.top * yRatio * 1.0f));
				int widthPX = (int) (0.5f + (((float) photoRect.right * xRatio * 1.0f))) - leftMargin;
				int heightPX = (int) (0.5f + (((float) photoRect.bottom * yRatio * 1.0f))) - topMargin;
				FrameLayout.LayoutParams photoParams = new FrameLayout.LayoutParams(widthPX, heightPX);
				photoParams.setMargins(leftMargin, topMargin, 0, 0);
				photoViews[index].setLayoutParams(photoParams);
				photoViews[index].setPath(path);
				photoViews[index].setRadius((int)getRadius());



				photoViews[index].invalidate();
				photoViews[index].setVisibility(View.VISIBLE);

			} else {
				photoViews[index].setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Uses the size stored by setCollageStyle. The second argument becomes the inner width and the
	 * third the outer width; -1 leaves either as it is.
	 */
	public void updateLayoutFrame(int radius, int outerValue,int borderValue){

		updatePhotoLayout(collageHeight, collageWidth,radius,outerValue,borderValue);
	}
	public float getRadius() {
		return radius;
	}

	/**
	 * Applies to all viewCount slots, hidden ones included, and then stores the value for later
	 * layouts.
	 */
	public void applyRadius(int radius) {

		for (int i = 0; i < viewCount; i++) {
				photoViews[i].updateRadius(radius);

		}
		this.radius = (float)radius;
	}
	public float getInnerWidth() {
		return innerWidth;
	}
	public float getOuterWidth() {
		return outerWidth;
	}

	/**
	 * Sets the padding of the slot for each style item and makes it visible.
	 */
	public void setShadowValue(int progressValue) {
		for (int index = 0; index < collageStyle.getPhotoItems().size(); index++) {
			if (collageStyle.getPhotoItems().size() >= 1) {
				photoViews[index].setChangePadding(progressValue);
				photoViews[index].invalidate();
				photoViews[index].setVisibility(View.VISIBLE);

			} else {
				photoViews[index].setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Only items whose layout has shadow enabled follow the flag; the rest are forced off.
	 */
	public void setShadow(boolean isShadow) {
		if (collageStyle != null) {
			for (int index = 0; index < collageStyle.getPhotoItems().size(); index++) {
				if (collageStyle.getPhotoItems().size() >= 1) {
					if (((PhotoLayoutItem)collageStyle.getPhotoItems().get(index)).isUsingShadow()) {
						photoViews[index].setIsUsingShadow(isShadow);
					} else {
						photoViews[index].setIsUsingShadow(false);
					}
					photoViews[index].invalidate();
					photoViews[index].setVisibility(View.VISIBLE);
				} else {
					photoViews[index].setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * The field changes only when the style has at least one item, since it is set inside the
	 * loop.
	 */
	public void setRotationDegree(int rotationDegree1) {

		for (int index = 0; index < collageStyle.getPhotoItems().size(); index++) {
			if (collageStyle.getPhotoItems().size() >= 1) {
				rotationDegree = rotationDegree1;
				photoViews[index].setRotationDegree(rotationDegree);
				photoViews[index].invalidate();
				photoViews[index].setVisibility(View.VISIBLE);
			} else {
				photoViews[index].setVisibility(View.GONE);
			}
		}
	}
	public int getRotaitonDegree() {
		return rotationDegree;
	}

	public class TouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			// Returns false so the touch still reaches the popup's other handlers.
			onPopupTouch();
			return false;
		}
	}

	/**
	 * Each call inflates a new popup with no parent and replaces popupView; onCustomTouchUp wires
	 * its buttons afterwards.
	 */
	public void showPopup() {
		LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.collage_popview_item, null);
		popupView.setOnTouchListener(new TouchListener());
	}

	public interface FilterCallback {
		void onFilterAttached(RelativeLayout relativeLayout);
		void onFilterDetached(RelativeLayout relativeLayout);
	}

	public void setFilterOnClickListener(FilterCallback filterCallback ){
		this.filterCallback = filterCallback;
	}

	/**
	 * Reapplies the stored drawable, sized to this view, and marks the color as 0. Any background
	 * image is cleared first so the drawable shows behind an empty backgroundView. Does nothing
	 * when no drawable is stored.
	 */
	public void applyBackgroundDrawable() {
		if (backgroundDrawable!=null) {
			backgroundDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
			backgroundColor = 0;
			if(backgroundImage != null){
				backgroundView.setImageBitmap(null);
				BitmapUtil.recycle(backgroundImage,false);
				backgroundImage = null;
			}
			setMyViewBackgroud(backgroundDrawable);
		}
	}

	@TargetApi(16)
	public final void setViewBackground(View view, Drawable drawable) {
		view.setBackground(drawable);
	}

	/**
	 * Chooses the background call by SDK level: the deprecated setter below API 16, setBackground
	 * from 16 on.
	 */
	private void setMyViewBackgroud(final Drawable drawable) {
		if( Build.VERSION.SDK_INT < 16 ){
			backgroundView.setBackgroundDrawable(drawable);
		}else {
			setViewBackground(backgroundView, drawable);
		}
	}
	/**
	 * 设置图层内容
	 */
	public void setCollageImages(List<Bitmap> imageBitmapList,boolean stat) {
		// The first visibleCount slots become visible and take images 0 to visibleCount - 1 at
		// scale 4.0, so the list needs at least that many entries. With visibleCount 3, slots 0 to
		// 2 show images and slots 3 to 8 are hidden with their labels set to null.
		collageImages = imageBitmapList;
		if(visibleCount ==1){
			photoViews[0].setIsLongclick(false);
		}else{
			photoViews[0].setIsLongclick(true);
		}
		for (int i = 0; i < viewCount; i++) {

			photoViews[i].setVisibility(visibleCount > i ? View.VISIBLE : View.GONE);
			photoViews[i].setTag(Integer.valueOf(i));

			photoViews[i].setIndex(i);
			if (photoViews[i].getVisibility() == View.VISIBLE) {
				photoViews[i].setImageBitmap(imageBitmapList.get(i),stat,null, 4.0f);
			} else {
				viewLabels[i] = null;
			}
		}
	}

	/**
	 * The old drawable is dropped without recycling its bitmap, unlike setBackgroundColor. A null
	 * or recycled bitmap leaves backgroundView empty. In tile mode the bitmap repeats in both
	 * directions. Scaling by 1 about the centre leaves the rectangle unchanged, so the bounds are
	 * exactly the view's size.
	 */
	public void setBackgroundImageBitmap(Bitmap bitmap, boolean isTitle) {
		this.backgroundColor = -1;

		if (backgroundDrawable!=null) {
			backgroundView.setImageDrawable(null);
			backgroundDrawable = null;
		}
		if (backgroundImage != null) {
			backgroundView.setImageBitmap(null);
			BitmapUtil.recycle(backgroundImage,false);
			backgroundImage = null;
		}

		if (bitmap != null && ! bitmap.isRecycled()) {
			backgroundImage = bitmap;
			if (isTitle) {
				BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), backgroundImage);
				bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				RectF sreDst = new RectF(0, 0, this.getWidth(), this.getHeight());
				Matrix matrix = new Matrix();
				float a = 1f ;
				matrix.postScale(a, a, sreDst.centerX(), sreDst.centerY());
				matrix.mapRect(sreDst);
				bitmapDrawable.setBounds((int) sreDst.left, (int) sreDst.top, (int) sreDst.right, (int) sreDst.bottom);
				backgroundView.setImageDrawable(bitmapDrawable);
			}else{
				backgroundView.setImageBitmap(bitmap);
			}
		}else{
			backgroundView.setImageBitmap(null);
		}
	}
	/**
	 * The old drawable's bitmap is recycled and any image released before the new drawable is
	 * stored and sized to this view. The drawable must be non-null, since its bounds are set at
	 * once.
	 */
	public void setViewGradientBackground(final Drawable drawable) {
			backgroundColor = -1;
			if (backgroundDrawable!=null) {
				recycleDrawable(backgroundDrawable);
				backgroundDrawable = null;
			}
			if (backgroundImage != null) {
				backgroundView.setImageBitmap(null) ;
				BitmapUtil.recycle(backgroundImage,false) ;
				backgroundImage = null;
			}
			backgroundColor = 0;
		backgroundDrawable = drawable;
		backgroundDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
		setMyViewBackgroud(drawable);

	}
	/**
	 * Index 2 means the item is a ColorBackgroundItem; any other index casts it to BackgroundItem,
	 * so a mismatched pair throws ClassCastException. The TITLE fit mode tiles the bitmap. A null
	 * item changes nothing.
	 */
	public void setBackground(int backgrondIndex,BaseItem baseItem) {

		if(baseItem!=null){
			if(backgrondIndex == 2){
				setBackgroundColor( ((ColorBackgroundItem)baseItem).getColor());
			}else{
				if(((BackgroundItem)baseItem).getFitMode() == BackgroundItem.BackgroundFitMode.TITLE){
					setBackgroundImageBitmap(((BackgroundItem)baseItem).getBitmap(),true);
				}else{
					setBackgroundImageBitmap(((BackgroundItem)baseItem).getBitmap(),false);
				}
			}
		}

	}
	/**
	 * The size is stored even when the style is null, and the previous style is then kept. This
	 * view must already have layout parameters, since they are read and resized. The slots are
	 * laid out before the frame overlay is resized to the same size.
	 */
	public void setCollageStyle(final TemplateStyle style,int collageHeight,int collageWide) {
		this.collageHeight =collageHeight;
		this.collageWidth =collageWide;
		if (style != null) {
			this.collageStyle = style;
			this.radius = this.collageStyle.getRadius();

		}
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		layoutParams.height = collageHeight;
		layoutParams.width = collageWide;
		setLayoutParams(layoutParams);
		layoutPhotos(collageHeight, collageWide);

		ViewGroup.LayoutParams frameViewParams = framesView.getLayoutParams();
		frameViewParams.height = collageHeight;
		frameViewParams.width = collageWide;
		framesView.setLayoutParams(frameViewParams);
		framesView.invalidate();

		requestLayout();
	}

	/**
	 * Order matters: the registry is built first, then the layout is inflated into this view, then
	 * viewCount hidden slots are created. Each slot gets its tag, index and three listeners and is
	 * added to the container at its index. Last, the frame overlay and the static sticker canvas
	 * are found, with this view as the canvas callback.
	 */
	public final void initView() {
		initFilters();
		LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.collage_view_template, this, true);

		backgroundView = (IgnoreRecycleImageView) findViewById(R.id.img_bg);
		backgroundView.setBackgroundColor(backgroundColor);
		viewLabels = new String[viewCount];
		imageContainer = (FrameLayout)findViewById(R.id.imgvwlayout);
		ImageView foregroundView = (ImageView) findViewById(R.id.img_fg);
		maskViews.clear();
		photoViews = new LibMaskImageViewTouch[viewCount];
		for (int i = 0; i < viewCount; i++) {

			LibMaskImageViewTouch imageView = createPhotoView();

			imageView.setTag(Integer.valueOf(i));
			imageView.setOnClickListener(new PageClickListener(i));
			photoViews[i] = imageView;
			photoViews[i].setIndex(i);
			imageView.customTouchListener = new CustomTouchListener();
			imageView.setCustomeLongClickListener(new LongClickListener());
			imageContainer.addView(imageView,i);


		}
			framesView = (FramesViewProcess)findViewById(R.id.frame_fv);



		stickerView = (StickerCanvasView) findViewById(R.id.img_facial);
		stickerView.initCanvas();
		stickerView.showStickers();
		stickerView.setStickerCallBack(this);
		listeners = new ArrayList<>();
	}

	/**
	 * Slots start hidden; setCollageImages and layoutPhotos make them visible.
	 */
	public final LibMaskImageViewTouch createPhotoView() {
		final LibMaskImageViewTouch photoView = new LibMaskImageViewTouch(this.context);
		photoView.setFitToScreen(true);
		photoView.setVisibility(View.GONE);
		return photoView;
	}

	/**
	 * A frame named ori, or a null frame, clears the overlay and sets its width to 0; any other
	 * frame is sized to this view's current width and height.
	 */
	public void setFrame(FrameItem frame) {
		if(frame!=null && frame.getName().compareTo("ori") != 0) {
			imageContainer.invalidate();
			framesView.frameWidth = this.getWidth();
			framesView.frameHeight = this.getHeight();
			framesView.setFrameItem(frame);
		}
		else{
			framesView.frameWidth = 0;
			framesView.setFrameItem(null);
		}
		framesView.getCurrentRes();
		framesView.invalidate();

	}
	/**
	 * Takes the same steps as setFrame, sizing the frame from this view's own width and height.
	 */
	public void setFrameWithSize(FrameItem frame,int h,int w) {
		if(frame!=null && frame.getName().compareTo("ori") != 0) {
			imageContainer.invalidate();
			framesView.frameWidth = this.getWidth();
			framesView.frameHeight = this.getHeight();
			framesView.setFrameItem(frame);
		}
		else{
			framesView.frameWidth = 0;
			framesView.setFrameItem(null);
		}
		framesView.getCurrentRes();
		framesView.invalidate();

	}

	@Override
	public void onStickersChanged() {
		if(listeners != null ) {
			for(StickerCallback listener : listeners){
				listener.onStickersChanged();
			}
		}
	}

	@Override
	public void onStickerDeleted() {
		// Removes the touched or selected sticker from the canvas; its bitmap is recycled and
		// dropped from stickerBitmaps when it is listed there by reference. Listeners are notified
		// even when no sticker was current.
		if( currentSticker!=null ){
			stickerView.removeCurrentSticker();
			Bitmap toRemove =currentSticker.getBitmap();
			for (int i = 0; i < stickerBitmaps.size(); i++) {
				if (toRemove ==stickerBitmaps.get(i)) {
					stickerBitmaps.remove(toRemove);
					toRemove.recycle();
					toRemove= null;
				}
			}
			currentSticker = null;
		}
		if(listeners != null ) {
			for(StickerCallback listener : listeners){
				listener.onStickerDeleted();
			}
		}
	}
	/**
	 * Selects a slot from code with the same steps as a tap. Unlike onCustomClick, it leaves the
	 * sticker and swipe layouts alone and does not call clearSelections or onPhotoClicked.
	 */
	public void selectView(int viewTag) {
		BlendDrawables.selectedIndex = viewTag;
		if(filterBarView != null)
			LibCollageViewSelectorFilter.filterButton.performClick();



		activeView =photoViews[viewTag];
		Boolean isSelect = activeView.getDrowRectangle();
		for (int i = 0; i < viewCount; i++) {
			photoViews[i].setDrowRectangle(false);
		}

		exchangeWithPopup(activeView);

		if( ! isSelect){
			activeView.setDrowRectangle(true);
		}
		CollageActivity.bottomBar.setVisibility(View.GONE);
		CollageActivity.bottomSubLayout.setVisibility(View.VISIBLE);
		activeView.setlongclickEnable(true);
		CollageActivity.contrastSeekBarLayout.setVisibility(View.GONE);
		CollageActivity.blurSeekBarLayout.setVisibility(View.GONE);
		CollageActivity.sharpnessSeekBarLayout.setVisibility(View.GONE);
		CollageActivity.blendListLayout.setVisibility(View.GONE);
		resetActivityViews();
		if(CollageActivity.templateListView!=null){
			CollageActivity.templateListView.release();
			CollageActivity.templateListView=null;
		}

		// Notify listener
		selectedBitmap = getSelBitmap();
		if (editListener != null) {
			editListener.onBitmapEdited(activeView, viewLabels[viewTag]);
		}
	}

	/**
	 * Takes the same steps as a long press: it returns the main bottom bar and, with a
	 * selectListener, arms an exchange from the given slot. activeView must be non-null on entry.
	 */
	public void deselectView(int viewTag) {
		CollageActivity.bottomBar.setVisibility(View.VISIBLE);
		CollageActivity.bottomSubLayout.setVisibility(View.GONE);
		activeView.setlongclickEnable(false);
		CollageActivity.swipLayout.setVisibility(View.GONE);
		CollageActivity.contrastSeekBarLayout.setVisibility(View.GONE);
		CollageActivity.blurSeekBarLayout.setVisibility(View.GONE);
		CollageActivity.sharpnessSeekBarLayout.setVisibility(View.GONE);
		CollageActivity.blendListLayout.setVisibility(View.GONE);

		if (selectListener != null) {
			activeView =photoViews[viewTag];
			activeView.setDrowRectangle(true);
			setOriginalView();
			selectListener.onPageSelected(photoViews[viewTag], 2, viewLabels[viewTag]);
			currentIndex =viewTag;
		}
	}
	@Override
	public void onStickerTouched(StickerItem currentSticker) {
		// Only records the sticker; unlike onStickerSelected it notifies no listener.
		this.currentSticker = currentSticker;
	}

	@Override
	public void onStickerSelected(StickerItem currentSticker) {
		this.currentSticker = currentSticker;

		if(listeners != null ) {
			for(StickerCallback listener : listeners){
				listener.onStickerSelected(currentSticker);
			}
		}
	}

	@Override
	public void onStickerDeselected() {
		currentSticker = null;
		if(listeners != null ) {
			for(StickerCallback listener : listeners){
				listener.onStickerDeselected();
			}
		}

	}

	/**
	 * Goes through setBackgroundColor, so any background drawable or image is released too.
	 */
	public void clearBackground(){
		setBackgroundColor(Color.WHITE);
	}

	public void clearListeners(){
		if(listeners != null){
			listeners.clear();
		}
	}


	public void setHueValue(float data){
	}

	/**
	 * Only the types listed in initFilters can be chosen through applyFilterType; the rest reach
	 * createFilter's default case.
	 */
	public enum FilterType {
		NORMAL, CONTRAST, GRAYSCALE, SHARPEN, SEPIA, SOBEL_EDGE_DETECTION, FILTER_GROUP, POSTERIZE, GAMMA, BRIGHTNESS, INVERT, HUE, PIXELATION, MONOCHROME, OPACITY, RGB, WHITE_BALANCE, VIGNETTE, TONE_CURVE, BLEND_COLOR_BURN, BLEND_COLOR_DODGE, BLEND_DARKEN, BLEND_DIFFERENCE, BLEND_DISSOLVE, BLEND_EXCLUSION, BLEND_SOURCE_OVER, BLEND_HARD_LIGHT, BLEND_LIGHTEN, BLEND_ADD, BLEND_DIVIDE, BLEND_MULTIPLY, BLEND_OVERLAY, BLEND_SCREEN, BLEND_ALPHA, BLEND_COLOR, BLEND_HUE, BLEND_SATURATION, BLEND_LUMINOSITY, BLEND_LINEAR_BURN, BLEND_SOFT_LIGHT, BLEND_SUBTRACT, BLEND_CHROMA_KEY, BLEND_NORMAL, LOOKUP_AMATORKA,I_1977,I_AMARO,I_BRANNAN,I_EARLYBIRD,I_HEFE,I_HUDSON,I_INKWELL,
		I_LOMO,I_LORDKELVIN,I_NASHVILLE,I_RISE,I_SIERRA,I_SUTRO,I_TOASTER,I_VALENCIA,I_WALDEN,I_XPROII};

	/**
	 * Last filter built by applyFilterType.
	 */
	public ImageEffect currentFilter;

	/**
	 * 我的自定义位置布局监听
	 */
	public interface PageLayoutListener {
		/**
		 * PageClickListener passes the slot's left and top margins, with its width and height as
		 * deltaX and deltaY.
		 */
		void onPageLayout(View view, int viewTag, int left, int top,
						  int deltaX,int deltaY);
	}

	/**
	 * 我的自定义选择监听
	 */
	public interface PageSelectListener {
		/**
		 * The long-press path passes selectTag 2 and the slot's viewLabels entry as imagePath.
		 */
		void onPageSelected(View view, int selectTag, String imagePath);
	}

	/**
	 * 编辑监听
	 */
	public interface BitmapEditListener {
		/**
		 * Called after a slot is selected, with the slot view and its viewLabels entry.
		 */
		void onBitmapEdited(View view, String imagePath);
	}

}
