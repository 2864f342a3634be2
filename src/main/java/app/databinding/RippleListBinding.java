/*
 * Holds a list section built around a RippleBackground view; only the LinearLayout container is
 * exposed, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.skyfishjy.library.RippleBackground;

public abstract class RippleListBinding extends ViewDataBinding {

    /**
     * Final and non-null, so it always points at the view handed to the constructor.
     */
    @NonNull
    public final LinearLayout rippleContainer;

    public RippleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView headerText, AppCompatImageView headerIcon, RippleBackground ripple,
        MaterialTextView footerText, LinearLayout rippleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rippleContainer = rippleContainer;
    }
}
