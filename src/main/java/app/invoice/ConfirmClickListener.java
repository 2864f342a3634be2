/*
 * Wires the two buttons of a confirmation sheet to its ResultListener. The type chosen at
 * construction picks onConfirm or onCancel. Each click reads the sheet's listener, payload and
 * checkbox binding at click time, so changes made to those fields after construction are seen.
 */
package app.invoice;

import android.view.View;

import app.databinding.AbstractCheckBoxDialogBinding;

/**
 * Type 0 confirms and any other type cancels. Both pass the payload and the checkbox state to the
 * listener, then call dismissAllowingStateLoss.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final ConfirmationBottomSheet fragment;

    public ConfirmClickListener(ConfirmationBottomSheet confirmationBottomSheet, int i) {
        type = i;
        fragment = confirmationBottomSheet;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ConfirmationBottomSheet confirmationBottomSheet = fragment;
                // With no listener set, neither the payload nor the binding is read.
                ConfirmationBottomSheet.ResultListener resultListener = confirmationBottomSheet.listener;
                if (resultListener != null) {
                    Object payload = confirmationBottomSheet.payload;
                    AbstractCheckBoxDialogBinding binding = confirmationBottomSheet.viewBinding;
                    // If a listener is set but the binding is missing, the click ends in a
                    // NullPointerException before the sheet is dismissed.
                    if (binding == null) {
                        throw null;
                    }
                    // The checkbox is read at the moment of the click, so a box ticked just before
                    // it reaches the listener as true.
                    resultListener.onConfirm(payload, binding.checkBox.isChecked());
                }
                // dismissAllowingStateLoss runs even when no listener is set.
                confirmationBottomSheet.dismissAllowingStateLoss();
                return;
            }
            default: {
                ConfirmationBottomSheet confirmationBottomSheet = fragment;
                ConfirmationBottomSheet.ResultListener resultListener = confirmationBottomSheet.listener;
                if (resultListener != null) {
                    Object payload = confirmationBottomSheet.payload;
                    AbstractCheckBoxDialogBinding binding = confirmationBottomSheet.viewBinding;
                    if (binding == null) {
                        throw null;
                    }
                    // This follows the same steps as the confirm branch, with onCancel in place of
                    // onConfirm.
                    resultListener.onCancel(payload, binding.checkBox.isChecked());
                }
                confirmationBottomSheet.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
