/*
 * A date text watcher for one field of a range picker. When a date is parsed, b stores it into the
 * selector's field r if mode is 0, and into x otherwise. a stores null into that same field. Both
 * methods then pass the selector, the two kept layouts and the validator to RangeDateSelector.a.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateWatcher extends com.google.android.material.datepicker.g {
    public final RangeDateSelector selector;
    public final int mode;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final SelectionChangedListener validator;

    public RangeDateWatcher(
            RangeDateSelector rangeDateSelector,
            String str,
            SimpleDateFormat simpleDateFormat,
            TextInputLayout startFormat,
            CalendarConstraints calendarConstraints,
            TextInputLayout endFormat,
            TextInputLayout nextLayout,
            RangeSelectionListener validator, int mode) {
        // The superclass gets startFormat as its own layout. The two layouts kept here are the
        // next two parameters, endFormat and nextLayout, so the order of the arguments matters.
        super(str, simpleDateFormat, startFormat, calendarConstraints);
        this.mode = mode;
        this.selector = rangeDateSelector;
        this.startLayout = endFormat;
        this.endLayout = nextLayout;
        this.validator = validator;
    }
    @Override
    public void b(Long l) {
        switch (mode) {
            case 0: {
                   RangeDateSelector rangeSelector = this.selector;
                      // The field is written before RangeDateSelector.a is called, so that call
                      // receives the selector already holding the new value.
                      rangeSelector.r = l;
                      RangeDateSelector.a(rangeSelector, this.startLayout, this.endLayout, this.validator);
                      break;
        }
         default: {
                  RangeDateSelector rangeSelector2 = this.selector;
                  rangeSelector2.x = l;
                  RangeDateSelector.a(rangeSelector2, this.startLayout, this.endLayout, this.validator);
                  break;

            }
        }
    }
    @Override
    public void a() {
         switch (mode) {
             case 0: {
                   RangeDateSelector rangeSelector = this.selector;
                      // This clears the same field that b fills for this mode, so a wiped entry
                      // never leaves its old date in the selector.
                      rangeSelector.r = null;
                      RangeDateSelector.a(rangeSelector, this.startLayout, this.endLayout, this.validator);
                      break;
        }
             default: {
                 RangeDateSelector rangeSelector2 = this.selector;
                 rangeSelector2.x = null;
                 RangeDateSelector.a(rangeSelector2, this.startLayout, this.endLayout, this.validator);
                  break;
             }
         }
    }
}
