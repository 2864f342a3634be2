/*
 * Abstract data-binding base for the profile form screen, with three text input fields and an
 * included toolbar binding. It holds those views and a nullable ProfileUI as public fields, and
 * declares setProfile so a subclass can bind the profile. Its inflate method inflates
 * R.layout.fragment_my_profile with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.profile.models.ProfileUI;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

/**
 * Representation of Profile Form Binding.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TextInputEditText emailField;

    public final TextInputEditText passwordField;

    public final TextInputEditText confirmField;

    public final ToolbarBinding2 toolbar;

    /**
     * Nullable; set through the abstract setProfile.
     */
    @Nullable
    public ProfileUI profile;

    public ProfileFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText emailField, MaterialTextView emailTitle, TextInputEditText passwordField, MaterialTextView passwordTitle, TextInputEditText confirmField, MaterialTextView confirmTitle, ToolbarBinding2 toolbar, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.toolbar = toolbar;
    }

    public abstract void setProfile(@Nullable ProfileUI Profile);

    /**
     * When attachToRoot is true, the view is added to root. When it is false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileFormBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
