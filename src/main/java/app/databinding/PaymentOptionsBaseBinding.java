/*
 * Holds typed references to a screen of option controls, including five buttons, a radio group
 * with two radio buttons, icons, a card, a title and an included toolbar binding. It also keeps
 * three boxed Boolean selection flags, which a subclass stores through the abstract setters. The
 * static inflate builds R.layout.fragment_store_settings with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class PaymentOptionsBaseBinding extends ViewDataBinding {
	/**
	 * Each of the three flags is boxed, so it reads null until its setter runs; unboxing it
	 * directly would throw a NullPointerException.
	 */
	public java.lang.Boolean firstOptionSelected;

	public java.lang.Boolean secondOptionSelected;

	public java.lang.Boolean thirdOptionSelected;

	public final MaterialButton firstButton;

	public final MaterialButton secondButton;

	public final MaterialButton thirdButton;

	public final MaterialButton fourthButton;

	public final MaterialButton fifthButton;

	public final RadioGroup optionsGroup;

	public final AppCompatImageView iconImage;

	public final RadioButton firstRadio;

	public final AppCompatImageView secondIcon;

	public final RadioButton secondRadio;

	public final MaterialCardView cardView;

	public final MaterialTextView titleText;

	/**
	 * A nested binding rather than a View, so the toolbar's own views are reached through its
	 * fields.
	 */
	public final ToolbarBinding2 includedToolbar;

	/**
	 * The parent is built first, then each final field is taken from the parameter of the same
	 * name, so all fields are set by the time the subclass constructor continues.
	 */
	public PaymentOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
			MaterialButton fourthButton, MaterialButton fifthButton, MaterialCardView firstCardView,
			MaterialTextView firstTitleText, MaterialTextView secondTitleText,
			RadioGroup optionsGroup, MaterialCardView secondCardView,
			MaterialTextView thirdTitleText, MaterialTextView fourthTitleText,
			AppCompatImageView iconImage, RadioButton firstRadio, AppCompatImageView secondIcon,
			RadioButton secondRadio, MaterialCardView cardView, MaterialTextView fifthTitleText,
			MaterialTextView titleText, ToolbarBinding2 includedToolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.thirdButton = thirdButton;
		this.fourthButton = fourthButton;
		this.fifthButton = fifthButton;
		this.optionsGroup = optionsGroup;
		this.iconImage = iconImage;
		this.firstRadio = firstRadio;
		this.secondIcon = secondIcon;
		this.secondRadio = secondRadio;
		this.cardView = cardView;
		this.titleText = titleText;
		this.includedToolbar = includedToolbar;
	}

	public abstract void setFirstOptionSelected(java.lang.Boolean firstOptionSelected);

	public abstract void setSecondOptionSelected(java.lang.Boolean secondOptionSelected);

	public abstract void setThirdOptionSelected(java.lang.Boolean thirdOptionSelected);

	@NonNull
	public static PaymentOptionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The explicit type argument makes inflateInternal return this base type; attachToRoot has
		// the usual LayoutInflater meaning.
		return ViewDataBinding.<PaymentOptionsBaseBinding>inflateInternal(inflater, R.layout.fragment_store_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
