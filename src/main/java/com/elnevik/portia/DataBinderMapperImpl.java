/*
 * Resolves Android data-binding requests for the app's layouts. It turns a layout resource id plus
 * an inflated root view, or an array of root views, into a concrete binding object, turns a root
 * tag string back into a layout resource id, and turns a numeric BR id into a property name. The
 * public layoutIds table first narrows a resource id to a small index from 1 to 85, and the
 * matching LAYOUT_ constant selects a switch case that checks the root view's tag before
 * constructing the binding. Two nested holder classes keep the tag-to-layout and BR-id-to-name
 * tables, each filled on first use. collectDependencies reports one library mapper alongside this
 * one.
 */
package com.elnevik.portia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountItemBinding;
import app.databinding.AccountsLoginBindingImpl;
import app.databinding.AnswerBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.CancelReasonBindingImpl;
import app.databinding.ConfirmAcceptBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConfirmDialogBindingImpl2;
import app.databinding.ContactSupportBindingImpl;
import app.databinding.CopyTextBindingImpl;
import app.databinding.DateRangeDialogBinding;
import app.databinding.DeliveryTimelineBindingImpl;
import app.databinding.DocumentBindingImpl;
import app.databinding.DrawerNavBindingImpl;
import app.databinding.DriverInfoBindingImpl;
import app.databinding.DriverInfoBindingImpl2;
import app.databinding.EditOrderBottomSheetBinding;
import app.databinding.ExpandableItemBindingImpl;
import app.databinding.FaqBinding;
import app.databinding.FaqItemBinding2;
import app.databinding.FilterBarBinding;
import app.databinding.FilterScreenBinding;
import app.databinding.FragmentOrderDetailsBinding;
import app.databinding.FullScreenProgressBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.ImageBindingImpl;
import app.databinding.ImageTextButtonBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.LabelBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.LoaderBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginEmptyStateBindingImpl;
import app.databinding.OrderDeliveryBinding;
import app.databinding.OrderDeliveryBinding2;
import app.databinding.OrderDetailsBinding4;
import app.databinding.OrderDetailsBinding5;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.OrderFilterBindingImpl;
import app.databinding.OrderFilterBindingImpl2;
import app.databinding.OrderInfoBindingImpl;
import app.databinding.OrderItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.OrderItemBinding3;
import app.databinding.OrderPaymentBinding;
import app.databinding.OrdersListBinding;
import app.databinding.OrdersListBindingImpl;
import app.databinding.PaddedLayoutBinding;
import app.databinding.PermissionItemBinding;
import app.databinding.PermissionPromptBindingImpl;
import app.databinding.PostReactionBinding;
import app.databinding.PrintingSettingsBindingImpl;
import app.databinding.ProfileInfoBindingImpl;
import app.databinding.ReceiveRequestsBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerSaveBindingImpl;
import app.databinding.RefundBSheetBinding;
import app.databinding.ReportFormBinding;
import app.databinding.RippleBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SettingsNotificationsBinding;
import app.databinding.ShippingDeliveryBindingImpl;
import app.databinding.ShippingDeliveryBindingImpl2;
import app.databinding.SingleViewBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.StaffPermissionsBinding;
import app.databinding.StaffUserBindingImpl;
import app.databinding.StepNavigationBindingImpl;
import app.databinding.StoreStatusBindingImpl;
import app.databinding.SubscribeDialogBindingImpl;
import app.databinding.TextLabelBindingImpl;
import app.databinding.TimePickerBinding;
import app.databinding.TimePickerDialogBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TitledRecyclerBinding;
import app.databinding.ToggleRowBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarContainerBinding;
import app.databinding.UpdateBannerBindingImpl;
import app.databinding.UploadImageBindingImpl;
import app.databinding.ViewItemCartPurchaseBinding;
import app.databinding.ViewOrderDetailsDummyInfoBinding;
import app.databinding.WebPageBindingImpl;

