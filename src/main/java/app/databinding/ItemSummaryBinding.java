/*
 * Abstract binding contract for a summary row. It keeps an icon and four text views, and declares
 * setSummary so that concrete subclasses can accept a Displayable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import display.Displayable;

/**
 * Base for a summary row. It holds a Displayable and the icon and text views the row shows.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {

    /**
     * Public, and starts null until a Displayable is given.
     */
    public Displayable mSummary;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView footerText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView valueText;

    /**
     * Callers pass the views in the order icon, image, footer, subtitle, title, value; subclass
     * casts must follow this order.
     */
    public ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.textview.MaterialTextView footerText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Abstract. Each concrete binding decides how a Displayable, which may be null, reaches the
     * views and when it rebinds.
     */
    public abstract void setSummary(@Nullable Displayable Summary);
    // default ids for inverse bindings
    public static final int NONE = 0;
}
