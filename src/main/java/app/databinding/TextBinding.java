/*
 * Abstract data-binding base that keeps a label text view as a public final field and a nullable
 * text string, and declares setText so subclasses can store and bind that string.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Representation of Text Binding.
 */
public abstract class TextBinding extends ViewDataBinding {

    public final MaterialTextView label;

    @Nullable
    public String text;

    public TextBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView iconImage,
            MaterialTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public abstract void setText(@Nullable String Text);

}
