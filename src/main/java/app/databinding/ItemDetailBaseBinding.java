/*
 * Declares a row binding with a title text, a subtitle text and a ChargeItem variable, which the
 * subclass stores through setItemDetail and turns into text and visibility on its next rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import orderitems.ChargeItem;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {
	public ChargeItem itemDetail;

	public final MaterialTextView titleText;

	public final MaterialTextView subtitleText;

	public ItemDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialTextView titleText, MaterialTextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setItemDetail(ChargeItem itemDetail);
}
