/*
 * Abstract binding for a form screen. It keeps the screen's text inputs, save button, progress
 * bar, error text, an included toolbar and four included social icon layouts. Setters for a title,
 * subtitle, hint, count and error are declared for a subclass to bind, and String and Integer
 * variable fields sit beside the view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBinding extends ViewDataBinding {

    public static final int defaultFlag = 0x0 ;

    /**
     * The String fields are bound values, while errorText1 and titleText1 are the text views; the
     * shared name stems make them easy to mix up when changing bindings.
     */
    public String hintText;

    public String titleText;

    public String errorText;

    public String subtitleText;

    /**
     * countValue is boxed, so it can be null, which is different from a count of zero.
     */
    public Integer countValue;

    public final ContentLoadingProgressBar progressBar;

    public final TextInputEditText hintInput;

    public final TextInputEditText titleInput;

    /**
     * Included layouts arrive as their own bindings, so their inner views are reached through
     * these objects rather than directly.
     */
    public final SocialIconsBinding firstSocialIcon;

    public final SocialIconsBinding secondSocialIcon;

    public final SocialIconsBinding thirdSocialIcon;

    public final SocialIconsBinding fourthSocialIcon;

    public final MaterialTextView errorText1;

    public final ToolbarBinding2 toolbarBinding;

    public final MaterialButton saveButton;

    public final MaterialTextView titleText1;

    /**
     * Arguments must come in exactly this order, since many share the type MaterialTextView and a
     * swap would compile yet put the wrong view in a field.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText hintInput, MaterialTextView titleText1, AppCompatImageView icon,
        SocialIconsBinding firstSocialIcon, SocialIconsBinding secondSocialIcon,
        SocialIconsBinding thirdSocialIcon, SocialIconsBinding fourthSocialIcon,
        MaterialTextView subtitleText1, MaterialTextView titleText2,
        TextInputEditText titleInput, MaterialTextView countText, MaterialTextView errorText1,
        MaterialButton saveButton, ToolbarBinding2 toolbarBinding,
        MaterialTextView helperText, MaterialTextView badgeText, ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintInput = hintInput;
        this.titleText1 = titleText1;
        this.firstSocialIcon = firstSocialIcon;
        this.secondSocialIcon = secondSocialIcon;
        this.thirdSocialIcon = thirdSocialIcon;
        this.fourthSocialIcon = fourthSocialIcon;
        this.titleInput = titleInput;
        this.errorText1 = errorText1;
        this.saveButton = saveButton;
        this.toolbarBinding = toolbarBinding;
        this.progressBar = progressBar;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setHint(String hint);

    public abstract void setCount(Integer count);

    public abstract void setError(String error);

}
