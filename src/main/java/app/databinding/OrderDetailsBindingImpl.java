/*
 * Binds the order details screen. The public constructor maps 19 view slots from the root,
 * including an included delivery layout bound as OrderInfoBinding, and creates five ClickHandler
 * listeners whose source ids feed _internalCallbackOnClick. setViewModel and setFragment store
 * their variable, set a dirty bit and request a rebind. executeBindings then copies receipt and
 * delivery data from the TimeLineUiModel into texts, visibilities and a background, and pushes
 * delivery fields into the included binding. Click handlers read the fragment and model when the
 * click happens and start dial, share, map, invoice or document actions through the fragment.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DeliveryMethod;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;
import callback.ClickHandler;
import landabex.LandaBex;
import app.auth.ui.BaseAuthFragment;
import app.checkout.items.Delivery;
import app.checkout.items.Receipt;
import app.checkout.items.TimeLineUiModel;
import app.invoice.CreatedInvoiceBottomSheet;
import app.invoice.DocumentViewerFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import analytics.AnalyticsHelper;

import java.util.Objects;

public class OrderDetailsBindingImpl extends OrderDetailsBinding2 implements ClickHandler.ClickCallback {

    /**
     * Declares one included layout at slot 13, placed inside the container view at slot 9;
     * mapBindings creates it as a nested binding.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;
    /**
     * Views located by id rather than by binding tag, mapped to slots 14 to 18.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: view model, bit 1: fragment, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Nested binding for the included delivery layout; invalidation, pending checks, lifecycle
     * owner and execution are all forwarded to it from this class.
     */
    public final OrderInfoBinding mInfoBinding;
    /**
     * Each listener is a ClickHandler given a source id, and its clicks return to
     * _internalCallbackOnClick with that id, so the id chosen in the constructor decides which
     * case runs.
     */
    public final android.view.View.OnClickListener mDirectionsListener;
    public final android.view.View.OnClickListener mInvoiceListener;
    public final android.view.View.OnClickListener mCallListener;
    public final android.view.View.OnClickListener mShareListener;
    public final View.OnClickListener mRateListener;

    static {
        INCLUDES = new IncludedLayouts(19);
        INCLUDES.setIncludes(9, new String[]{"view_item_order_delivery"},
            new int[]{13}, new int[]{R.layout.view_item_order_delivery});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.timeLineReceipt, 14);
        VIEWS_WITH_IDS.put(R.id.infoLayout, 15);
        VIEWS_WITH_IDS.put(R.id.timeLineDateCustomerInfo, 16);
        VIEWS_WITH_IDS.put(R.id.layout1, 17);
        VIEWS_WITH_IDS.put(R.id.layout2, 18);
    }

    public OrderDetailsBindingImpl(DataBindingComponent component, @NonNull View root) {
        // 19 is the size of the binding array, so every slot index used below must stay under it.
        this(component, root, mapBindings(component, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderDetailsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Views are cast from fixed slots and passed positionally, so changing a slot index or the
        // argument order wires the wrong view to a field without any error.
        super(component, root, 0, (MaterialButton) bindings[12], (ConstraintLayout) bindings[15],
            (LinearLayout) bindings[17], (LinearLayout) bindings[18],
            (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[2],
            (MaterialTextView) bindings[7], (MaterialTextView) bindings[16],
            (MaterialTextView) bindings[5], (MaterialTextView) bindings[8],
            (MaterialTextView) bindings[6], (MaterialButton) bindings[3],
            (MaterialButton) bindings[10], (MaterialButton) bindings[11],
            (MaterialButton) bindings[4], (MaterialTextView) bindings[1],
            (MaterialTextView) bindings[14]);
        OrderDetailsBindingImpl binding = this;
        // The receipt icon is bound through the binding component's LandaBex, so construction
        // checks that a component was supplied.
        ensureBindingComponentIsNotNull(LandaBex.class);
        // Clears the lookup tags that mapBindings relied on for the bound views.
        binding.btnPrimary.setTag(null);
        binding.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mInfoBinding = (OrderInfoBinding) bindings[13];
        // Registers the included binding as contained by this one.
        setContainedBinding(mInfoBinding);
        binding.imgDelete.setTag(null);
        binding.tvTitle.setTag(null);
        binding.tvSubtitle.setTag(null);
        binding.tvDetail1.setTag(null);
        binding.tvDetail2.setTag(null);
        binding.btnAction1.setTag(null);
        binding.btnAction2.setTag(null);
        binding.btnAction3.setTag(null);
        binding.btnAction4.setTag(null);
        binding.tvStatus.setTag(null);
        setRootTag(root);
        // Source ids are 1 call, 2 share, 3 invoice, 4 directions and 5 document viewer;
        // executeBindings attaches them to btnAction1, btnAction4, btnAction2, btnAction3 and
        // btnPrimary respectively.
        mInvoiceListener = new ClickHandler(binding, 3);
        mDirectionsListener = new ClickHandler(binding, 4);
        mRateListener = new ClickHandler(binding, 5);
        mCallListener = new ClickHandler(binding, 1);
        mShareListener = new ClickHandler(binding, 2);
        // Sets only the invalidate-all bit, so the first executeBindings attaches the listeners
        // and binds the views even before a view model exists.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view1) {
        switch (sourceId) {
            case 1: {
                TimeLineUiModel uiModel = viewModel;
                OrderDetailsFragment fragment = this.fragment;
                if (fragment != null && uiModel != null) {
                    Receipt receipt = uiModel.getReceipt();
                    if (receipt != null) {
                        String phone = receipt.getPhone();
                        Objects.requireNonNull(fragment);
                        Intrinsics.checkNotNullParameter(view1, "view");
                        // Throws when the receipt's phone is null, so a missing phone fails here
                        // instead of being skipped.
                        Intrinsics.checkNotNullParameter(phone, "phone");
                        AnalyticsHelper.logEvent(fragment, "call_customer");
                        Context context = fragment.requireContext();
                        // An empty number skips dialing; otherwise the dialer opens with a tel URI
                        // built from the number, and any exception from starting it, such as no
                        // app to handle it, is swallowed.
                        if (phone.length() != 0) {
                            try {
                                context.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phone, null)));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                break;
            }

            case 2: {
                TimeLineUiModel uiModel = viewModel;
                OrderDetailsFragment fragment = this.fragment;
                if (fragment != null && uiModel != null) {
                    Receipt receipt2 = uiModel.getReceipt();
                    if (receipt2 != null) {
                        String shareLink = receipt2.getShareLink();
                        Objects.requireNonNull(fragment);
                        Intrinsics.checkNotNullParameter(view1, "view");
                        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
                        AnalyticsHelper.logEvent(fragment, "Share__shopper_info");
                        Context context2 = fragment.requireContext();
                        try {
                            // Sends the share link as plain text through a chooser; a null link
                            // has already thrown at the check above, and exceptions from starting
                            // the chooser are ignored.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", shareLink);
                            intent.setType("text/plain");
                            context2.startActivity(Intent.createChooser(intent, null));
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            }

            case 3: {
                TimeLineUiModel uiModel = viewModel;
                OrderDetailsFragment fragment = this.fragment;
                if (fragment != null && uiModel != null) {
                    Receipt receipt1 = uiModel.getReceipt();
                    if (receipt1 != null) {
                        boolean isReceive = receipt1.isShowAcceptOrder();
                        Objects.requireNonNull(fragment);
                        Intrinsics.checkNotNullParameter(view1, "view");
                        // While the receipt still asks for the order to be accepted, only a toast
                        // appears; otherwise the invoice bottom sheet opens for the order id taken
                        // from the fragment's arguments.
                        if (isReceive) {
                            Toast.makeText(fragment.requireContext(), R.string.pleaseAccept, Toast.LENGTH_SHORT).show();
                        } else {
                            AnalyticsHelper.logEvent(fragment, "invoice0");
                            CreatedInvoiceBottomSheet.Companion.newInstance(fragment.getArgs().getPortiaID())
                                .show(fragment.getChildFragmentManager(), CreatedInvoiceBottomSheet.Companion.getTAG());
                        }
                    }
                }
                break;
            }

            case 4: {
                TimeLineUiModel uiModel = viewModel;
                OrderDetailsFragment fragment = this.fragment;
                if (fragment != null && uiModel != null) {
                    Receipt receipt3 = uiModel.getReceipt();
                    if (receipt3 != null) {
                        // Both coordinates must be non-null or the checks below throw.
                        String targetLat = receipt3.getLat();
                        String targetLng = receipt3.getLng();
                        Objects.requireNonNull(fragment);
                        Intrinsics.checkNotNullParameter(view1, "view");
                        Intrinsics.checkNotNullParameter(targetLat, "lat");
                        Intrinsics.checkNotNullParameter(targetLng, "lng");
                        AnalyticsHelper.logEvent(fragment, "Directions");
                        Context context3 = fragment.requireContext();
                        try {
                            // The destination is lat and lng joined by a comma; for example "30.1"
                            // and "31.2" give "30.1,31.2". Exceptions from starting the viewer are
                            // ignored.
                            context3.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://maps.google.com/maps?daddr=" + targetLat + "," + targetLng)));
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            }

            case 5: {
                TimeLineUiModel uiModel = viewModel;
                OrderDetailsFragment fragment = this.fragment;
                if (fragment != null && uiModel != null) {
                    Receipt receipt1 = uiModel.getReceipt();
                    if (receipt1 != null) {
                        // Applies the same acceptance gate as the invoice case; once past it, a
                        // DocumentViewerFragment is built with the order id under "ARG_ID" and
                        // shown on the fragment's child fragment manager.
                        boolean isReceive2 = receipt1.isShowAcceptOrder();
                        Objects.requireNonNull(fragment);
                        Intrinsics.checkNotNullParameter(view1, "view");
                        if (isReceive2) {
                            Toast.makeText(fragment.requireContext(), R.string.pleaseAccept, Toast.LENGTH_SHORT).show();
                        } else {
                            DocumentViewerFragment.Companion companion2 = DocumentViewerFragment.Companion;
                            int i5 = fragment.getArgs().getPortiaID();

                            Objects.requireNonNull(companion2);
                            DocumentViewerFragment viewer = new DocumentViewerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("ARG_ID", i5);
                            viewer.setArguments(bundle);
                            viewer.show(fragment.getChildFragmentManager(), DocumentViewerFragment.TAG);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final TimeLineUiModel viewModel = this.viewModel;
        // Nonzero when the view model changed or everything was invalidated; the fragment bit
        // alone rebinds no view.
        long viewModelDirty = dirtyFlags & 0x5L;
        String receiptCityCountry;
        String deliveryHandler;
        Drawable cartBackground;
        int cityCountryVisibility;
        int directionsVisibility;
        int callBtnVisibility;
        int shareBtnVisibility;
        DeliveryMethod deliveryMethodEnum;
        String receiptDate;
        int exportInvoiceVisibility;
        int stNameVisibility;
        String visitDate;
        String receiptPhone;
        int waybillVisibility;
        String dineInCustomFields;
        int receiptIconDrawable;
        String receiptName;
        String receiptStName;
        int phoneVisibility;
        // With flags 0x4 and a null model this branch still runs: receipt and delivery are null,
        // every flag is false, the texts are null, the icon is 0 and the background is null, so
        // the first pass hides the controls.
        if (viewModelDirty != 0L) {
            Receipt receipt;
            Delivery deliveryData;
            if (viewModel != null) {
                receipt = viewModel.getReceipt();
                deliveryData = viewModel.getDelivery();
            } else {
                deliveryData = null;
                receipt = null;
            }
            boolean isShowCityCountry;
            boolean isShowExportInvoice;
            boolean isShowShareBtn;
            boolean isShowWaybill;
            boolean isShowStName;
            boolean isShowCallBtn;
            boolean isShowPhone;
            boolean isShowDirections;
            if (receipt != null) {
                isShowWaybill = receipt.isShowWaybill();
                receiptCityCountry = receipt.getCityCountry();
                receiptStName = receipt.getStName();
                receiptDate = receipt.getDate();
                receiptIconDrawable = receipt.getIconDrawable();
                isShowShareBtn = receipt.isShowShareBtn();
                receiptName = receipt.getName();
                isShowDirections = receipt.isShowDirections();
                isShowPhone = receipt.isShowPhone();
                isShowCallBtn = receipt.isShowCallBtn();
                isShowExportInvoice = receipt.isShowExportInvoice();
                isShowCityCountry = receipt.isShowCityCountry();
                receiptPhone = receipt.getPhone();
                isShowStName = receipt.isShowStName();
            } else {
                isShowExportInvoice = false;
                receiptPhone = null;
                isShowDirections = false;
                isShowPhone = false;
                isShowCallBtn = false;
                isShowStName = false;
                isShowWaybill = false;
                receiptIconDrawable = 0;
                isShowShareBtn = false;
                receiptCityCountry = null;
                receiptStName = null;
                receiptName = null;
                receiptDate = null;
                isShowCityCountry = false;
            }
            // These branches add bits to the local copy of the flags; the mDirtyFlags field is not
            // changed by them.
            if (viewModelDirty != 0L) {
                if (isShowWaybill) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isShowShareBtn) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isShowDirections) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isShowPhone) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isShowCallBtn) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isShowExportInvoice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isShowCityCountry) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (isShowStName) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (deliveryData != null) {
                deliveryHandler = deliveryData.getDeliveryHandler();
                dineInCustomFields = deliveryData.getDineInCustomFields();
                visitDate = deliveryData.getVisitDate();
                deliveryMethodEnum = deliveryData.getDeliveryMethodEnum();
            } else {
                dineInCustomFields = null;
                visitDate = null;
                deliveryHandler = null;
                deliveryMethodEnum = null;
            }
            // Android visibility codes: 0 is VISIBLE, 4 INVISIBLE and 8 GONE, so the waybill,
            // directions and export-invoice controls keep their space when hidden while the others
            // collapse.
            waybillVisibility = isShowWaybill ? 0 : 4;
            shareBtnVisibility = isShowShareBtn ? 0 : 8;
            directionsVisibility = isShowDirections ? 0 : 4;
            phoneVisibility = isShowPhone ? 0 : 8;
            callBtnVisibility = isShowCallBtn ? 0 : 8;
            exportInvoiceVisibility = isShowExportInvoice ? 0 : 4;
            cityCountryVisibility = isShowCityCountry ? 0 : 8;
            stNameVisibility = isShowStName ? 0 : 8;
            int cartBackgroundRes;
            if (deliveryMethodEnum != null) {
                cartBackgroundRes = deliveryMethodEnum.getCartBackgroundRes();
            } else {
                cartBackgroundRes = 0;
            }
            // A resource id of 0, from a null delivery method or a method that returns 0, clears
            // the root background to null.
            cartBackground = cartBackgroundRes != 0 ? getRoot().getContext().getDrawable(cartBackgroundRes) : null;
        } else {
            // Defaults for a pass where neither the model bit nor the invalidate-all bit is set;
            // they are never applied, because the view block below is skipped as well.
            cartBackground = null;
            deliveryMethodEnum = null;
            dineInCustomFields = null;
            visitDate = null;
            receiptName = null;
            receiptPhone = null;
            cityCountryVisibility = 0;
            receiptStName = null;
            phoneVisibility = 0;
            deliveryHandler = null;
            waybillVisibility = 0;
            receiptCityCountry = null;
            receiptIconDrawable = 0;
            receiptDate = null;
            stNameVisibility = 0;
            callBtnVisibility = 0;
            exportInvoiceVisibility = 0;
            directionsVisibility = 0;
            shareBtnVisibility = 0;
        }
        // Runs only on invalidate-all, so the listeners and the included binding's cancelable flag
        // are set once rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0L) {

            btnPrimary.setOnClickListener(mRateListener);
            mInfoBinding.setCancelable(Boolean.TRUE);
            btnAction1.setOnClickListener(mCallListener);
            btnAction2.setOnClickListener(mInvoiceListener);
            btnAction3.setOnClickListener(mDirectionsListener);
            btnAction4.setOnClickListener(mShareListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            btnPrimary.setVisibility(waybillVisibility);
            rootLayout.setBackground(cartBackground);
            // The included binding receives delivery fields under its own names: the handler as
            // address, the dine-in custom fields as phone and the visit date as notes.
            mInfoBinding.setAddress(deliveryHandler);
            mInfoBinding.setOrderModel(deliveryMethodEnum);
            mInfoBinding.setPhone(dineInCustomFields);
            mInfoBinding.setNotes(visitDate);

            mBindingComponent.getLandaBex().setImageResource(imgDelete, receiptIconDrawable);
            TextViewBindingAdapter.setText(tvTitle, receiptCityCountry);
            tvTitle.setVisibility(cityCountryVisibility);
            TextViewBindingAdapter.setText(tvSubtitle, receiptName);
            TextViewBindingAdapter.setText(tvDetail1, receiptPhone);
            tvDetail1.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(tvDetail2, receiptStName);
            tvDetail2.setVisibility(stNameVisibility);
            btnAction1.setVisibility(callBtnVisibility);
            btnAction2.setVisibility(exportInvoiceVisibility);
            btnAction3.setVisibility(directionsVisibility);
            btnAction4.setVisibility(shareBtnVisibility);
            TextViewBindingAdapter.setText(tvStatus, receiptDate);
        }
        // Runs on every pass, even with no local change, so values just set on the included
        // binding are applied now.
        executeBindingsOn(mInfoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them, then invalidates the included binding
            // too; bit 2 alone selects both the listener block and the view block.
            mDirtyFlags = 0x4L;
        }
        mInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(@Nullable OrderDetailsFragment Fragment) {
        this.fragment = Fragment;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 16 that setVariable routes to setFragment.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TimeLineUiModel ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 38 that setVariable routes to setViewModel.
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setFragment((OrderDetailsFragment) variable);
        } else if (38 == variableId) {
            setViewModel((TimeLineUiModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
