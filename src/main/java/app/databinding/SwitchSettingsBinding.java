/*
 * Holds the order settings screen: notification and sound switches, a save button, a settings
 * container, a title text and a nested ToolbarBinding2. It also holds bindable notifyEnabled and
 * soundEnabled values. inflate creates it from fragment_order_settings, and the two setters are
 * abstract for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final SwitchMaterial notifySwitch;

    @NonNull
    public final SwitchMaterial soundSwitch;

    /**
     * Boxed Booleans, so each setting can be null as well as on or off. These fields are separate
     * from the switches' own checked state, which the views hold.
     */
    @Bindable
    public Boolean mNotifyEnabled;

    @Bindable
    public Boolean mSoundEnabled;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final ConstraintLayout settingsLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * A nested binding for the toolbar layout, not a view; its own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding2 toolbarBinding;

    public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchMaterial notifySwitch, SwitchMaterial soundSwitch, MaterialTextView notifyLabel,
        MaterialButton saveButton, ConstraintLayout layout, ConstraintLayout layout1,
        ConstraintLayout settingsLayout, MaterialTextView soundLabel, MaterialTextView helpText,
        MaterialTextView titleText, MaterialTextView subtitleText, ToolbarBinding2 toolbarBinding,
        MaterialTextView footerText, MaterialTextView footerLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notifySwitch = notifySwitch;
        this.soundSwitch = soundSwitch;
        this.saveButton = saveButton;
        this.settingsLayout = settingsLayout;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setNotifyEnabled(@Nullable Boolean notifyEnabled);

    public abstract void setSoundEnabled(@Nullable Boolean soundEnabled);

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument makes inflateInternal return this class; attachToRoot chooses
        // whether the new tree is added to root.
        return ViewDataBinding.<SwitchSettingsBinding>inflateInternal(inflater, R.layout.fragment_order_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