/**
 * Every lookup here reads static tables, so instances hold no state of their own and any number of
 * them answer identically. Three tables must stay in step: layoutIds, the switch cases in
 * getDataBinder, and InnerLayoutIdLookup must all list the same layouts, or a layout will resolve
 * in one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices for the switch in getDataBinder, numbered 1 to 85 with no gaps, in the
   * alphabetical order of the layout names. Zero is never assigned, which matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYAPP = 1;
  private static final int LAYOUT_ADSLAYOUT = 2;
  private static final int LAYOUT_BASETOOLBAR = 3;
  private static final int LAYOUT_CHANGETIMEORDERBOTTOMSHEET = 4;
  private static final int LAYOUT_COMFIRMATIONWITHCHECKBOXBOTTOMSHEET = 5;
  private static final int LAYOUT_CONFIRMATIONDIALOG = 6;
  private static final int LAYOUT_CONFIRMATIONLOGOUTDIALOG = 7;
  private static final int LAYOUT_CREATEDINVOICEBOTTOMSHEET = 8;
  private static final int LAYOUT_DATETIMEBOTTOMSHEET = 9;
  private static final int LAYOUT_DIALOGTIMEPICKERDIALOG = 10;
  private static final int LAYOUT_DRIVERINFOBOTTOMSHEET = 11;
  private static final int LAYOUT_EDITORDERBOTTOMSHEET = 12;
  /**
   * An index here is only a switch label. Inserting a layout in the middle of the alphabetical run
   * means renumbering every later constant and every matching literal in the static block. A new
   * layout can instead take the next free value, 86, as long as its put and its case use the same
   * number.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSWITCHING = 13;
  private static final int LAYOUT_FRAGMENTADJUSTINGWORKINGTIMES = 14;
  private static final int LAYOUT_FRAGMENTADVERTISMENT = 15;
  private static final int LAYOUT_FRAGMENTALLORDERS = 16;
  private static final int LAYOUT_FRAGMENTCART = 17;
  private static final int LAYOUT_FRAGMENTCONTACTUS = 18;
  private static final int LAYOUT_FRAGMENTCONTACTUSDETAILS = 19;
  private static final int LAYOUT_FRAGMENTCOPYTEXTDIALOG = 20;
  private static final int LAYOUT_FRAGMENTDIALOGINFO = 21;
  private static final int LAYOUT_FRAGMENTFAQ = 22;
  private static final int LAYOUT_FRAGMENTLOGIN = 23;
  private static final int LAYOUT_FRAGMENTMYPROFILE = 24;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONDIALOG = 25;
  private static final int LAYOUT_FRAGMENTORDERDETAILS = 26;
  private static final int LAYOUT_FRAGMENTORDERSETTINGS = 27;
  private static final int LAYOUT_FRAGMENTORDERSNEW = 28;
  private static final int LAYOUT_FRAGMENTORDERSONGOING = 29;
  private static final int LAYOUT_FRAGMENTPREPARINGPERIOD = 30;
  private static final int LAYOUT_FRAGMENTSAVEDACCOUNTS = 31;
  private static final int LAYOUT_FRAGMENTSETTINGS = 32;
  private static final int LAYOUT_FRAGMENTSHIPPINGDELIVERY = 33;
  private static final int LAYOUT_FRAGMENTSPLASH = 34;
  private static final int LAYOUT_FRAGMENTSTAFFPERMISSION = 35;
  private static final int LAYOUT_FRAGMENTSTORESETTINGS = 36;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 37;
  private static final int LAYOUT_FULLSCREENPROGRESS = 38;
  private static final int LAYOUT_LAYOUTCART = 39;
  private static final int LAYOUT_LAYOUTUPLOAD = 40;
  private static final int LAYOUT_LOADERROW = 41;
  private static final int LAYOUT_NAVHEADER = 42;
  private static final int LAYOUT_ONGOINGORDERSFILTERBOTTOMSHEET = 43;
  private static final int LAYOUT_ORDERSTATUSBOTTOMSHEET = 44;
  private static final int LAYOUT_SEARCHBOTTOMSHEET = 45;
  private static final int LAYOUT_SHIPPINGDELIVERYINFOBOTTOMSHEET = 46;
  private static final int LAYOUT_SINGLEACTIONDIALOG = 47;
  private static final int LAYOUT_STATELAYOUT = 48;
  private static final int LAYOUT_SUBSCRIPTIONDIALOG = 49;
  private static final int LAYOUT_TITLETOOLBAR = 50;
  private static final int LAYOUT_TRACKINGINFOBOTTOMSHEET = 51;
  private static final int LAYOUT_UPDATEAPPDIALOG = 52;
  private static final int LAYOUT_VIEWITEMACCOUNT = 53;
  /**
   * Indices 53 to 73 are the view_item_ layouts, which the adapters inflate many times, so their
   * cases run far more often than the fragment cases.
   */
  private static final int LAYOUT_VIEWITEMADS = 54;
  private static final int LAYOUT_VIEWITEMANSWER = 55;
  private static final int LAYOUT_VIEWITEMANSWERIMAGE = 56;
  private static final int LAYOUT_VIEWITEMANSWERSINGLEIMAGE = 57;
  private static final int LAYOUT_VIEWITEMCARTADJUSTMENTS = 58;
  private static final int LAYOUT_VIEWITEMCARTATTRIBUTE = 59;
  private static final int LAYOUT_VIEWITEMCARTCHARGE = 60;
  private static final int LAYOUT_VIEWITEMCARTCHARGEDIVIDER = 61;
  private static final int LAYOUT_VIEWITEMCARTDIVIDER = 62;
  private static final int LAYOUT_VIEWITEMCARTPURCHASE = 63;
  private static final int LAYOUT_VIEWITEMCARTPURCHASETOTAL = 64;
  private static final int LAYOUT_VIEWITEMCARTTOTAL = 65;
  private static final int LAYOUT_VIEWITEMORDERALL = 66;
  /**
   * Index 67 is the only one that the View[] overload of getDataBinder also handles, so it is the
   * only label that appears in both switches.
   */
  private static final int LAYOUT_VIEWITEMORDERDELIVERY = 67;
  private static final int LAYOUT_VIEWITEMORDERNEW = 68;
  private static final int LAYOUT_VIEWITEMORDERONGOING = 69;
  private static final int LAYOUT_VIEWITEMQUESTION = 70;
  private static final int LAYOUT_VIEWITEMSHIPPINGDELIVERY = 71;
  private static final int LAYOUT_VIEWITEMSTAFF = 72;
  private static final int LAYOUT_VIEWITEMSTAFFPERMISSION = 73;
  private static final int LAYOUT_VIEWNOTIFICATIONOVERLAY = 74;
  private static final int LAYOUT_VIEWORDERDETAILSCANCELREASON = 75;
  private static final int LAYOUT_VIEWORDERDETAILSDUMMYINFO = 76;
  private static final int LAYOUT_VIEWORDERDETAILSEXPANDHEADER = 77;
  private static final int LAYOUT_VIEWORDERDETAILSSECTIONDELIVERY = 78;
  private static final int LAYOUT_VIEWORDERDETAILSSECTIONINFO = 79;
  private static final int LAYOUT_VIEWORDERDETAILSSECTIONPAYMENT = 80;
  private static final int LAYOUT_VIEWORDERDETAILSSECTIONSHIPPING = 81;
  private static final int LAYOUT_VIEWORDERDETAILSTIMELINE = 82;
  private static final int LAYOUT_VIEWORDERSFILTER = 83;
  private static final int LAYOUT_VIEWORDERSRECEIVEREQUESTS = 84;
  /**
   * 85 is the highest index, which is why layoutIds and InnerLayoutIdLookup.sKeys are both given
   * an initial capacity of 85.
   */
  private static final int LAYOUT_WAYBILLBOTTOMSHEET = 85;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(85);

  static {
    // Each value here is a literal rather than the constant, so it must equal the LAYOUT_ constant
    // for the same layout. For example, R.layout.fragment_cart is stored as 17; getDataBinder
    // reads 17 back, matches LAYOUT_FRAGMENTCART and builds a ListScreenBinding. A wrong literal
    // sends the view into another case, whose tag check then throws IllegalArgumentException.
    layoutIds.put(R.layout.activity_app, 1);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    layoutIds.put(R.layout.ads_layout, 2);
    layoutIds.put(R.layout.base_toolbar, 3);
    layoutIds.put(R.layout.change_time_order_bottom_sheet, 4);
    layoutIds.put(R.layout.comfirmation_with_checkbox_bottom_sheet, 5);
    layoutIds.put(R.layout.confirmation_dialog, 6);
    layoutIds.put(R.layout.confirmation_logout_dialog, 7);
    layoutIds.put(R.layout.created_invoice_bottom_sheet, 8);
    layoutIds.put(R.layout.date_time_bottom_sheet, 9);
    layoutIds.put(R.layout.dialog_time_picker_dialog, 10);
    layoutIds.put(R.layout.driver_info_bottom_sheet, 11);
    layoutIds.put(R.layout.edit_order_bottom_sheet, 12);
    layoutIds.put(R.layout.fragment_account_switching, 13);
    layoutIds.put(R.layout.fragment_adjusting_working_times, 14);
    layoutIds.put(R.layout.fragment_advertisment, 15);
    layoutIds.put(R.layout.fragment_all_orders, 16);
    layoutIds.put(R.layout.fragment_cart, 17);
    layoutIds.put(R.layout.fragment_contact_us, 18);
    layoutIds.put(R.layout.fragment_contact_us_details, 19);
    layoutIds.put(R.layout.fragment_copy_text_dialog, 20);
    layoutIds.put(R.layout.fragment_dialog_info, 21);
    layoutIds.put(R.layout.fragment_f_a_q, 22);
    layoutIds.put(R.layout.fragment_login, 23);
    layoutIds.put(R.layout.fragment_my_profile, 24);
    layoutIds.put(R.layout.fragment_notification_dialog, 25);
    layoutIds.put(R.layout.fragment_order_details, 26);
    layoutIds.put(R.layout.fragment_order_settings, 27);
    layoutIds.put(R.layout.fragment_orders_new, 28);
    layoutIds.put(R.layout.fragment_orders_ongoing, 29);
    layoutIds.put(R.layout.fragment_preparing_period, 30);
    layoutIds.put(R.layout.fragment_saved_accounts, 31);
    layoutIds.put(R.layout.fragment_settings, 32);
    layoutIds.put(R.layout.fragment_shipping_delivery, 33);
    layoutIds.put(R.layout.fragment_splash, 34);
    layoutIds.put(R.layout.fragment_staff_permission, 35);
    layoutIds.put(R.layout.fragment_store_settings, 36);
    layoutIds.put(R.layout.fragment_tutorial, 37);
    layoutIds.put(R.layout.full_screen_progress, 38);
    layoutIds.put(R.layout.layout_cart, 39);
    layoutIds.put(R.layout.layout_upload, 40);
    layoutIds.put(R.layout.loader_row, 41);
    layoutIds.put(R.layout.nav_header, 42);
    layoutIds.put(R.layout.ongoing_orders_filter_bottom_sheet, 43);
    layoutIds.put(R.layout.order_status_bottom_sheet, 44);
    layoutIds.put(R.layout.search_bottom_sheet, 45);
    layoutIds.put(R.layout.shipping_delivery_info_bottom_sheet, 46);
    layoutIds.put(R.layout.single_action_dialog, 47);
    layoutIds.put(R.layout.state_layout, 48);
    layoutIds.put(R.layout.subscription_dialog, 49);
    layoutIds.put(R.layout.title_toolbar, 50);
    layoutIds.put(R.layout.tracking_info_bottom_sheet, 51);
    layoutIds.put(R.layout.update_app_dialog, 52);
    layoutIds.put(R.layout.view_item_account, 53);
    layoutIds.put(R.layout.view_item_ads, 54);
    layoutIds.put(R.layout.view_item_answer, 55);
    layoutIds.put(R.layout.view_item_answer_image, 56);
    layoutIds.put(R.layout.view_item_answer_single_image, 57);
    layoutIds.put(R.layout.view_item_cart_adjustments, 58);
    layoutIds.put(R.layout.view_item_cart_attribute, 59);
    layoutIds.put(R.layout.view_item_cart_charge, 60);
    layoutIds.put(R.layout.view_item_cart_charge_divider, 61);
    layoutIds.put(R.layout.view_item_cart_divider, 62);
    layoutIds.put(R.layout.view_item_cart_purchase, 63);
    layoutIds.put(R.layout.view_item_cart_purchase_total, 64);
    layoutIds.put(R.layout.view_item_cart_total, 65);
    // view_item_order_delivery is stored as 67 like every other layout, and both getDataBinder
    // overloads read this same entry.
    layoutIds.put(R.layout.view_item_order_all, 66);
    layoutIds.put(R.layout.view_item_order_delivery, 67);
    layoutIds.put(R.layout.view_item_order_new, 68);
    layoutIds.put(R.layout.view_item_order_ongoing, 69);
    layoutIds.put(R.layout.view_item_question, 70);
    layoutIds.put(R.layout.view_item_shipping_delivery, 71);
    layoutIds.put(R.layout.view_item_staff, 72);
    layoutIds.put(R.layout.view_item_staff_permission, 73);
    layoutIds.put(R.layout.view_notification_overlay, 74);
    layoutIds.put(R.layout.view_order_details_cancel_reason, 75);
    layoutIds.put(R.layout.view_order_details_dummy_info, 76);
    layoutIds.put(R.layout.view_order_details_expand_header, 77);
    layoutIds.put(R.layout.view_order_details_section_delivery, 78);
    layoutIds.put(R.layout.view_order_details_section_info, 79);
    layoutIds.put(R.layout.view_order_details_section_payment, 80);
    layoutIds.put(R.layout.view_order_details_section_shipping, 81);
    layoutIds.put(R.layout.view_order_details_timeline, 82);
    layoutIds.put(R.layout.view_orders_filter, 83);
    layoutIds.put(R.layout.view_orders_receive_requests, 84);
    // With all 85 entries in place the array stays within its initial capacity. A repeated key
    // would overwrite the earlier index rather than add a second one, so each R.layout id must
    // appear once.
    layoutIds.put(R.layout.waybill_bottom_sheet, 85);
  }

  /**
   * Returns a new one-element list on each call. The list holds the data-binding library's
   * base-adapters mapper, so that mapper is reported as the single dependency of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * There are three outcomes: null when layoutId is not one of the 85 listed layouts, a new
   * binding when the root tag matches the expected string, and an exception otherwise. The
   * caller's layoutId chooses the case and the tag only confirms it; the tag never selects a
   * layout on its own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that no put in the static block added, including 0, comes back as 0, fails the
    // > 0 test and ends at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown ids skip the tag check entirely, so a view with no tag still gets null rather than
    // an exception when its layout is not listed.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is inspected; the tags of its children play no part in
      // choosing the case.
      final Object tag = view.getTag();
      // For any listed layout a null tag throws RuntimeException before the switch, so no case
      // ever compares against a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Control reaches the final return null only
      // when localizedLayoutId matches no case label.
      switch(localizedLayoutId) {
        // The binding class built for each layout is fixed by its case, not derived from the
        // layout name: activity_app gives a DrawerNavBindingImpl. Code that inflates a layout must
        // cast the result to the class its own case returns.
        case  LAYOUT_ACTIVITYAPP: {
          // The tag is matched as an exact String through equals. A tag of another object type, or
          // a string that differs in case or suffix, fails the test and reaches the throw.
          if ("layout/activity_app_0".equals(tag)) {
            return new DrawerNavBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which calls the tag's
          // toString, so the actual value shows in the exception.
          throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
        }
        // Like every case, this accepts only the _0 tag. A root carrying another suffix for the
        // same layout name still throws here.
        case  LAYOUT_ADSLAYOUT: {
          if ("layout/ads_layout_0".equals(tag)) {
            return new RippleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new AppBarToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGETIMEORDERBOTTOMSHEET: {
          if ("layout/change_time_order_bottom_sheet_0".equals(tag)) {
            return new RefundBSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_time_order_bottom_sheet is invalid. Received: " + tag);
        }
        // The tag literal repeats the layout's resource name exactly as spelled. Renaming the
        // layout file means updating this string, the put in layoutIds, the constant and the entry
        // in InnerLayoutIdLookup together.
        case  LAYOUT_COMFIRMATIONWITHCHECKBOXBOTTOMSHEET: {
          if ("layout/comfirmation_with_checkbox_bottom_sheet_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for comfirmation_with_checkbox_bottom_sheet is invalid. Received: " + tag);
        }
        // Four dialog-style layouts map to four different classes:
        // comfirmation_with_checkbox_bottom_sheet to ConfirmDialogBinding, confirmation_dialog to
        // ConfirmDialogBinding2, confirmation_logout_dialog to ConfirmDialogBindingImpl and
        // fragment_dialog_info to ConfirmDialogBindingImpl2. Swapping two of these between cases
        // would hand a dialog a binding for the wrong layout.
        case  LAYOUT_CONFIRMATIONDIALOG: {
          if ("layout/confirmation_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONLOGOUTDIALOG: {
          if ("layout/confirmation_logout_dialog_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_logout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEDINVOICEBOTTOMSHEET: {
          if ("layout/created_invoice_bottom_sheet_0".equals(tag)) {
            return new DocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for created_invoice_bottom_sheet is invalid. Received: " + tag);
        }
        // date_time_bottom_sheet is bound with DateRangeDialogBinding, so the sheet's code gets
        // that class back and must cast to it.
        case  LAYOUT_DATETIMEBOTTOMSHEET: {
          if ("layout/date_time_bottom_sheet_0".equals(tag)) {
            return new DateRangeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKERDIALOG: {
          if ("layout/dialog_time_picker_dialog_0".equals(tag)) {
            return new TimePickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERINFOBOTTOMSHEET: {
          if ("layout/driver_info_bottom_sheet_0".equals(tag)) {
            return new DriverInfoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORDERBOTTOMSHEET: {
          if ("layout/edit_order_bottom_sheet_0".equals(tag)) {
            return new EditOrderBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_order_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSWITCHING: {
          if ("layout/fragment_account_switching_0".equals(tag)) {
            return new AccountsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_switching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADJUSTINGWORKINGTIMES: {
          if ("layout/fragment_adjusting_working_times_0".equals(tag)) {
            return new RecyclerSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adjusting_working_times is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTISMENT: {
          if ("layout/fragment_advertisment_0".equals(tag)) {
            return new TitledRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advertisment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDERS: {
          if ("layout/fragment_all_orders_0".equals(tag)) {
            return new FilterScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
        }
        // The two cart layouts get different classes: fragment_cart builds a ListScreenBinding
        // here, while layout_cart builds a RecyclerListBindingImpl further down.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSDETAILS: {
          if ("layout/fragment_contact_us_details_0".equals(tag)) {
            return new ReportFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYTEXTDIALOG: {
          if ("layout/fragment_copy_text_dialog_0".equals(tag)) {
            return new CopyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINFO: {
          if ("layout/fragment_dialog_info_0".equals(tag)) {
            return new ConfirmDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_f_a_q_0".equals(tag)) {
            return new FaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f_a_q is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDIALOG: {
          if ("layout/fragment_notification_dialog_0".equals(tag)) {
            return new PermissionPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSETTINGS: {
          if ("layout/fragment_order_settings_0".equals(tag)) {
            return new PrintingSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSNEW: {
          if ("layout/fragment_orders_new_0".equals(tag)) {
            return new ReceiveRequestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSONGOING: {
          if ("layout/fragment_orders_ongoing_0".equals(tag)) {
            return new OrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_ongoing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPARINGPERIOD: {
          if ("layout/fragment_preparing_period_0".equals(tag)) {
            return new TimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preparing_period is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDACCOUNTS: {
          if ("layout/fragment_saved_accounts_0".equals(tag)) {
            return new LoginEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // fragment_shipping_delivery yields OrdersListBindingImpl, while fragment_orders_ongoing
        // above yields OrdersListBinding. The two cases build different classes, so each fragment
        // must cast to the one its own case returns.
        case  LAYOUT_FRAGMENTSHIPPINGDELIVERY: {
          if ("layout/fragment_shipping_delivery_0".equals(tag)) {
            return new OrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFPERMISSION: {
          if ("layout/fragment_staff_permission_0".equals(tag)) {
            return new StaffPermissionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORESETTINGS: {
          if ("layout/fragment_store_settings_0".equals(tag)) {
            return new SettingsNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new StepNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPROGRESS: {
          if ("layout/full_screen_progress_0".equals(tag)) {
            return new FullScreenProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCART: {
          if ("layout/layout_cart_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOAD: {
          if ("layout/layout_upload_0".equals(tag)) {
            return new UploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERROW: {
          if ("layout/loader_row_0".equals(tag)) {
            return new LoaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new ToolbarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ONGOINGORDERSFILTERBOTTOMSHEET: {
          if ("layout/ongoing_orders_filter_bottom_sheet_0".equals(tag)) {
            return new ToggleRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ongoing_orders_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSBOTTOMSHEET: {
          if ("layout/order_status_bottom_sheet_0".equals(tag)) {
            return new OrderFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBOTTOMSHEET: {
          if ("layout/search_bottom_sheet_0".equals(tag)) {
            return new OrderFilterBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bottom_sheet is invalid. Received: " + tag);
        }
        // The shipping-delivery info sheet builds ShippingDeliveryBindingImpl2, while the list
        // item view_item_shipping_delivery builds ShippingDeliveryBindingImpl. These are two
        // separate classes for two separate layouts.
        case  LAYOUT_SHIPPINGDELIVERYINFOBOTTOMSHEET: {
          if ("layout/shipping_delivery_info_bottom_sheet_0".equals(tag)) {
            return new ShippingDeliveryBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_delivery_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEACTIONDIALOG: {
          if ("layout/single_action_dialog_0".equals(tag)) {
            return new ConfirmAcceptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for single_action_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STATELAYOUT: {
          if ("layout/state_layout_0".equals(tag)) {
            return new ImageTextButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONDIALOG: {
          if ("layout/subscription_dialog_0".equals(tag)) {
            return new SubscribeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOOLBAR: {
          if ("layout/title_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_toolbar is invalid. Received: " + tag);
        }
        // tracking_info_bottom_sheet builds DriverInfoBindingImpl, while driver_info_bottom_sheet
        // above builds DriverInfoBindingImpl2. The suffixes do not follow the order of the cases.
        case  LAYOUT_TRACKINGINFOBOTTOMSHEET: {
          if ("layout/tracking_info_bottom_sheet_0".equals(tag)) {
            return new DriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEAPPDIALOG: {
          if ("layout/update_app_dialog_0".equals(tag)) {
            return new UpdateBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMACCOUNT: {
          if ("layout/view_item_account_0".equals(tag)) {
            return new AccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMADS: {
          if ("layout/view_item_ads_0".equals(tag)) {
            return new PostReactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMANSWER: {
          if ("layout/view_item_answer_0".equals(tag)) {
            return new AnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_answer is invalid. Received: " + tag);
        }
        // The two answer-image layouts differ: view_item_answer_image builds ImageBindingImpl and
        // view_item_answer_single_image builds ImageBinding.
        case  LAYOUT_VIEWITEMANSWERIMAGE: {
          if ("layout/view_item_answer_image_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_answer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMANSWERSINGLEIMAGE: {
          if ("layout/view_item_answer_single_image_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_answer_single_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTADJUSTMENTS: {
          if ("layout/view_item_cart_adjustments_0".equals(tag)) {
            return new OrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_adjustments is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTATTRIBUTE: {
          if ("layout/view_item_cart_attribute_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTCHARGE: {
          if ("layout/view_item_cart_charge_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTCHARGEDIVIDER: {
          if ("layout/view_item_cart_charge_divider_0".equals(tag)) {
            return new PaddedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_charge_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTDIVIDER: {
          if ("layout/view_item_cart_divider_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTPURCHASE: {
          if ("layout/view_item_cart_purchase_0".equals(tag)) {
            return new ViewItemCartPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTPURCHASETOTAL: {
          if ("layout/view_item_cart_purchase_total_0".equals(tag)) {
            return new TextLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_purchase_total is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCARTTOTAL: {
          if ("layout/view_item_cart_total_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart_total is invalid. Received: " + tag);
        }
        // The three order-list item layouts each have their own class: view_item_order_all gives
        // OrderItemBinding, view_item_order_new gives OrderItemBinding2 and
        // view_item_order_ongoing gives OrderItemBinding3. An adapter must cast to the class
        // matching the layout it inflated.
        case  LAYOUT_VIEWITEMORDERALL: {
          if ("layout/view_item_order_all_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_order_all is invalid. Received: " + tag);
        }
        // Index 67 can be reached through both getDataBinder overloads. Both check the same tag
        // and both produce an OrderDeliveryBinding.
        case  LAYOUT_VIEWITEMORDERDELIVERY: {
          if ("layout/view_item_order_delivery_0".equals(tag)) {
            // This is the only case that passes an array. The single view is wrapped in a
            // one-element array because OrderDeliveryBinding is built from a View[], the same
            // constructor form that the array overload uses.
            return new OrderDeliveryBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_item_order_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMORDERNEW: {
          if ("layout/view_item_order_new_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_order_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMORDERONGOING: {
          if ("layout/view_item_order_ongoing_0".equals(tag)) {
            return new OrderItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_order_ongoing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMQUESTION: {
          if ("layout/view_item_question_0".equals(tag)) {
            return new FaqItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSHIPPINGDELIVERY: {
          if ("layout/view_item_shipping_delivery_0".equals(tag)) {
            return new ShippingDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_shipping_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTAFF: {
          if ("layout/view_item_staff_0".equals(tag)) {
            return new StaffUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTAFFPERMISSION: {
          if ("layout/view_item_staff_permission_0".equals(tag)) {
            return new PermissionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_staff_permission is invalid. Received: " + tag);
        }
        // view_notification_overlay builds OrderDeliveryBinding2 from a single view, unlike
        // OrderDeliveryBinding, which this mapper always builds from an array.
        case  LAYOUT_VIEWNOTIFICATIONOVERLAY: {
          if ("layout/view_notification_overlay_0".equals(tag)) {
            return new OrderDeliveryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSCANCELREASON: {
          if ("layout/view_order_details_cancel_reason_0".equals(tag)) {
            return new CancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_cancel_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSDUMMYINFO: {
          if ("layout/view_order_details_dummy_info_0".equals(tag)) {
            return new ViewOrderDetailsDummyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_dummy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSEXPANDHEADER: {
          if ("layout/view_order_details_expand_header_0".equals(tag)) {
            return new ExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_expand_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSSECTIONDELIVERY: {
          if ("layout/view_order_details_section_delivery_0".equals(tag)) {
            return new DeliveryTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_section_delivery is invalid. Received: " + tag);
        }
        // The order-details sections are split across OrderDetailsBindingImpl for the info
        // section, OrderDetailsBinding4 for shipping and OrderDetailsBinding5 for the timeline.
        // The enclosing fragment uses FragmentOrderDetailsBinding, so each section view receives
        // only the class its own case builds.
        case  LAYOUT_VIEWORDERDETAILSSECTIONINFO: {
          if ("layout/view_order_details_section_info_0".equals(tag)) {
            return new OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_section_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSSECTIONPAYMENT: {
          if ("layout/view_order_details_section_payment_0".equals(tag)) {
            return new OrderPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_section_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSSECTIONSHIPPING: {
          if ("layout/view_order_details_section_shipping_0".equals(tag)) {
            return new OrderDetailsBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_section_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSTIMELINE: {
          if ("layout/view_order_details_timeline_0".equals(tag)) {
            return new OrderDetailsBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSFILTER: {
          if ("layout/view_orders_filter_0".equals(tag)) {
            return new FilterBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_orders_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSRECEIVEREQUESTS: {
          if ("layout/view_orders_receive_requests_0".equals(tag)) {
            return new StoreStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_orders_receive_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_WAYBILLBOTTOMSHEET: {
          if ("layout/waybill_bottom_sheet_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waybill_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in layoutIds. Returning null instead of throwing reports that
    // this mapper has no binding for them.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views, and view_item_order_delivery
   * is the only layout handled here. For any other listed layout it still runs the tag check on
   * views[0] and then returns null, so such a layout throws if views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-index step as in the single-view overload; unknown ids skip
    // the tag check and return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Tags on views[1] and later are not checked here, and
      // the whole array is passed on to the binding as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The label is the same constant used in the single-view switch, so both overloads stay
        // tied to the value 67 stored for R.layout.view_item_order_delivery.
        case  LAYOUT_VIEWITEMORDERDELIVERY: {
          if ("layout/view_item_order_delivery_0".equals(tag)) {
            // The whole array goes to the binding, so with three roots OrderDeliveryBinding
            // receives all three in their given order.
            return new OrderDeliveryBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_order_delivery is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for listed layouts other than view_item_order_delivery, once their tag has
    // passed the null check.
    return null;
  }

  /**
   * The reverse of the tag check: given a root tag such as layout/fragment_cart_0 it returns
   * R.layout.fragment_cart, and it returns 0 for null or unlisted tags, so callers must treat 0 as
   * not found. The first call that reaches the map makes the JVM initialize InnerLayoutIdLookup
   * and fill it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and a missing key gives null, which must be tested before
    // unboxing or the return would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing turns the found Integer into the int result; for example, layout/loader_row_0
    // returns R.layout.loader_row.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a BR id, or null for an id with no entry, such as 14, 26,
   * 33, 34, 47, 48 or 50, any negative id, or any id above 61. Unlike getLayoutId there is no
   * default value. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so unknown ids raise no exception and the
    // null goes straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The BR ids the bindings pass to notifyPropertyChanged, by name. Some ids serve more than one
   * name in the bindings (36, 38, 40, 57, 58); each is listed once here.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 55 equals the number of puts below: the ids 0 to 61 minus the seven missing ones.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Id 0 maps to "_all", the data-binding name for a change to all properties at once; the
      // other ids name single properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "item");
      sKeys.put(3, "answer");
      sKeys.put(4, "title");
      sKeys.put(5, "text");
      // Names are not unique: "item" is stored under both 2 and 6, so a name alone cannot be
      // turned back into one id, and a reverse table built from these values would lose entries.
      sKeys.put(6, "item");
      sKeys.put(7, "total");
      sKeys.put(8, "driver");
      sKeys.put(9, "address");
      sKeys.put(10, "orderModel");
      sKeys.put(11, "phone");
      sKeys.put(12, "pageTitle");
      sKeys.put(13, "document");
      // "enabled" appears again under 35, so this id and that one return the same string.
      sKeys.put(15, "enabled");
      sKeys.put(16, "fragment");
      sKeys.put(17, "showFooter");
      sKeys.put(18, "cancelable");
      // Four ids share "title": 4, 19, 44 and 57. The returned name therefore does not tell a
      // caller which of them it was given.
      sKeys.put(19, "title");
      sKeys.put(20, "subtitle");
      sKeys.put(21, "hint");
      sKeys.put(22, "imageUrl");
      sKeys.put(23, "firstOptionSelected");
      sKeys.put(24, "notifyEnabled");
      sKeys.put(25, "soundEnabled");
      sKeys.put(27, "expanded");
      sKeys.put(28, "secondOptionSelected");
      sKeys.put(29, "helpful");
      sKeys.put(30, "checked");
      sKeys.put(31, "selected");
      sKeys.put(32, "thirdOptionSelected");
      sKeys.put(35, "enabled");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "current");
      sKeys.put(38, "order");
      sKeys.put(39, "message");
      sKeys.put(40, "userProfile");
      sKeys.put(41, "isLoading");
      sKeys.put(42, "isEmpty");
      sKeys.put(43, "hasError");
      sKeys.put(44, "title");
      sKeys.put(45, "profile");
      sKeys.put(46, "question");
      sKeys.put(49, "model");
      // "selected" is stored under 31, 51 and 53, and "checked" under 30 and 52.
      sKeys.put(51, "selected");
      sKeys.put(52, "checked");
      sKeys.put(53, "selected");
      sKeys.put(54, "orderStatus");
      sKeys.put(55, "currencyCode");
      sKeys.put(56, "subtitle");
      sKeys.put(57, "title");
      sKeys.put(58, "documentType");
      sKeys.put(59, "error");
      sKeys.put(60, "presenter");
      // 61 is the highest id stored; any larger id returns null from convertBrIdToString.
      sKeys.put(61, "notes");
    }
  }

  /**
   * A holder class: the JVM initializes a nested class only on first use, so this map is built
   * only when getLayoutId first reads sKeys with a non-null tag. An app that never makes that call
   * never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 85 rounds up to a table of 128 buckets, and with the default load
     * factor of 0.75 the resize point is 96, so the 85 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Keys are the exact tag strings checked in getDataBinder, and values are full R.layout ids,
      // not the local indices. getLayoutId's result can therefore go straight into layoutIds.get:
      // layout/activity_app_0 gives R.layout.activity_app, which layoutIds maps to 1.
      sKeys.put("layout/activity_app_0", com.elnevik.portia.R.layout.activity_app);
      sKeys.put("layout/ads_layout_0", com.elnevik.portia.R.layout.ads_layout);
      sKeys.put("layout/base_toolbar_0", com.elnevik.portia.R.layout.base_toolbar);
      sKeys.put("layout/change_time_order_bottom_sheet_0", com.elnevik.portia.R.layout.change_time_order_bottom_sheet);
      sKeys.put("layout/comfirmation_with_checkbox_bottom_sheet_0", com.elnevik.portia.R.layout.comfirmation_with_checkbox_bottom_sheet);
      sKeys.put("layout/confirmation_dialog_0", com.elnevik.portia.R.layout.confirmation_dialog);
      sKeys.put("layout/confirmation_logout_dialog_0", com.elnevik.portia.R.layout.confirmation_logout_dialog);
      sKeys.put("layout/created_invoice_bottom_sheet_0", com.elnevik.portia.R.layout.created_invoice_bottom_sheet);
      sKeys.put("layout/date_time_bottom_sheet_0", com.elnevik.portia.R.layout.date_time_bottom_sheet);
      sKeys.put("layout/dialog_time_picker_dialog_0", com.elnevik.portia.R.layout.dialog_time_picker_dialog);
      sKeys.put("layout/driver_info_bottom_sheet_0", com.elnevik.portia.R.layout.driver_info_bottom_sheet);
      sKeys.put("layout/edit_order_bottom_sheet_0", com.elnevik.portia.R.layout.edit_order_bottom_sheet);
      sKeys.put("layout/fragment_account_switching_0", com.elnevik.portia.R.layout.fragment_account_switching);
      sKeys.put("layout/fragment_adjusting_working_times_0", com.elnevik.portia.R.layout.fragment_adjusting_working_times);
      sKeys.put("layout/fragment_advertisment_0", com.elnevik.portia.R.layout.fragment_advertisment);
      sKeys.put("layout/fragment_all_orders_0", com.elnevik.portia.R.layout.fragment_all_orders);
      sKeys.put("layout/fragment_cart_0", com.elnevik.portia.R.layout.fragment_cart);
      sKeys.put("layout/fragment_contact_us_0", com.elnevik.portia.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_details_0", com.elnevik.portia.R.layout.fragment_contact_us_details);
      sKeys.put("layout/fragment_copy_text_dialog_0", com.elnevik.portia.R.layout.fragment_copy_text_dialog);
      sKeys.put("layout/fragment_dialog_info_0", com.elnevik.portia.R.layout.fragment_dialog_info);
      sKeys.put("layout/fragment_f_a_q_0", com.elnevik.portia.R.layout.fragment_f_a_q);
      sKeys.put("layout/fragment_login_0", com.elnevik.portia.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_profile_0", com.elnevik.portia.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_notification_dialog_0", com.elnevik.portia.R.layout.fragment_notification_dialog);
      sKeys.put("layout/fragment_order_details_0", com.elnevik.portia.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_settings_0", com.elnevik.portia.R.layout.fragment_order_settings);
      sKeys.put("layout/fragment_orders_new_0", com.elnevik.portia.R.layout.fragment_orders_new);
      sKeys.put("layout/fragment_orders_ongoing_0", com.elnevik.portia.R.layout.fragment_orders_ongoing);
      sKeys.put("layout/fragment_preparing_period_0", com.elnevik.portia.R.layout.fragment_preparing_period);
      sKeys.put("layout/fragment_saved_accounts_0", com.elnevik.portia.R.layout.fragment_saved_accounts);
      sKeys.put("layout/fragment_settings_0", com.elnevik.portia.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shipping_delivery_0", com.elnevik.portia.R.layout.fragment_shipping_delivery);
      sKeys.put("layout/fragment_splash_0", com.elnevik.portia.R.layout.fragment_splash);
      sKeys.put("layout/fragment_staff_permission_0", com.elnevik.portia.R.layout.fragment_staff_permission);
      sKeys.put("layout/fragment_store_settings_0", com.elnevik.portia.R.layout.fragment_store_settings);
      sKeys.put("layout/fragment_tutorial_0", com.elnevik.portia.R.layout.fragment_tutorial);
      sKeys.put("layout/full_screen_progress_0", com.elnevik.portia.R.layout.full_screen_progress);
      sKeys.put("layout/layout_cart_0", com.elnevik.portia.R.layout.layout_cart);
      sKeys.put("layout/layout_upload_0", com.elnevik.portia.R.layout.layout_upload);
      sKeys.put("layout/loader_row_0", com.elnevik.portia.R.layout.loader_row);
      sKeys.put("layout/nav_header_0", com.elnevik.portia.R.layout.nav_header);
      sKeys.put("layout/ongoing_orders_filter_bottom_sheet_0", com.elnevik.portia.R.layout.ongoing_orders_filter_bottom_sheet);
      sKeys.put("layout/order_status_bottom_sheet_0", com.elnevik.portia.R.layout.order_status_bottom_sheet);
      sKeys.put("layout/search_bottom_sheet_0", com.elnevik.portia.R.layout.search_bottom_sheet);
      sKeys.put("layout/shipping_delivery_info_bottom_sheet_0", com.elnevik.portia.R.layout.shipping_delivery_info_bottom_sheet);
      sKeys.put("layout/single_action_dialog_0", com.elnevik.portia.R.layout.single_action_dialog);
      sKeys.put("layout/state_layout_0", com.elnevik.portia.R.layout.state_layout);
      sKeys.put("layout/subscription_dialog_0", com.elnevik.portia.R.layout.subscription_dialog);
      sKeys.put("layout/title_toolbar_0", com.elnevik.portia.R.layout.title_toolbar);
      sKeys.put("layout/tracking_info_bottom_sheet_0", com.elnevik.portia.R.layout.tracking_info_bottom_sheet);
      sKeys.put("layout/update_app_dialog_0", com.elnevik.portia.R.layout.update_app_dialog);
      sKeys.put("layout/view_item_account_0", com.elnevik.portia.R.layout.view_item_account);
      sKeys.put("layout/view_item_ads_0", com.elnevik.portia.R.layout.view_item_ads);
      sKeys.put("layout/view_item_answer_0", com.elnevik.portia.R.layout.view_item_answer);
      sKeys.put("layout/view_item_answer_image_0", com.elnevik.portia.R.layout.view_item_answer_image);
      sKeys.put("layout/view_item_answer_single_image_0", com.elnevik.portia.R.layout.view_item_answer_single_image);
      sKeys.put("layout/view_item_cart_adjustments_0", com.elnevik.portia.R.layout.view_item_cart_adjustments);
      sKeys.put("layout/view_item_cart_attribute_0", com.elnevik.portia.R.layout.view_item_cart_attribute);
      sKeys.put("layout/view_item_cart_charge_0", com.elnevik.portia.R.layout.view_item_cart_charge);
      sKeys.put("layout/view_item_cart_charge_divider_0", com.elnevik.portia.R.layout.view_item_cart_charge_divider);
      sKeys.put("layout/view_item_cart_divider_0", com.elnevik.portia.R.layout.view_item_cart_divider);
      sKeys.put("layout/view_item_cart_purchase_0", com.elnevik.portia.R.layout.view_item_cart_purchase);
      sKeys.put("layout/view_item_cart_purchase_total_0", com.elnevik.portia.R.layout.view_item_cart_purchase_total);
      sKeys.put("layout/view_item_cart_total_0", com.elnevik.portia.R.layout.view_item_cart_total);
      sKeys.put("layout/view_item_order_all_0", com.elnevik.portia.R.layout.view_item_order_all);
      // view_item_order_delivery appears once here even though both getDataBinder overloads handle
      // it, because both check the same tag.
      sKeys.put("layout/view_item_order_delivery_0", com.elnevik.portia.R.layout.view_item_order_delivery);
      sKeys.put("layout/view_item_order_new_0", com.elnevik.portia.R.layout.view_item_order_new);
      sKeys.put("layout/view_item_order_ongoing_0", com.elnevik.portia.R.layout.view_item_order_ongoing);
      sKeys.put("layout/view_item_question_0", com.elnevik.portia.R.layout.view_item_question);
      sKeys.put("layout/view_item_shipping_delivery_0", com.elnevik.portia.R.layout.view_item_shipping_delivery);
      sKeys.put("layout/view_item_staff_0", com.elnevik.portia.R.layout.view_item_staff);
      sKeys.put("layout/view_item_staff_permission_0", com.elnevik.portia.R.layout.view_item_staff_permission);
      sKeys.put("layout/view_notification_overlay_0", com.elnevik.portia.R.layout.view_notification_overlay);
      sKeys.put("layout/view_order_details_cancel_reason_0", com.elnevik.portia.R.layout.view_order_details_cancel_reason);
      sKeys.put("layout/view_order_details_dummy_info_0", com.elnevik.portia.R.layout.view_order_details_dummy_info);
      sKeys.put("layout/view_order_details_expand_header_0", com.elnevik.portia.R.layout.view_order_details_expand_header);
      sKeys.put("layout/view_order_details_section_delivery_0", com.elnevik.portia.R.layout.view_order_details_section_delivery);
      sKeys.put("layout/view_order_details_section_info_0", com.elnevik.portia.R.layout.view_order_details_section_info);
      sKeys.put("layout/view_order_details_section_payment_0", com.elnevik.portia.R.layout.view_order_details_section_payment);
      sKeys.put("layout/view_order_details_section_shipping_0", com.elnevik.portia.R.layout.view_order_details_section_shipping);
      sKeys.put("layout/view_order_details_timeline_0", com.elnevik.portia.R.layout.view_order_details_timeline);
      sKeys.put("layout/view_orders_filter_0", com.elnevik.portia.R.layout.view_orders_filter);
      sKeys.put("layout/view_orders_receive_requests_0", com.elnevik.portia.R.layout.view_orders_receive_requests);
      // A repeated key would replace the earlier value in the HashMap, so each tag must stay
      // unique for getLayoutId to give a single answer.
      sKeys.put("layout/waybill_bottom_sheet_0", com.elnevik.portia.R.layout.waybill_bottom_sheet);
    }
  }
}
