/*
 * Binds the refund sheet's views by hand. inflate inflates the layout without attaching it, adds
 * it to the parent only when asked, then hands the root to bind. bind looks up each required child
 * by id in a fixed order and builds the holder only when every lookup succeeds. The first missing
 * view stops the lookup, and its id is reported by resource name in a NullPointerException. The
 * progress include is the only child wrapped as a data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

/**
 * View holder of refund_bottom_sheet (no data binding): the message, the amount input, OK and
 * Cancel, and the progress include.
 */
public final class RefundBottomSheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView refundBSheetMsg;

  @NonNull
  public final TextInputEditText refundBSheetAmount;

  @NonNull
  public final MaterialButton refundBSheetOk;

  @NonNull
  public final MaterialButton refundBSheetCancel;

  @NonNull
  public final FullScreenProgressBinding progress;

  private RefundBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView refundBSheetMsg, @NonNull TextInputEditText refundBSheetAmount,
      @NonNull MaterialButton refundBSheetOk, @NonNull MaterialButton refundBSheetCancel,
      @NonNull FullScreenProgressBinding progress) {
    this.rootView = rootView;
    this.refundBSheetMsg = refundBSheetMsg;
    this.refundBSheetAmount = refundBSheetAmount;
    this.refundBSheetOk = refundBSheetOk;
    this.refundBSheetCancel = refundBSheetCancel;
    this.progress = progress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params, but adding the
    // view is left to the next step.
    View root = inflater.inflate(R.layout.refund_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id last tried, so after a break it names the view that was not found.
    int id;
    // Each break leaves the labelled block, which skips the constructor and falls through to the
    // error path below.
    missingId: {
      id = R.id.refundBSheetMsg;
      MaterialTextView refundBSheetMsg = rootView.findViewById(id);
      if (refundBSheetMsg == null) break missingId;
      id = R.id.refundBSheetAmount;
      TextInputEditText refundBSheetAmount = rootView.findViewById(id);
      if (refundBSheetAmount == null) break missingId;
      id = R.id.refundBSheetOk;
      MaterialButton refundBSheetOk = rootView.findViewById(id);
      if (refundBSheetOk == null) break missingId;
      id = R.id.refundBSheetCancel;
      MaterialButton refundBSheetCancel = rootView.findViewById(id);
      if (refundBSheetCancel == null) break missingId;
      id = R.id.refundBSheetProgress;
      View progress = rootView.findViewById(id);
      if (progress == null) break missingId;
      FullScreenProgressBinding binding_progress = DataBindingUtil.bind(progress);
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RefundBottomSheetBinding((ConstraintLayout) rootView, refundBSheetMsg,
          refundBSheetAmount, refundBSheetOk, refundBSheetCancel, binding_progress);
    }
    // getResourceName gives the full name of the id (package, type and entry), which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
