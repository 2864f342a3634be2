/*
 * Abstract data-binding base for a layout with two Material buttons and an image. It stores those
 * three views as public final fields and leaves all binding work to subclasses. The static inflate
 * method is the entry point: it inflates R.layout.subscription_dialog through the data binding
 * library's default component and returns the generated binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Representation of Button Image Binding.
 */
public abstract class ButtonImageBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final MaterialButton button;

    public final AppCompatImageView image;

    public final MaterialButton secondButton;

    public ButtonImageBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton button,
            AppCompatImageView image,
            AppCompatImageView imageVector,
            MaterialButton secondImage,
            MaterialTextView text,
            MaterialTextView text2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.secondButton = secondImage;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static ButtonImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.subscription_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
