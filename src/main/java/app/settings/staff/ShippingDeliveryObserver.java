/*
 * Observer for ShippingDeliveryFragment whose branch is picked by $r8$classId: 0 switches the
 * empty-state hint and divider on a Boolean, 1 opens a CancelShippingBottomSheet for a shipping
 * entry, 2 reloads the shipping delivery list, and any other value shows a String in the
 * empty-state text. The sheet opened here is the same CancelShippingBottomSheet type that
 * BottomSheetClickListener handles, whose confirm branch sends the sheet's shipment id through
 * SettingViewModel.changeShippingHandler. The branches that touch viewBinding throw
 * UninitializedPropertyAccessException when it is null.
 */
package app.settings.staff;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.elnevik.portia.R;
import com.elnevik.portia.data.merchant.ShippingDeliveryModel;
import com.elnevik.portia.ui.settings.ShippingDeliveryFragment;

import java.util.Objects;

import app.databinding.ListBinding;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ShippingDeliveryObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ShippingDeliveryFragment f$0;

    @Override
    public final void onChanged(Object obj) {
        switch ($r8$classId) {
            case 0:
                ShippingDeliveryFragment this$0 = this.f$0;
                Boolean it = (Boolean) obj;
                int i = ShippingDeliveryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean throws here instead of falling to the false branch.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Text and divider change together in both states, so a new state must set both.
                if (it.booleanValue()) {
                    ListBinding listBinding = this$0.viewBinding;
                    if (listBinding != null) {
                        listBinding.emptyText.setText(this$0.getString(R.string.shipping_hint_disabled));
                        ListBinding listBinding2 = this$0.viewBinding;
                        if (listBinding2 != null) {
                            listBinding2.divider.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    ListBinding listBinding3 = this$0.viewBinding;
                    if (listBinding3 != null) {
                        listBinding3.emptyText.setText(this$0.getString(R.string.shippingHint5));
                        ListBinding listBinding4 = this$0.viewBinding;
                        if (listBinding4 != null) {
                            listBinding4.divider.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                return;
            case 1:
                ShippingDeliveryFragment this$02 = this.f$0;
                ShippingDeliveryModel shippingDeliveryModel = (ShippingDeliveryModel) obj;
                int i2 = ShippingDeliveryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CancelShippingBottomSheet.Companion cancelShippingBottomSheetCompanion = CancelShippingBottomSheet.Companion;
                // A null model throws NullPointerException here; the id may be null, but
                // checkNotNullParameter throws on a null label before the sheet is built.
                Integer num = shippingDeliveryModel.getId();
                String label = shippingDeliveryModel.getLabel();
                Objects.requireNonNull(cancelShippingBottomSheetCompanion);
                Intrinsics.checkNotNullParameter(label, "companyName");
                CancelShippingBottomSheet bottomSheetFragment = new CancelShippingBottomSheet(num, label);
                FragmentManager fragmentManager = this$02.requireActivity().getSupportFragmentManager();
                // The sheet is shown on the activity's support fragment manager under the tag
                // "CancelOrderBottomSheet".
                bottomSheetFragment.show(fragmentManager, "CancelOrderBottomSheet");
                return;
            case 2:
                ShippingDeliveryFragment this$03 = this.f$0;
                // The model value is not read; any emission, including null, triggers a fresh list
                // load.
                ShippingDeliveryModel it2 = (ShippingDeliveryModel) obj;
                int i3 = ShippingDeliveryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SettingViewModel viewModel = this$03.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.getShippingDeliveryList();
                return;
            default:
                ShippingDeliveryFragment this$04 = this.f$0;
                String it3 = (String) obj;
                int i4 = ShippingDeliveryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ListBinding listBinding5 = this$04.viewBinding;
                if (listBinding5 != null) {
                    // The String replaces whatever hint case 0 last set, and a null value is
                    // passed to setText as is.
                    listBinding5.emptyText.setText(it3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
        }
    }

    public /* synthetic */ ShippingDeliveryObserver(ShippingDeliveryFragment shippingDeliveryFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = shippingDeliveryFragment;
    }
}
