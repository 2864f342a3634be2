package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

/**
 * Holds eight style values typed as Object, because the three constructors store unrelated types
 * in the same fields. Read variant before casting any field.
 */
public final class CalendarStyle {

    public final Object dayStyle;
    public final Object selectedDayStyle;
    public final Object todayStyle;

    public final Object yearStyle;
    public final Object yearSelectedStyle;
    public final Object yearTodayStyle;

    public final Object rangeStyle;
    public final Object dividerPaint;
    // Tells which constructor filled the fields.
    public final int variant;

    /**
     * Variant 0. The parameter type order differs from variant 1, and overload resolution uses
     * that order to pick which constructor, and so which variant, runs.
     */
    public CalendarStyle(ConstraintLayout dayStyle, MaterialButton selectedDayStyle,
                         MaterialButton todayStyle, MaterialTextView yearStyle,
                         ConstraintLayout yearSelectedStyle,
                         LinearLayout yearTodayStyle,
                         FullScreenProgressBinding dividerPaint,
                         MaterialTextView rangeStyle) {
        variant = 0;
        this.dayStyle = dayStyle;
        this.selectedDayStyle = selectedDayStyle;
        this.todayStyle = todayStyle;
        this.yearStyle = yearStyle;
        this.yearSelectedStyle = yearSelectedStyle;
      this.yearTodayStyle = yearTodayStyle;
      this.dividerPaint = dividerPaint;
      this.rangeStyle = rangeStyle;
    }

    /**
     * Variant 1. It fills the same fields with the same view types, but takes them in a different
     * sequence.
     */
    public CalendarStyle(ConstraintLayout dayStyle, MaterialTextView yearStyle,
                         ConstraintLayout yearSelectedStyle,
                         MaterialButton selectedDayStyle, LinearLayout yearTodayStyle,
                         MaterialButton todayStyle, FullScreenProgressBinding dividerPaint,
                         MaterialTextView rangeStyle) {
        variant = 1;
        this.dayStyle = dayStyle;
        this.yearStyle = yearStyle;
        this.yearSelectedStyle = yearSelectedStyle;
        this.selectedDayStyle = selectedDayStyle;
        this.yearTodayStyle = yearTodayStyle;
        this.todayStyle = todayStyle;
        this.dividerPaint = dividerPaint;
        this.rangeStyle = rangeStyle;
    }

    /**
     * Variant 2 builds the styles from the theme. resolveOrThrow throws when the theme lacks
     * materialCalendarStyle, and the message names j_2.
     */
    public CalendarStyle(Context context) {
        variant = 2;
        TypedArray styledAttributes =
                context.obtainStyledAttributes(
                        MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, j_2.class.getCanonicalName()),
                        com.elnevik.portia.R.styleable.MaterialCalendar);
        // getResourceId returns 0 when the MaterialCalendar index is unset. Every read must happen
        // before recycle() below.
        dayStyle = b_2.a(context, styledAttributes.getResourceId(3, 0));
        yearTodayStyle = b_2.a(context, styledAttributes.getResourceId(1, 0));
        yearSelectedStyle = b_2.a(context, styledAttributes.getResourceId(2, 0));
        selectedDayStyle = b_2.a(context, styledAttributes.getResourceId(4, 0));
        // The divider colour is taken from this list's default colour at index 6.
        ColorStateList colorStateList =
                MaterialResources.getColorStateList(context, styledAttributes, 6);
        todayStyle = b_2.a(context, styledAttributes.getResourceId(8, 0));
        yearStyle = b_2.a(context, styledAttributes.getResourceId(7, 0));
        rangeStyle = b_2.a(context, styledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        dividerPaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // This must come last, because the TypedArray cannot be read after it is recycled.
        styledAttributes.recycle();
    }
}
