package app.invoice;

import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelKt;

import app.databinding.AddressFormBinding;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.settings.StoreSettingsFragment;

import settings.SettingCoroutine;
import app.settings.staff.SettingViewModel;

import id.f_2;

import v.e_2;

import java.util.Objects;

/**
 * The constructor fixes type: 0 tracks the cancel reason on the cancel sheet, 1 picks the
 * notification mode in store settings.
 */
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
                CancelOrderBottomSheet this$0 = (CancelOrderBottomSheet) fragment;
                e_2.h(this$0, "this$0");
                AddressFormBinding addressFormBinding = this$0.binding;
                // Each branch rereads binding and throws when it is null.
                if (addressFormBinding == null) {
                    e_2.o("binding");
                    throw null;
                }
                // The stored reason is the label of the checked radio button.
                if (checkId == addressFormBinding.reasonOneRadio.getId()) {
                    AddressFormBinding addressFormBinding2 = this$0.binding;
                    if (addressFormBinding2 != null) {
                        this$0.reason = addressFormBinding2.reasonOneRadio.getText().toString();
                        return;
                    } else {
                        e_2.o("binding");
                        throw null;
                    }
                }
                AddressFormBinding addressFormBinding3 = this$0.binding;
                if (addressFormBinding3 == null) {
                    e_2.o("binding");
                    throw null;
                }
                if (checkId == addressFormBinding3.reasonTwoRadio.getId()) {
                    AddressFormBinding addressFormBinding4 = this$0.binding;
                    if (addressFormBinding4 != null) {
                        this$0.reason = addressFormBinding4.reasonTwoRadio.getText().toString();
                        return;
                    } else {
                        e_2.o("binding");
                        throw null;
                    }
                }
                AddressFormBinding addressFormBinding5 = this$0.binding;
                if (addressFormBinding5 == null) {
                    e_2.o("binding");
                    throw null;
                }
                if (checkId == addressFormBinding5.reasonThreeRadio.getId()) {
                    AddressFormBinding addressFormBinding6 = this$0.binding;
                    if (addressFormBinding6 != null) {
                        this$0.reason = addressFormBinding6.reasonThreeRadio.getText().toString();
                        return;
                    } else {
                        e_2.o("binding");
                        throw null;
                    }
                }
                AddressFormBinding addressFormBinding7 = this$0.binding;
                if (addressFormBinding7 == null) {
                    e_2.o("binding");
                    throw null;
                }
                if (checkId == addressFormBinding7.otherReasonRadio.getId()) {
                    AddressFormBinding addressFormBinding8 = this$0.binding;
                    if (addressFormBinding8 != null) {
                        // This takes the input's text at the moment of checking.
                        // SubmitClickListener reads it again on submit.
                        this$0.reason = String.valueOf(addressFormBinding8.otherReasonInput.getText());
                        return;
                    } else {
                        e_2.o("binding");
                        throw null;
                    }
                }
                // An unmatched id leaves the previous reason in place.
                return;
            }
            default: {
                StoreSettingsFragment this$0 = (StoreSettingsFragment) fragment;
                int defaultArg = StoreSettingsFragment.DEFAULT_ARG;
                e_2.h(this$0, "this$0");
                // The overlay option passes true and the phone option passes false. Any other id
                // does nothing.
                if (checkId == R.id.overlayNotificationsRadioBtn) {
                    SettingViewModel viewModel = this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    f_2.h(ViewModelKt.getViewModelScope(viewModel), null, 0, new SettingCoroutine(viewModel, true, null), 3, null);
                    return;
                }
                if (checkId == R.id.phoneNotificationsRadioBtn) {
                    SettingViewModel viewModel = this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    f_2.h(ViewModelKt.getViewModelScope(viewModel), null, 0, new SettingCoroutine(viewModel, false, null), 3, null);
                    return;
                }
                return;
            }
        }
    }
}
