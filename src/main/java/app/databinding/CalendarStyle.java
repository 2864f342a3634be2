/*
 * Holds eight untyped references filled in one of three ways, with variant recording which
 * constructor ran. Variants 0 and 1 take views of an inflated archive_order_bottom_sheet layout
 * plus the binding of its included progress view. These two store the same kind of object in each
 * field and differ only in argument order. Variant 2 reads the theme's materialCalendarStyle and
 * stores boxed style resource ids and a Paint instead. A caller must check variant, or know how
 * the instance was built, before casting a field.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public final class CalendarStyle {

    /**
     * In variants 0 and 1 dayStyle is the layout's root ConstraintLayout; in variant 2 it is an
     * Integer style id.
     */
    public final Object dayStyle;
    public final Object selectedDayStyle;
    public final Object todayStyle;

    public final Object yearStyle;
    public final Object yearSelectedStyle;
    public final Object yearTodayStyle;

    public final Object rangeStyle;
    /**
     * Holds a FullScreenProgressBinding in variants 0 and 1 and a Paint in variant 2.
     */
    public final Object dividerPaint;
    // Tells which constructor filled the fields.
    public final int variant;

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
     * Stores the same field kinds as variant 0. Java picks this overload by its different
     * parameter type order, so arguments must follow this order, not the field order.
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
     * materialCalendarStyle, and the message names MaterialCalendar. Material's CalendarItemStyle
     * (and its create) is package-private, so each item style is kept as its style resource id.
     */
    public CalendarStyle(Context context) {
        variant = 2;
        TypedArray styledAttributes =
                context.obtainStyledAttributes(
                        MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()),
                        R.styleable.MaterialCalendar);
        // getResourceId returns the default 0 when the style leaves an attribute unset, so a 0 id
        // means that item has no style.
        dayStyle = styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0);
        yearTodayStyle = styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0);
        yearSelectedStyle = styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0);
        selectedDayStyle = styledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0);
        // The divider colour is taken from this list's default colour (rangeFillColor).
        ColorStateList colorStateList =
                MaterialResources.getColorStateList(context, styledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        todayStyle = styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0);
        yearStyle = styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0);
        // rangeStyle receives the dayInvalidStyle id.
        rangeStyle = styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0);
        Paint paint = new Paint();
        dividerPaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling must come after every read, since the TypedArray cannot be used afterwards;
        // the colour has already been copied into the Paint.
        styledAttributes.recycle();
    }

    /**
     * The root of archive_order_bottom_sheet, for the two view variants.
     */
    public ConstraintLayout getRoot() {
        // The cast holds only when dayStyle is a view; a variant 2 instance holds an Integer
        // there, and the cast throws ClassCastException.
        return (ConstraintLayout) dayStyle;
    }

    /**
     * Variant 0 over an inflated archive_order_bottom_sheet.
     */
    public static CalendarStyle bind(View rootView) {
        // id is set before each lookup, so when a view is missing the labelled break leaves id
        // naming that view for the exception below.
        int id;
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) break missingId;
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) break missingId;
            id = R.id.description;
            MaterialTextView description = rootView.findViewById(id);
            if (description == null) break missingId;
            id = R.id.layBottom;
            ConstraintLayout layBottom = rootView.findViewById(id);
            if (layBottom == null) break missingId;
            id = R.id.layContent;
            LinearLayout layContent = rootView.findViewById(id);
            if (layContent == null) break missingId;
            id = R.id.layProgress;
            View layProgress = rootView.findViewById(id);
            if (layProgress == null) break missingId;
            // Argument mapping for variant 0: btnCancel and btnConfirm become selectedDayStyle and
            // todayStyle, description becomes yearStyle, layBottom becomes yearSelectedStyle,
            // layContent becomes yearTodayStyle, the progress binding becomes dividerPaint and
            // title becomes rangeStyle.
            FullScreenProgressBinding binding_layProgress = DataBindingUtil.bind(layProgress);
            id = R.id.title;
            MaterialTextView title = rootView.findViewById(id);
            if (title == null) break missingId;
            return new CalendarStyle((ConstraintLayout) rootView, btnCancel, btnConfirm, description,
                    layBottom, layContent, binding_layProgress, title);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the first missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
