/*
 * Drives the arrow end icon of an exposed dropdown field that must be an AutoCompleteTextView.
 * Touches on the field, clicks on the icon and accessibility events go through toggleDropdown,
 * which flips dropdownOpen through setDropdownOpen and shows or dismisses the popup; losing focus
 * closes the state directly. Each state change is animated by fading the icon out with
 * closeAnimator and back in with openAnimator. createAnimators must run before setUpEditText, any
 * toggle or any accessibility callback, because it supplies both animators and the
 * AccessibilityManager they use.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

/**
 * Provides functionality for the exposed dropdown menu end icon (the arrow).
 */
public final class DropdownEndIconDelegate extends EndIconDelegate {

    public final int openDuration;
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator openAnimator;
    public ValueAnimator closeAnimator;
    /**
     * Tracks whether the popup is meant to be shown; it changes only in setDropdownOpen and
     * becomes the icon's checked state once the fade-out ends.
     */
    public boolean dropdownOpen;

    public final View.OnClickListener endIconClickListener = v -> toggleDropdown();
    public final View.OnFocusChangeListener focusChangeListener =
            (v, hasFocus) -> {
                // dropdownEnabled mirrors focus, and losing focus resets the open state without
                // touching the popup itself.
                this.dropdownEnabled = hasFocus;
                if (!hasFocus) {
                    setDropdownOpen(false);
                }
            };
    public final OnAccessibilityHoverListener accessibilityDelegate =
            new AccessibilityStateListener(15, this);

    public final TimeInterpolator interpolator;
    public final int closeDuration;
    /**
     * Starts at Long.MAX_VALUE so the first toggle sees a negative elapsed time (now minus
     * MAX_VALUE) and is let through.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    /**
     * Set after a popup dismiss or an accessibility toggle, so that one toggle arriving within 300
     * ms is swallowed.
     */
    public boolean skipNextToggle;
    public boolean dropdownEnabled;

    public DropdownEndIconDelegate(EndIconHost endIconHost) {
        super(endIconHost);
        Context context = endIconHost.getContext();
        int motionDurationShort3 = AttrResources.motionDurationShort3;
        // Both durations read motionDurationShort3, passing 67 here and 50 for the close duration.
        openDuration = FontLoader2.resolveInteger(context, motionDurationShort3, 67);
        closeDuration = FontLoader2.resolveInteger(endIconHost.getContext(),
                motionDurationShort3, 50);
        interpolator = FontLoader2.resolveInterpolator(endIconHost.getContext(),
                AttrResources.motionEasingLinearInterpolator, AnimationInterpolators.linear);
    }

