/*
 * Declares the data-binding holder for an image item: one image view, plus an image URL that
 * concrete subclasses apply through setImageUrl. inflate() builds the item layout through the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public static final int NONE;
    public String imageUrl;
    public final AppCompatImageView imageView;

    static {
        NONE = 0;
    }

    public abstract void setImageUrl(String str);

    public AbstractImageBinding(Object bindingComponent, View v, int targetView, AppCompatImageView imageView) {
        super(bindingComponent, v, targetView);
        this.imageView = imageView;
    }

    public static AbstractImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_answer_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
