/*
 * Gathers the views of a form layout into final fields: two text inputs with their layouts, a
 * check box, several texts and a submit button. It also inflates R.layout.fragment_login with the
 * default binding component. A boxed selected flag is kept for subclasses, which implement
 * setSelected to store it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class FormInputBaseBinding extends ViewDataBinding {
	/**
	 * Boxed, so it is null until setSelected is called; code reading it must handle null before
	 * unboxing.
	 */
	public java.lang.Boolean selected;

	public final AppCompatImageView iconImage;

	public final MaterialCheckBox checkBox;

	public final TextInputEditText inputEditText;

	public final TextInputLayout inputLayout;

	public final MaterialTextView titleText;

	public final MaterialTextView descriptionText;

	public final MaterialButton submitButton;

	public final TextInputEditText secondInputEditText;

	public final TextInputLayout secondInputLayout;

	public final MaterialTextView errorText;

	/**
	 * Receives every view from the subclass constructor. The parent is constructed first and the
	 * fields are assigned after it, so all fields are set before the constructor returns.
	 */
	public FormInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView leadingIcon, AppCompatImageView iconImage,
			MaterialCheckBox checkBox, MaterialTextView hintText, TextInputEditText inputEditText,
			TextInputLayout inputLayout, MaterialTextView titleText,
			MaterialTextView descriptionText, MaterialButton submitButton,
			TextInputEditText secondInputEditText, TextInputLayout secondInputLayout,
			MaterialTextView errorText, MaterialTextView helperText, MaterialTextView labelText,
			MaterialTextView counterText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.checkBox = checkBox;
		this.inputEditText = inputEditText;
		this.inputLayout = inputLayout;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.submitButton = submitButton;
		this.secondInputEditText = secondInputEditText;
		this.secondInputLayout = secondInputLayout;
		this.errorText = errorText;
	}

	public abstract void setSelected(java.lang.Boolean selected);

	/**
	 * The generic call fixes the return type; the layout is inflated with the default
	 * DataBindingComponent, and attachToRoot follows the usual LayoutInflater meaning.
	 */
	@NonNull
	public static FormInputBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<FormInputBaseBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
