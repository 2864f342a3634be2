/*
 * Holds two divider views plus a boxed enabled flag; subclasses implement setEnabled to store that
 * value, which stays null until it is first set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBaseBinding extends ViewDataBinding {
	public java.lang.Boolean enabled;

	public final View firstDivider;

	public final View secondDivider;

	public DividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View firstDivider, View secondDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstDivider = firstDivider;
		this.secondDivider = secondDivider;
	}

	public abstract void setEnabled(java.lang.Boolean enabled);
}
