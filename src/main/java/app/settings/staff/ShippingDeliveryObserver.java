package app.settings.staff;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.a_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.elnevik.portia.R;
import com.elnevik.portia.data.merchant.ShippingDeliveryModel;
import com.elnevik.portia.ui.settings.ShippingDeliveryFragment;

import java.util.Objects;

import app.databinding.ListBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Observer for ShippingDeliveryFragment. $r8$classId picks one of four handlers, and each expects
 * its own value type: Boolean, model, model or String.
 */
public final /* synthetic */ class ShippingDeliveryObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ShippingDeliveryFragment f$0;

    @Override
    public final void onChanged(Object obj) {
        switch ($r8$classId) {
            case 0:
                ShippingDeliveryFragment this$0 = this.f$0;
                // The value must be a non-null Boolean, or the check below throws.
                Boolean it = (Boolean) obj;
                int i = ShippingDeliveryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true shows the disabled hint with the divider visible. false shows the other
                // hint and hides the divider (8 is View.GONE).
                if (it.booleanValue()) {
                    ListBinding listBinding = this$0.viewBinding;
                    if (listBinding != null) {
                        listBinding.emptyText.setText(this$0.D(R.string.shipping_hint_disabled));
                        ListBinding listBinding2 = this$0.viewBinding;
                        if (listBinding2 != null) {
                            listBinding2.divider.setVisibility(0);
                        } else {
                            // viewBinding exists only once the view is created, so an emission
                            // before that throws here.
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
                        listBinding3.emptyText.setText(this$0.D(R.string.shippingHint5));
                        ListBinding listBinding4 = this$0.viewBinding;
                        if (listBinding4 != null) {
                            listBinding4.divider.setVisibility(8);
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
                CancelShippingBottomSheet.CancelShippingBottomSheetCompanion cancelShippingBottomSheetCompanion = CancelShippingBottomSheet.Companion;
                // id and label come straight from the emitted model. A null model throws here, and
                // a null label fails the companyName check below.
                Integer num = shippingDeliveryModel.id;
                String label = shippingDeliveryModel.label;
                Objects.requireNonNull(cancelShippingBottomSheetCompanion);
                Intrinsics.checkNotNullParameter(label, "companyName");
                CancelShippingBottomSheet bottomSheetFragment = new CancelShippingBottomSheet(num, label);
                a0_2 fragmentTransaction = this$02.h0().u();
                // The sheet is shown under the tag "CancelOrderBottomSheet".
                bottomSheetFragment.B0(new a_2(fragmentTransaction), "CancelOrderBottomSheet");
                return;
            case 2:
                ShippingDeliveryFragment this$03 = this.f$0;
                ShippingDeliveryModel it2 = (ShippingDeliveryModel) obj;
                int i3 = ShippingDeliveryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SettingViewModel viewModel = this$03.getViewModel();
                Objects.requireNonNull(viewModel);
                // The emitted model is not read. Any emission starts a fresh list load.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShippingDeliveryListCoroutine(viewModel, null));
                return;
            default:
                ShippingDeliveryFragment this$04 = this.f$0;
                String it3 = (String) obj;
                int i4 = ShippingDeliveryFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                ListBinding listBinding5 = this$04.viewBinding;
                if (listBinding5 != null) {
                    // The string goes straight into emptyText, so a null empties it.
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
