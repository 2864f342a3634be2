/*
 * Abstract binding for a single-image answer row. It holds the image view and an imageUrl variable
 * that subclasses set through setImageUrl. inflate builds the row from the single-image answer
 * layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBinding extends ViewDataBinding {

    public static final int defaultFlag = 0x0 ;

    public String imageUrl;

    public final AppCompatImageView imageView;

    public ImagePreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = photo;
    }

    public abstract void setImageUrl(String imageUrl);

    /**
     * root only lends layout parameters unless attachToRoot is true, in which case the row is
     * added to it at once.
     */
    public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_answer_single_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
