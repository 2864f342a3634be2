/*
 * Drives the action area of an order-details screen from a TimeLineUiModel. Its Shipping part
 * supplies the texts, the icon and which buttons show, and its Delivery part decides whether the
 * driver view shows. Its shipping-integration flag chooses between the ready-to-ship button and
 * the find-driver button. The fragment is held only for click handling, so changing it alone
 * updates nothing on screen. Five ClickHandler listeners are attached on the first bind, and each
 * click reads the current view model and fragment, then either opens a bottom sheet or launches an
 * order request in the OrderDetailsViewModel's scope. In mDirtyFlags, bit 0x1 is the view model,
 * 0x2 the fragment and 0x4 invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DriverInfo;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import landabex.LandaBex;
import app.checkout.items.Delivery;
import app.checkout.items.Receipt;
import app.checkout.items.Shipping;
import app.checkout.items.TimeLineUiModel;
import bottomsheets.DriverInfoBottomSheet;
import bottomsheets.TrackingInfoBottomSheet;
import callback.ClickHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import orderdetails.OrderDetailsViewModel;
import orderdetails.RequestSetOrderReadyToShipCoroutineKt;
import orderdetails.RequestSetOrderShippedCoroutineKt;
import orderdetails.RequestShippingDriverCoroutineKt;
import analytics.AnalyticsHelper;

public class OrderDetailsBinding4 extends OrderDetailsActionsBinding implements ClickHandler.ClickCallback {

    public final android.view.View.OnClickListener mCallbackDriverInfo;
    public final android.view.View.OnClickListener mCallbackTracking;
    public final android.view.View.OnClickListener mCallbackFindDriver;
    public final android.view.View.OnClickListener mCallbackShipping;
    public final android.view.View.OnClickListener mCallbackComplete;
    /**
     * The superclass has no typed field for this view, so it is taken straight from slot 12 of the
     * bindings array.
     */
    public final View driverView;
    public long mDirtyFlags = -1L;

    public OrderDetailsBinding4(DataBindingComponent bindingComponent, View root) {
        // All thirteen slots are filled from view tags; no include table or id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private OrderDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialButton) bindings[7], (MaterialTextView) bindings[2], (MaterialButton) bindings[11], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (MaterialButton) bindings[8]
        );
        // The avatar icon is set through the component's getLandaBex adapter, so construction
        // fails early when no DataBindingComponent was supplied.
        ensureBindingComponentIsNotNull(LandaBex.class);
        this.controllers.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.driverView = (View) bindings[12];
        this.driverView.setTag(null);
        this.imgAvatar.setTag(null);
        this.layDriverInfo.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.callDriverButton.setTag(null);
        this.txtLocation.setTag(null);
        this.btnAction3.setTag(null);
        this.btnAction1.setTag(null);
        this.btnAction2.setTag(null);
        this.shareCode.setTag(null);
        setRootTag(root);
        // The number given to each ClickHandler matches a case in _internalCallbackOnClick: 1
        // driver info, 2 tracking, 3 ready to ship, 4 find driver, 5 complete. The listeners must
        // exist before invalidateAll, whose first pass attaches them.
        mCallbackTracking = new ClickHandler(this, 2);
        mCallbackComplete = new ClickHandler(this, 5);
        mCallbackDriverInfo = new ClickHandler(this, 1);
        mCallbackFindDriver = new ClickHandler(this, 4);
        mCallbackShipping = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 38 is the view model and id 16 is the fragment. Any other id returns false without
        // storing anything.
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
    public void setViewModel(TimeLineUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setFragment(OrderDetailsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x2 lies outside the 0x5 mask used in executeBindings, so a new fragment
            // repaints nothing. It only changes which fragment the next click uses.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeLineUiModel viewModel = this.viewModel;
        String shippingText = null;
        // The 0x5 mask covers a new view model (0x1) and a full invalidate (0x4). Every text and
        // visibility below is recomputed only in those cases.
        long modelDirtyBits = dirtyFlags & 0x5L;
        String date;
        boolean showRequestDriver;
        String subtitle;
        boolean showReadyToShip;
        String title;
        int driverInfoButtonVisibility;
        int contentVisibility;
        int completeButtonVisibility;
        int driverViewVisibility;
        int iconRes;
        int trackingButtonVisibility;

        if (modelDirtyBits != 0) {
            Shipping shipping;
            Delivery delivery;
            if (viewModel != null) {
                shipping = viewModel.getShipping();
                delivery = viewModel.getDelivery();
            } else {
                shipping = null;
                delivery = null;
            }
            boolean showComplete;
            boolean showTrackingInfo;
            boolean showInfo;
            boolean showDriver;
            // A null view model or a null shipping leaves every flag false, the texts null and the
            // icon 0, so every shipping-driven view goes GONE.
            if (shipping != null) {
                title = shipping.getTitle();
                date = shipping.getDate();
                iconRes = shipping.getIconDrawable();
                shippingText = shipping.getReadyBtnTxt();
                showTrackingInfo = shipping.isShowTrackingInfoBtn();
                showRequestDriver = shipping.isShowRequestDriver();
                showDriver = shipping.isShowDriverInfoBtn();
                showInfo = shipping.isShowLayout();
                showReadyToShip = shipping.isShowReadyBtn();
                showComplete = shipping.isShowCompleteBtn();
                subtitle = shipping.getText1();
            } else {
                title = null;
                subtitle = null;
                date = null;
                showRequestDriver = false;
                showComplete = false;
                showDriver = false;
                showInfo = false;
                showReadyToShip = false;
                showTrackingInfo = false;
                iconRes = 0;
            }
            // From here on, the bits set on the local copy record which branch was taken. Only
            // 0x40000 (ready to ship) and 0x10000 (driver request plus ready to ship) are read
            // back below, to decide whether to query the integration flag.
            if (modelDirtyBits != 0) {
                if (showTrackingInfo) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showRequestDriver) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showDriver) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showInfo) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showReadyToShip) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showComplete) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // A null delivery counts as not take-away (a pickup method), so the driver view is shown.
            boolean isTakeAway = delivery != null ? delivery.getDeliveryMethodEnum().isPickupType() : false;
            // GONE (8) is used rather than INVISIBLE, so hidden buttons give up their space in the
            // layout.
            trackingButtonVisibility = showTrackingInfo ? View.VISIBLE : View.GONE;
            driverInfoButtonVisibility = showDriver ? View.VISIBLE : View.GONE;
            contentVisibility = showInfo ? View.VISIBLE : View.GONE;
            completeButtonVisibility = showComplete ? View.VISIBLE : View.GONE;
            boolean notTakeAway = !isTakeAway;
            if ((dirtyFlags & 0x5L) != 0) {
                if (notTakeAway) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Example: a delivery whose method enum reports a pickup type hides the driver view,
            // while any other method, or no delivery at all, shows it.
            driverViewVisibility = notTakeAway ? View.VISIBLE : View.GONE;
        } else {
            title = null;
            subtitle = null;
            date = null;
            showRequestDriver = false;
            completeButtonVisibility = 0;
            driverInfoButtonVisibility = 0;
            contentVisibility = 0;
            showReadyToShip = false;
            driverViewVisibility = 0;
            trackingButtonVisibility = 0;
            iconRes = 0;
        }

        // the find driver button needs both a driver request and a ready-to-ship state
        long requestDriverDirtyBits = dirtyFlags & 0x5L;
        boolean requestDriverAndReadyToShip;
        // Example: showRequestDriver true with showReadyToShip false gives false, so the
        // find-driver button stays hidden whatever the integration flag says.
        if (requestDriverDirtyBits != 0) {
            if (showRequestDriver) {
                requestDriverAndReadyToShip = showReadyToShip;
            } else {
                requestDriverAndReadyToShip = false;
            }
            if (requestDriverDirtyBits != 0) {
                if (requestDriverAndReadyToShip) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            requestDriverAndReadyToShip = false;
        }

        boolean integrationEnabled;
        boolean integrationDisabled;
        // The integration flag is queried only when showReadyToShip set bit 0x40000 in this pass.
        // Otherwise both integration values start out false.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                integrationEnabled = viewModel.isOrderShippingIntegrationEnabled();
            } else {
                integrationEnabled = false;
            }
            integrationDisabled = !integrationEnabled;
        } else {
            integrationEnabled = false;
            integrationDisabled = false;
        }

        long shippingDirtyBits = dirtyFlags & 0x5L;
        int shippingButtonVisibility;
        if (shippingDirtyBits != 0) {
            // btnAction1 shows only when the order is ready to ship and the integration is off.
            // Ready true with integration false gives VISIBLE, ready true with integration true
            // gives GONE, and ready false gives GONE either way.
            if (!showReadyToShip) {
                integrationDisabled = false;
            }
            if (shippingDirtyBits != 0) {
                if (integrationDisabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            shippingButtonVisibility = integrationDisabled ? View.VISIBLE : View.GONE;
        } else {
            shippingButtonVisibility = 0;
        }

        // Reads the flag again for the find-driver case. If bit 0x10000 is unset,
        // integrationEnabled keeps the value from the ready-to-ship check, but it is cleared just
        // below in that case anyway.
        if ((dirtyFlags & 0x10000L) != 0 && viewModel != null) {
            integrationEnabled = viewModel.isOrderShippingIntegrationEnabled();
        }

        long findDriverDirtyBits = dirtyFlags & 0x5L;
        int findDriverButtonVisibility;
        if (findDriverDirtyBits != 0) {
            // btnAction2 therefore needs all three: a driver request, ready to ship and
            // integration on. With integration on and no driver request, both action buttons are
            // GONE.
            if (!requestDriverAndReadyToShip) {
                integrationEnabled = false;
            }
            if (findDriverDirtyBits != 0) {
                if (integrationEnabled) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            findDriverButtonVisibility = integrationEnabled ? View.VISIBLE : View.GONE;
        } else {
            findDriverButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Widget names do not match their sources: phoneText shows the shipping text1,
            // nameText the date, txtLocation the title, and btnAction1 the ready-button label.
            this.controllers.setVisibility(contentVisibility);
            this.driverView.setVisibility(driverViewVisibility);
            mBindingComponent.getLandaBex().setImageResource(this.imgAvatar, iconRes);
            // controllers and layDriverInfo both follow showInfo.
            this.layDriverInfo.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.phoneText, subtitle);
            TextViewBindingAdapter.setText(this.nameText, date);
            this.callDriverButton.setVisibility(driverInfoButtonVisibility);
            TextViewBindingAdapter.setText(this.txtLocation, title);
            this.btnAction3.setVisibility(completeButtonVisibility);
            TextViewBindingAdapter.setText(this.btnAction1, shippingText);
            this.btnAction1.setVisibility(shippingButtonVisibility);
            this.btnAction2.setVisibility(findDriverButtonVisibility);
            this.shareCode.setVisibility(trackingButtonVisibility);
        }
        // Listeners are attached only on a full invalidate, normally the first pass after
        // construction. Later view-model or fragment changes keep the same listeners, because each
        // click reads the current fields.
        if ((dirtyFlags & 0x4L) != 0) {
            this.callDriverButton.setOnClickListener(mCallbackDriverInfo);
            this.btnAction3.setOnClickListener(mCallbackComplete);
            this.btnAction1.setOnClickListener(mCallbackShipping);
            this.btnAction2.setOnClickListener(mCallbackFindDriver);
            this.shareCode.setOnClickListener(mCallbackTracking);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits are dropped. Bit 0x4 still
            // recomputes everything through the 0x5 mask and also attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case does nothing while the fragment or the view model is still null, for example
        // on a click before setFragment has run.
        switch (sourceId) {
            case 1: {
                final TimeLineUiModel viewModel = this.viewModel;
                final OrderDetailsFragment fragment = this.fragment;

                if (fragment != null && viewModel != null) {
                    final DriverInfo driverInfo = viewModel.getDriverInfo();
                    // The sheet goes into the fragment's child fragment manager under a fixed tag,
                    // so it is tied to that fragment's lifecycle.
                    new DriverInfoBottomSheet(fragment, driverInfo).show(fragment.getChildFragmentManager(), "DriverInfoBottomSheet");
                }
                break;
            }
            case 2: {
                final TimeLineUiModel viewModel = this.viewModel;
                final OrderDetailsFragment fragment = this.fragment;

                if (fragment != null && viewModel != null) {
                    final DriverInfo driverInfo = viewModel.getDriverInfo();
                    new TrackingInfoBottomSheet(driverInfo).show(fragment.getChildFragmentManager(), "TrackingInfoBottomSheet");
                }
                break;
            }
            case 3: {
                final TimeLineUiModel viewModel = this.viewModel;
                final OrderDetailsFragment fragment = this.fragment;

                if (fragment != null && viewModel != null) {
                    final Receipt receipt = viewModel.getReceipt();
                    // Without a receipt, nothing is logged or requested. The analytics event is
                    // logged before the accept check, so it is recorded even when the request is
                    // then blocked.
                    if (receipt != null) {
                        final boolean showAcceptOrder = receipt.isShowAcceptOrder();
                        AnalyticsHelper.logEvent(fragment, "Shipping");
                        final OrderDetailsViewModel orderViewModel = (OrderDetailsViewModel) fragment.getViewModel();
                        final int orderId = fragment.getArgs().getPortiaID();
                        // An order that still needs accepting only posts the pleaseAccept string
                        // id to the view model's int events, and no request is launched.
                        if (showAcceptOrder) {
                            orderViewModel.getIntEvents().setValue(R.string.pleaseAccept);
                        } else {
                            // Launched in viewModelScope with the default start, so the request is
                            // scheduled at once and is cancelled if that view model is cleared.
                            // The order id comes from fragment.getArgs().
                            BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RequestSetOrderReadyToShipCoroutineKt.requestSetOrderReadyToShipCoroutine(orderViewModel, orderId, continuation));
                        }
                    }
                }
                break;
            }
            case 4: {
                final TimeLineUiModel viewModel = this.viewModel;
                final OrderDetailsFragment fragment = this.fragment;

                if (fragment != null && viewModel != null) {
                    final Receipt receipt = viewModel.getReceipt();
                    if (receipt != null) {
                        final boolean showAcceptOrder = receipt.isShowAcceptOrder();
                        AnalyticsHelper.logEvent(fragment, "Find_Driver");
                        final OrderDetailsViewModel orderViewModel = (OrderDetailsViewModel) fragment.getViewModel();
                        final int orderId = fragment.getArgs().getPortiaID();
                        if (showAcceptOrder) {
                            orderViewModel.getIntEvents().setValue(R.string.pleaseAccept);
                        } else {
                            // Same gating as the ready-to-ship case, but this one requests a
                            // shipping driver instead of marking the order ready to ship.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RequestShippingDriverCoroutineKt.requestShippingDriverCoroutine(orderViewModel, orderId, continuation));
                        }
                    }
                }
                break;
            }
            case 5: {
                final TimeLineUiModel viewModel = this.viewModel;
                final OrderDetailsFragment fragment = this.fragment;

                if (fragment != null && viewModel != null && viewModel.getReceipt() != null) {
                    AnalyticsHelper.logEvent(fragment, "Complete_shipping");
                    final OrderDetailsViewModel orderViewModel = (OrderDetailsViewModel) fragment.getViewModel();
                    final int orderId = fragment.getArgs().getPortiaID();
                    if (viewModel.getReceipt().isShowAcceptOrder()) {
                        orderViewModel.getIntEvents().setValue(R.string.pleaseAccept);
                    } else {
                        // Unlike the other two requests, this one also receives the timeline model
                        // along with the order id.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RequestSetOrderShippedCoroutineKt.requestSetOrderShippedCoroutine(orderViewModel, viewModel, orderId, continuation));
                    }
                }
                break;
            }
        }
    }
}
