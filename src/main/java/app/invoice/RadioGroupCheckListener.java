/*
 * Routes a radio-group selection to one of two screens, with type fixed by the constructor used.
 * On the cancel-order sheet, it records the chosen cancel reason in the sheet's reason field,
 * which SubmitClickListener sends later. On the store settings fragment, it turns the position of
 * the checked button into a boolean notification setting on the view model.
 */
package app.invoice;

import android.widget.RadioGroup;

import app.databinding.AddressFormBinding;

import com.elnevik.portia.ui.settings.StoreSettingsFragment;

import app.settings.staff.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Object fragment;

    public RadioGroupCheckListener(StoreSettingsFragment storeSettingsFragment) {
        type = 1;
        fragment = storeSettingsFragment;
    }
    public RadioGroupCheckListener(CancelOrderBottomSheet cancelOrderBottomSheet) {
        type = 0;
        fragment = cancelOrderBottomSheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        switch (type) {
            case 0: {
                // The cast holds because only the CancelOrderBottomSheet constructor sets type 0.
                CancelOrderBottomSheet this$0 = (CancelOrderBottomSheet) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AddressFormBinding addressFormBinding = this$0.binding;
                // Every access to binding is checked again. An unset binding throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (addressFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For the first three options, the reason becomes the label text of the chosen
                // button, exactly as that button displays it.
                if (checkId == addressFormBinding.rbCOD.getId()) {
                    AddressFormBinding addressFormBinding2 = this$0.binding;
                    if (addressFormBinding2 != null) {
                        this$0.reason = addressFormBinding2.rbCOD.getText().toString();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                AddressFormBinding addressFormBinding3 = this$0.binding;
                if (addressFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (checkId == addressFormBinding3.rbDebitCreditCard.getId()) {
                    AddressFormBinding addressFormBinding4 = this$0.binding;
                    if (addressFormBinding4 != null) {
                        this$0.reason = addressFormBinding4.rbDebitCreditCard.getText().toString();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                AddressFormBinding addressFormBinding5 = this$0.binding;
                if (addressFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (checkId == addressFormBinding5.rbENAYA.getId()) {
                    AddressFormBinding addressFormBinding6 = this$0.binding;
                    if (addressFormBinding6 != null) {
                        this$0.reason = addressFormBinding6.rbENAYA.getText().toString();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                AddressFormBinding addressFormBinding7 = this$0.binding;
                if (addressFormBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For rbStcPay, the reason is the free-text field's content at the moment the
                // button is checked. Text typed afterwards is still picked up, because
                // SubmitClickListener reads the field again whenever rbStcPay is checked.
                if (checkId == addressFormBinding7.rbStcPay.getId()) {
                    AddressFormBinding addressFormBinding8 = this$0.binding;
                    if (addressFormBinding8 != null) {
                        this$0.reason = String.valueOf(addressFormBinding8.inputEditText.getText());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Any other id leaves reason as it was.
                return;
            }
            default: {
                // The cast holds because only the StoreSettingsFragment constructor sets type 1.
                StoreSettingsFragment this$0 = (StoreSettingsFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The overlay option (first) passes true and the phone option (second) passes
                // false. Any other id does nothing. The group's buttons carry no ids of their own.
                int checkedIndex = radioGroup.indexOfChild(radioGroup.findViewById(checkId));
                // indexOfChild looks only at direct children. A button nested deeper, or a cleared
                // selection whose id finds no view, gives -1 and falls through.
                if (checkedIndex == 0) {
                    // A view model of another type throws ClassCastException here, and a null one
                    // throws NullPointerException from requireNonNull.
                    SettingViewModel viewModel = (SettingViewModel) this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.setNotificationSetting(true);
                    return;
                }
                // For example, checking the second child gives index 1 and
                // setNotificationSetting(false).
                if (checkedIndex == 1) {
                    SettingViewModel viewModel = (SettingViewModel) this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.setNotificationSetting(false);
                    return;
                }
                return;
            }
        }
    }
}
