/*
 * Shows one ChargeItem as a labelled title, a subtitle and a container whose visibilities depend
 * on the item's flags. setItemDetail stores the item, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. When either bit is set, executeBindings reads the item once
 * and computes the texts and the two visibility values. Only on bit 0x2 does it also pass the
 * title view to setPhoneLinks on the LandaBex taken from the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.portia.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import landabex.LandaBex;
import orderitems.ChargeItem;
import util.StringUtils;

public class ItemDetailBinding extends ItemDetailBaseBinding {

	public long mDirtyFlags = -1L;

	/**
	 * Declared here rather than in the base class, so it can only be reached through this concrete
	 * type; it is the view in slot 3.
	 */
	public final View detailContainer;

	public ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Four slots are mapped with no include or id table: 0 is the root ConstraintLayout, 1 the
		// title, 2 the subtitle and 3 the container.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
	}

	private ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (com.google.android.material.textview.MaterialTextView) bindings[1]
				, (com.google.android.material.textview.MaterialTextView) bindings[2]
		);
		// Construction needs a binding component that supplies LandaBex.
		ensureBindingComponentIsNotNull(LandaBex.class);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.detailContainer = (View) bindings[3];
		this.detailContainer.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the full-rebind flag. It is also the only trigger for the setPhoneLinks bind
			// below.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// 6 is this layout's id for the itemDetail variable; a null value is accepted and bound as
		// if no item were set.
		if (6 == variableId) {
			setItemDetail((ChargeItem) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setItemDetail(ChargeItem itemDetail) {
		this.itemDetail = itemDetail;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing the flags under the lock lets a setter that runs during this pass
		// set its bit again, so the next rebind picks it up.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
				java.lang.String itemDetailTitle = null;
				boolean itemDetailShowSubtitle = false;
				java.lang.String itemDetailSubtitle = null;
				java.lang.String itemDetailLabel = null;
				boolean itemDetailUseInvisible = false;
				int detailContainerVisibility = 0;
				java.lang.String stringValueItemDetailLabel = null;
				// Read into a local once so the whole pass uses one item. When it is null, every
				// value keeps its default: the title and subtitle sources stay null, and both
				// visibilities stay 0, which is View.VISIBLE.
				ChargeItem itemDetail = this.itemDetail;

				int titleText1 = 0;

				if ((dirtyFlags & 0x3L) != 0) {



						if (itemDetail != null) {
							// read itemDetail.isTotalZero()
							itemDetailShowSubtitle = itemDetail.isTotalZero();
							// read itemDetail.getValue()
							itemDetailTitle = itemDetail.getValue();
							// read itemDetail.getTotalText()
							itemDetailSubtitle = itemDetail.getTotalText();
							// read itemDetail.getName()
							itemDetailLabel = itemDetail.getName();
							// read itemDetail.isLastItem()
							itemDetailUseInvisible = itemDetail.isLastItem();
						}
					if((dirtyFlags & 0x3L) != 0) {
						if(itemDetailShowSubtitle) {
								dirtyFlags |= 0x20L;
						}
						else {
								dirtyFlags |= 0x10L;
						}
					}
					if((dirtyFlags & 0x3L) != 0) {
						if(itemDetailUseInvisible) {
								dirtyFlags |= 0x8L;
						}
						else {
								dirtyFlags |= 0x4L;
						}
					}


					// label followed by ": "
					stringValueItemDetailLabel = StringUtils.concat(itemDetailLabel, ": ");
					// The subtitle is GONE (8) when isTotalZero() is true. The container is
					// INVISIBLE (4) when isLastItem() is true, so it keeps its layout space.
					if((dirtyFlags & 0x3L) != 0) {
						// 8 is View.GONE
						titleText1 = (itemDetailShowSubtitle) ? 8 : 0;
						// 4 is View.INVISIBLE
						detailContainerVisibility = (itemDetailUseInvisible) ? 4 : 0;
					}
			}
			if ((dirtyFlags & 0x3L) != 0) {

				this.detailContainer.setVisibility(detailContainerVisibility);
				// Example: getName() "Tax" and getValue() "5.00" build the title from "Tax: " and
				// "5.00", while getTotalText() fills the subtitle.
				TextViewBindingAdapter.setText(this.titleText, StringUtils.concat(stringValueItemDetailLabel, itemDetailTitle));
				TextViewBindingAdapter.setText(this.subtitleText, itemDetailSubtitle);
				this.subtitleText.setVisibility(titleText1);
			}
			if ((dirtyFlags & 0x2L) != 0) {

					mBindingComponent.getLandaBex().setPhoneLinks(titleText, true);
			}
	}
	/* flag mapping
      flag 0 (0x1L): itemDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
