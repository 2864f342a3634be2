/*
 * Holds a profile screen's root layout, an included binding and the email, phone and role texts,
 * plus a userProfile variable of type OrderNotification that subclasses store through
 * setUserProfile.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.notification2.OrderNotification;

public abstract class ProfileBaseBinding extends ViewDataBinding {
	public OrderNotification userProfile;

	public final ConstraintLayout rootLayout;

	/**
	 * A nested FullScreenProgressBinding rather than a View, so its views are reached through that
	 * binding's own fields.
	 */
	public final FullScreenProgressBinding includedToolbar;

	public final MaterialTextView emailText;

	public final MaterialTextView phoneText;

	public final MaterialTextView roleText;

	/**
	 * The parent constructor runs first; the five stored fields are then assigned from the
	 * parameters of the same names.
	 */
	public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton saveButton, MaterialButton cancelButton, View avatarView,
			Guideline guideline, AppCompatImageView avatarImage, ConstraintLayout contentLayout,
			ConstraintLayout rootLayout, FullScreenProgressBinding includedToolbar,
			MaterialTextView emailText, MaterialTextView phoneText,
			MaterialTextView phoneLabelText, AppCompatImageView roleIcon,
			MaterialTextView roleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.includedToolbar = includedToolbar;
		this.emailText = emailText;
		this.phoneText = phoneText;
		this.roleText = roleText;
	}

	public abstract void setUserProfile(OrderNotification userProfile);
}
