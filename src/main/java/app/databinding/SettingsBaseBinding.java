/*
 * Abstract data-binding base for a screen with three Material buttons, an icon and title, subtitle
 * and message texts, bound from a SettingsItem. It stores those views as public final fields along
 * with a nullable viewModel. It declares setItem so subclasses can push the item into the views.
 * Its static inflate method inflates R.layout.fragment_tutorial with the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import settings.SettingsItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

/**
 * Representation of Settings Base Binding.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final AppCompatImageView iconImage;

    public final MaterialTextView messageText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    /**
     * Holds the item handed to setItem; null until one is set.
     */
    @Nullable
    public SettingsItem viewModel;

    public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, Guideline guideline, AppCompatImageView iconImage, MaterialTextView messageText, MaterialTextView subtitleText, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable SettingsItem ViewModel);

    /**
     * Returns the generated subclass that the data binding library picks for this layout; the
     * explicit type argument fixes the return type.
     */
    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SettingsBaseBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
