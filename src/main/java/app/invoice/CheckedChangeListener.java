/*
 * One checkbox listener serves two screens, with type fixed by the constructor used: 0 for the
 * cancel-order sheet and 1 for the orders fragment. The cancel-sheet branch shows or hides its
 * free-text field. The orders branch forwards the new state to the view model's enableOrders.
 */
package app.invoice;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.AddressFormBinding;

import app.orders2.OrdersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object fragment;

    public CheckedChangeListener(OrdersFragment ordersFragment) {
        type = 1;
        fragment = ordersFragment;
    }
    public CheckedChangeListener(CancelOrderBottomSheet cancelOrderBottomSheet) {
        type = 0;
        fragment = cancelOrderBottomSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: {
                // The cast holds because only the CancelOrderBottomSheet constructor sets type 0.
                CancelOrderBottomSheet this$0 = (CancelOrderBottomSheet) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AddressFormBinding addressFormBinding = this$0.binding;
                if (addressFormBinding != null) {
                    // The free-text reason shows only while the box is checked.
                    addressFormBinding.textInputLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    // The helper throws UninitializedPropertyAccessException, so the throw after
                    // it is never reached. The checkbox must only fire once the sheet's binding
                    // has been set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                OrdersFragment this$0 = (OrdersFragment) fragment;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A tagged button was changed from code, not by the user.
                if (buttonView.getTag() == null) {
                    // The second argument is always false from this listener.
                    this$0.getViewModel().enableOrders(isChecked, false);
                    return;
                }
                return;
            }
        }
    }
}
