/*
 * Concrete binding for the payment section of an order timeline, built on OrderDetailsBinding3. It
 * reads a TimeLineUiModel's Payment to fill an icon, two text lines and a date, and to show or
 * hide the layouts, the second line and two buttons; true maps to VISIBLE and false to GONE. The
 * buttons get ClickHandler listeners that call back into _internalCallbackOnClick with source 1 or
 * 2. That method reads the current view model and fragment and logs an analytics event. It then
 * either posts the pleaseAccept string id to the fragment's view model or launches a coroutine in
 * its scope to mark the order paid or pending payment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

import landabex.LandaBex;
import analytics.AnalyticsHelper;
import callback.ClickHandler;
import orderdetails.OrderDetailsViewModel;
import orderdetails.RequestSetOrderPaidCoroutineKt;
import orderdetails.RequestSetOrderPendingPaymentCoroutineKt;
import app.checkout.items.Payment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.checkout.items.Receipt;
import app.checkout.items.TimeLineUiModel;

public class OrderPaymentBinding extends OrderDetailsBinding3 implements ClickHandler.ClickCallback {
    /**
     * Only timeLinePayment needs an ID entry, in slot 9; the other views are located by
     * mapBindings without one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0x1 view model, 0x2 fragment, 0x4 full rebind; higher bits record the chosen branches
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both listeners are created once in the constructor; their ids 1 and 2 select the branch in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.timeLinePayment, 9);
    }

    public OrderPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound views at 1 to 8, and timeLinePayment at 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OrderPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[9]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            );
        // Construction fails without a binding component, because the avatar image is set through
        // LandaBex.
        ensureBindingComponentIsNotNull(LandaBex.class);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatar.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.callButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the pass it schedules finds both listeners ready to
        // attach.
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit; it is part of the 0x5 check, so the first pass fills
                // every view and also attaches both listeners.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable TimeLineUiModel viewModel) {
        // The view model drives every text, icon and visibility, and bit 0x1 makes the next pass
        // recompute them all.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable OrderDetailsFragment Fragment) {
        // Bit 0x2 is not part of any view group check; the fragment is only read when a button is
        // clicked.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 38 goes to setViewModel and 16 to setFragment; a wrong type throws
        // ClassCastException, and other ids return false.
        if (38 == variableId) {
            setViewModel((TimeLineUiModel) variable);
        } else if (16 == variableId) {
            setFragment((OrderDetailsFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimeLineUiModel viewModel = mViewModel;
        String viewModelPaymentText1 = null;
        // Bit 0x1 or 0x4 means the payment views must be recomputed.
        long viewModelFlags = dirtyFlags & 0x5L;
        String viewModelPaymentDate;
        int viewModelPaymentIconDrawable;
        String viewModelPaymentText2;
        int text2Visibility;
        int pendingBtnVisibility;
        int paidBtnVisibility;
        int layoutVisibility;
        if (viewModelFlags != 0L) {
            Payment viewModelPayment;
            // A null view model or a null payment leaves the texts null, the icon 0 and every flag
            // false, so all four visibilities become GONE.
            if (viewModel != null) {
                viewModelPayment = viewModel.getPayment();
            } else {
                viewModelPayment = null;
            }
            boolean viewModelPaymentIsShowPendingBtn;
            boolean viewModelPaymentIsShowLayout;
            boolean viewModelPaymentIsShowText;
            boolean viewModelPaymentIsShowPaidBtn;
            if (viewModelPayment != null) {
                viewModelPaymentText2 = viewModelPayment.getText2();
                viewModelPaymentText1 = viewModelPayment.getText1();
                viewModelPaymentIsShowPendingBtn = viewModelPayment.isShowPendingBtn();
                viewModelPaymentDate = viewModelPayment.getDate();
                viewModelPaymentIsShowLayout = viewModelPayment.isShowLayout();
                viewModelPaymentIsShowText = viewModelPayment.isShowText2();
                viewModelPaymentIsShowPaidBtn = viewModelPayment.isShowPaidBtn();
                viewModelPaymentIconDrawable = viewModelPayment.getIconDrawable();
            } else {
                viewModelPaymentText2 = null;
                viewModelPaymentDate = null;
                viewModelPaymentIconDrawable = 0;
                viewModelPaymentIsShowPendingBtn = false;
                viewModelPaymentIsShowPaidBtn = false;
                viewModelPaymentIsShowLayout = false;
                viewModelPaymentIsShowText = false;
            }
            if (viewModelFlags != 0L) {
                // Bits 0x8 to 0x400 record which way each flag went; the views themselves are
                // written from the locals below.
                dirtyFlags |= viewModelPaymentIsShowPendingBtn ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelPaymentIsShowLayout ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelPaymentIsShowText ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= viewModelPaymentIsShowPaidBtn ? 0x10L : 0x8L;
            }
            // For example, isShowLayout true and isShowPaidBtn false make contentLayout and
            // infoLayout VISIBLE and callButton GONE.
            text2Visibility = viewModelPaymentIsShowText ? 0 : 8;
            pendingBtnVisibility = viewModelPaymentIsShowPendingBtn ? 0 : 8;
            paidBtnVisibility = viewModelPaymentIsShowPaidBtn ? 0 : 8;
            layoutVisibility = viewModelPaymentIsShowLayout ? 0 : 8;
        } else {
            // Reached only when neither bit is set, and in that case the view writes below are
            // skipped as well.
            viewModelPaymentText2 = null;
            viewModelPaymentDate = null;
            viewModelPaymentIconDrawable = 0;
            paidBtnVisibility = 0;
            layoutVisibility = 0;
            pendingBtnVisibility = 0;
            text2Visibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setVisibility(layoutVisibility);
            mBindingComponent.getLandaBex().setImageResource(this.avatar, viewModelPaymentIconDrawable);
            this.infoLayout.setVisibility(layoutVisibility);
            // text1 goes to nameText, text2 to phoneText and the date to addressText;
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.nameText, viewModelPaymentText1);
            TextViewBindingAdapter.setText(this.phoneText, viewModelPaymentText2);
            this.phoneText.setVisibility(text2Visibility);
            TextViewBindingAdapter.setText(this.addressText, viewModelPaymentDate);
            // callButton follows the paid flag and shareButton the pending flag, matching click
            // ids 1 and 2.
            this.callButton.setVisibility(paidBtnVisibility);
            this.shareButton.setVisibility(pendingBtnVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind, since they never change after
            // construction.
            this.callButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
        }
    }

    // 1 marks the order as paid, 2 as pending payment
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Boxed once so it can be handed to setValue on the view model's int events holder.
        Integer pleaseAccept = R.string.pleaseAccept;
        if (sourceId != 1) {
            if (sourceId == 2) {
                TimeLineUiModel viewModel = mViewModel;
                OrderDetailsFragment fragment = mFragment;
                // A click before both the fragment and the view model are set, or with no receipt,
                // does nothing and logs no event.
                if (fragment != null && viewModel != null) {
                    Receipt receipt = viewModel.getReceipt();
                    if (receipt != null) {
                        boolean receiptIsShowAcceptOrder = receipt.isShowAcceptOrder();
                        // The Pending event is logged before the accept check, so it is recorded
                        // even when no request is sent.
                        AnalyticsHelper.logEvent(fragment, "Pending");
                        // The cast assumes the fragment's view model is an OrderDetailsViewModel;
                        // any other type throws ClassCastException.
                        OrderDetailsViewModel orderViewModel = (OrderDetailsViewModel) fragment.getViewModel();
                        int orderId = fragment.getArgs().getPortiaID();
                        // While the receipt still shows the accept-order action, the pleaseAccept
                        // string id is posted instead of sending the request.
                        if (receiptIsShowAcceptOrder) {
                            orderViewModel.getIntEvents().setValue(pleaseAccept);
                        } else {
                            // The request runs in viewModelScope, so it is cancelled when the view
                            // model is cleared, not when the fragment's view is destroyed.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> RequestSetOrderPendingPaymentCoroutineKt.requestSetOrderPendingPaymentCoroutine(orderViewModel, orderId, continuation));
                        }
                    }
                }
            }
        } else {
            TimeLineUiModel viewModel = mViewModel;
            OrderDetailsFragment fragment = mFragment;
            if (fragment != null && viewModel != null) {
                Receipt receipt = viewModel.getReceipt();
                if (receipt != null) {
                    boolean receiptIsShowAcceptOrder = receipt.isShowAcceptOrder();
                    Payment payment = viewModel.getPayment();
                    // The paid path also needs a payment object; without one, nothing is logged or
                    // sent.
                    if (payment != null) {
                        boolean paymentAuthorized = payment.getAuthorized();
                        // An authorized payment logs COD_Paid and any other logs Paid; both then
                        // go through the same accept check as the pending path.
                        if (paymentAuthorized) {
                            AnalyticsHelper.logEvent(fragment, "COD_Paid");
                        } else {
                            AnalyticsHelper.logEvent(fragment, "Paid");
                        }
                        OrderDetailsViewModel orderViewModel = (OrderDetailsViewModel) fragment.getViewModel();
                        int orderId = fragment.getArgs().getPortiaID();
                        if (receiptIsShowAcceptOrder) {
                            orderViewModel.getIntEvents().setValue(pleaseAccept);
                        } else {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> RequestSetOrderPaidCoroutineKt.requestSetOrderPaidCoroutine(orderViewModel, orderId, continuation));
                        }
                    }
                }
            }
        }
    }
}