    @Override
    public final int getEndIconContentDescriptionRes() {
        return StringResources.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getEndIconDrawableRes() {
        return DrawableResources.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return endIconClickListener;
    }

    @Override
    public final OnAccessibilityHoverListener getAccessibilityDelegate() {
        return accessibilityDelegate;
    }

    @Override
    public final boolean isIconVisibleFor(int endIconMode) {
        // Any mode other than 0 shows the icon.
        return endIconMode != 0;
    }

    @Override
    public final boolean isDropdownEnabled() {
        return dropdownEnabled;
    }

    @Override
    public final boolean isDropdownOpen() {
        return dropdownOpen;
    }

    @Override
    public final void setUpEditText(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being"
                            + " used.");
        }
        autoCompleteTextView = (AutoCompleteTextView) editText;
        // Returning false lets the view still handle the touch itself; the toggle fires only on
        // finger lift.
        autoCompleteTextView.setOnTouchListener(
                (v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        toggleDropdown();
                    }
                    return false;
                });

        autoCompleteTextView.setOnDismissListener(
                () -> {
                    // Recording the dismiss time lets toggleDropdown ignore the ACTION_UP of the
                    // same tap, which would otherwise reopen the popup just closed.
                    skipNextToggle = true;
                    lastTouchTime = System.currentTimeMillis();
                    setDropdownOpen(false);
                });
        autoCompleteTextView.setThreshold(0); // Always filter suggestions

        TextInputLayout layout = this.textInputLayout;
        layout.setErrorIconDrawable(null);

        // For a non-editable field under touch exploration, the end icon is taken out of the
        // accessibility tree.
        if (editText.getInputType() == InputType.TYPE_NULL
                && accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap viewMap = AppearanceInflater.weakViewMap;
            endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        layout.setEndIconVisible(true);
    }

    @Override
    public final void initAccessibilityNode(AccessibilityNodeInfoCompat info) {
        // The hint-showing state comes from the platform node on API 26 and above, and from e(4)
        // below that.
        boolean showingHint = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? info.a.isShowingHintText()
                : info.e(4);

        // A non-editable field hands Spinner's class name to the node.
        if (autoCompleteTextView.getInputType() == InputType.TYPE_NULL) {
            info.j(Spinner.class.getName());
        }

        if (showingHint) {
            info.n(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // Only non-editable fields with accessibility on are handled here.
        if (!accessibilityManager.isEnabled() || autoCompleteTextView.getInputType() != InputType.TYPE_NULL) {
            return;
        }

        boolean isFocusEvent =
                event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED;
        // A focus event while dropdownOpen is true but no popup is showing means the state is
        // stale, so toggling brings it back to closed.
        boolean needsToDismissDropdown = isFocusEvent && dropdownOpen
                && !autoCompleteTextView.isPopupShowing();

        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || needsToDismissDropdown) {
            toggleDropdown();
            // Marking the toggle as just handled swallows a touch-driven toggle in the next 300
            // ms, so one activation does not both open and close the popup.
            skipNextToggle = true;
            lastTouchTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void createAnimators() {
        // Opening fades alpha from 0 to 1, closing from 1 to 0.
        openAnimator = getAnimatorFromFloatValues(openDuration, 0.0F, 1.0F);
        closeAnimator = getAnimatorFromFloatValues(closeDuration, 1.0F, 0.0F);
        // When the fade-out ends, the icon takes its new checked state and fades back in, so every
        // state change dips to transparent and back.
        closeAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        endIconView.setChecked(dropdownOpen);
                        openAnimator.start();
                    }
                });
        // The AccessibilityManager is fetched only here, which is why setUpEditText and the
        // accessibility callbacks depend on this method running first.
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void tearDown() {
        // Null when setUpEditText never ran.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }

    private ValueAnimator getAnimatorFromFloatValues(int duration, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        // Each frame writes the animated value straight to the icon's alpha.
        animator.addUpdateListener(
                animation -> endIconView.setAlpha((float) animation.getAnimatedValue()));
        return animator;
    }

    public final void setDropdownOpen(boolean opened) {
        // A call with the current state does nothing, so no fade restarts.
        if (dropdownOpen != opened) {
            dropdownOpen = opened;
            // Cancelling a running fade-in first keeps the two animators from writing alpha at the
            // same time.
            openAnimator.cancel();
            closeAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }

        // Example: a dismiss at t=1000 followed by a lift at t=1150 gives 150 ms, so the flag
        // stays set, the toggle is swallowed and the flag is cleared. A lift at t=1400 gives 400
        // ms, which clears the flag first and toggles. A negative elapsed time, as with the
        // initial MAX_VALUE, also counts as allowed.
        long timeSinceLastTouch = System.currentTimeMillis() - lastTouchTime;
        boolean allowOpenTouch = timeSinceLastTouch < 0 || timeSinceLastTouch > 300;
        if (allowOpenTouch) {
            skipNextToggle = false;
        }
        if (skipNextToggle) {
            skipNextToggle = false;
            return;
        }
        setDropdownOpen(!dropdownOpen);
        if (dropdownOpen) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }

    @Override
    public final void dismissDropdownOnFocusLoss() {
        // Under touch exploration, an editable field whose icon lacks focus has its popup
        // dismissed at once.
        if (accessibilityManager.isTouchExplorationEnabled()
                && autoCompleteTextView.getInputType() != InputType.TYPE_NULL && !endIconView.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        // The state reset is always posted to the view's queue, so it runs after the current event
        // finishes rather than inside it.
        autoCompleteTextView.post(() -> setDropdownOpen(false));
    }
}
