/*
 * Turns Android data binding requests for this module's layouts into concrete binding objects. A
 * layout resource id is first mapped to a small internal number. That number picks one of two
 * switch methods, and the chosen method checks the root view's tag before it constructs the
 * binding. Two more static tables serve the reverse lookups: tag string to resource id for
 * getLayoutId, and numeric variable id to variable name for convertBrIdToString. All tables are
 * filled once in static initializers and only read afterwards, so every instance shares the same
 * data. A new layout has to appear with identical spelling in the resource-id table, in a switch
 * case and in the tag map, or the lookups will disagree.
 */
package com.tellevik.orders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevik.orders.databinding.FragmentBuyerOrdersBindingImpl;
import com.tellevik.orders.databinding.FragmentConfirmDeliveryFormBindingImpl;
import com.tellevik.orders.databinding.FragmentSellerOrdersBindingImpl;
import com.tellevik.orders.databinding.ItemBanWarningHardBindingImpl;
import com.tellevik.orders.databinding.ItemBanWarningSoftBindingImpl;
import com.tellevik.orders.databinding.ItemCodBuyerPaidBindingImpl;
import com.tellevik.orders.databinding.ItemCodBuyerSentBindingImpl;
import com.tellevik.orders.databinding.ItemJustinBuyerApprovedBindingImpl;
import com.tellevik.orders.databinding.ItemJustinBuyerCanceledBindingImpl;
import com.tellevik.orders.databinding.ItemJustinBuyerDeliveredBindingImpl;
import com.tellevik.orders.databinding.ItemJustinBuyerPaidBindingImpl;
import com.tellevik.orders.databinding.ItemJustinBuyerReceivedBindingImpl;
import com.tellevik.orders.databinding.ItemJustinBuyerSentBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerApprovedBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerCanceledBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerCreditedBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerDeliveredBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerNewBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerPaidBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerReceivedBindingImpl;
import com.tellevik.orders.databinding.ItemJustinSellerSentBindingImpl;
import com.tellevik.orders.databinding.ItemNoneCustomerApprovedBindingImpl;
import com.tellevik.orders.databinding.ItemNoneCustomerCanceledBindingImpl;
import com.tellevik.orders.databinding.ItemNoneCustomerPaidBindingImpl;
import com.tellevik.orders.databinding.ItemNoneCustomerReceivedBindingImpl;
import com.tellevik.orders.databinding.ItemNoneSellerApprovedBindingImpl;
import com.tellevik.orders.databinding.ItemNoneSellerCanceledBindingImpl;
import com.tellevik.orders.databinding.ItemNoneSellerPaidBindingImpl;
import com.tellevik.orders.databinding.ItemNoneSellerReceivedBindingImpl;
import com.tellevik.orders.databinding.ItemNpCustomerApprovedBindingImpl;
import com.tellevik.orders.databinding.ItemNpCustomerCanceledBindingImpl;
import com.tellevik.orders.databinding.ItemNpCustomerNewBindingImpl;
import com.tellevik.orders.databinding.ItemNpCustomerPaidBindingImpl;
import com.tellevik.orders.databinding.ItemNpCustomerSentBindingImpl;
import com.tellevik.orders.databinding.ItemNpSellerApprovedBindingImpl;
import com.tellevik.orders.databinding.ItemNpSellerCanceledBindingImpl;
import com.tellevik.orders.databinding.ItemNpSellerPaidBindingImpl;
import com.tellevik.orders.databinding.ItemNpSellerReceivedBindingImpl;
import com.tellevik.orders.databinding.ItemNpSellerSentBindingImpl;
import com.tellevik.orders.databinding.ItemOrderBindingImpl;
import com.tellevik.orders.databinding.ItemOrderConfirmationBindingImpl;
import com.tellevik.orders.databinding.ItemOrderDeliveryInfoBindingImpl;
import com.tellevik.orders.databinding.ItemOrderProductBindingImpl;
import com.tellevik.orders.databinding.ItemOrderProductInfoBindingImpl;
import com.tellevik.orders.databinding.ItemOrderSkeletonBindingImpl;
import com.tellevik.orders.databinding.ItemOrderStateSingleBindingImpl;
import com.tellevik.orders.databinding.ItemOrderStateTwinBindingImpl;
import com.tellevik.orders.databinding.ItemOrderStateTwoStepBindingImpl;
import com.tellevik.orders.databinding.ItemOrderUnsupportedBindingImpl;
import com.tellevik.orders.databinding.ItemOrderUserBindingImpl;
import com.tellevik.orders.databinding.ItemSellerBonusesBindingImpl;
import com.tellevik.orders.databinding.ItemWeightBindingImpl;
import com.tellevik.orders.databinding.LayoutOrderButtonsBindingImpl;
import com.tellevik.orders.databinding.LayoutOrderHeaderBindingImpl;
import com.tellevik.orders.databinding.LayoutOrderHeaderUnsupportedBindingImpl;
import com.tellevik.orders.databinding.LayoutProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for the layouts listed below. The class keeps no
 * instance fields, so separate instances behave identically and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 56 with no gaps, one per layout, in the same order as the lookup
   * puts and switch cases. They start at 1 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout it does not handle. The value also picks the switch
   * method: (id - 1) / 50 sends 1 to 50 to the first method and 51 to 56 to the second, so a new
   * id of 57 would also go to the second method and needs a case there.
   */
  private static final int LAYOUT_FRAGMENTBUYERORDERS = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMDELIVERYFORM = 2;

  private static final int LAYOUT_FRAGMENTSELLERORDERS = 3;

  private static final int LAYOUT_ITEMBANWARNINGHARD = 4;

  private static final int LAYOUT_ITEMBANWARNINGSOFT = 5;

  private static final int LAYOUT_ITEMCODBUYERPAID = 6;

  private static final int LAYOUT_ITEMCODBUYERSENT = 7;

  private static final int LAYOUT_ITEMJUSTINBUYERAPPROVED = 8;

  private static final int LAYOUT_ITEMJUSTINBUYERCANCELED = 9;

  private static final int LAYOUT_ITEMJUSTINBUYERDELIVERED = 10;

  private static final int LAYOUT_ITEMJUSTINBUYERPAID = 11;

  private static final int LAYOUT_ITEMJUSTINBUYERRECEIVED = 12;

  private static final int LAYOUT_ITEMJUSTINBUYERSENT = 13;

  private static final int LAYOUT_ITEMJUSTINSELLERAPPROVED = 14;

  private static final int LAYOUT_ITEMJUSTINSELLERCANCELED = 15;

  private static final int LAYOUT_ITEMJUSTINSELLERCREDITED = 16;

  private static final int LAYOUT_ITEMJUSTINSELLERDELIVERED = 17;

  private static final int LAYOUT_ITEMJUSTINSELLERNEW = 18;

  private static final int LAYOUT_ITEMJUSTINSELLERPAID = 19;

  private static final int LAYOUT_ITEMJUSTINSELLERRECEIVED = 20;

  private static final int LAYOUT_ITEMJUSTINSELLERSENT = 21;

  private static final int LAYOUT_ITEMNONECUSTOMERAPPROVED = 22;

  private static final int LAYOUT_ITEMNONECUSTOMERCANCELED = 23;

  private static final int LAYOUT_ITEMNONECUSTOMERPAID = 24;

  private static final int LAYOUT_ITEMNONECUSTOMERRECEIVED = 25;

  private static final int LAYOUT_ITEMNONESELLERAPPROVED = 26;

  private static final int LAYOUT_ITEMNONESELLERCANCELED = 27;

  private static final int LAYOUT_ITEMNONESELLERPAID = 28;

  private static final int LAYOUT_ITEMNONESELLERRECEIVED = 29;

  private static final int LAYOUT_ITEMNPCUSTOMERAPPROVED = 30;

  private static final int LAYOUT_ITEMNPCUSTOMERCANCELED = 31;

  private static final int LAYOUT_ITEMNPCUSTOMERNEW = 32;

  private static final int LAYOUT_ITEMNPCUSTOMERPAID = 33;

  private static final int LAYOUT_ITEMNPCUSTOMERSENT = 34;

  private static final int LAYOUT_ITEMNPSELLERAPPROVED = 35;

  private static final int LAYOUT_ITEMNPSELLERCANCELED = 36;

  private static final int LAYOUT_ITEMNPSELLERPAID = 37;

  private static final int LAYOUT_ITEMNPSELLERRECEIVED = 38;

  private static final int LAYOUT_ITEMNPSELLERSENT = 39;

  private static final int LAYOUT_ITEMORDER = 40;

  private static final int LAYOUT_ITEMORDERCONFIRMATION = 41;

  private static final int LAYOUT_ITEMORDERDELIVERYINFO = 42;

  private static final int LAYOUT_ITEMORDERPRODUCT = 43;

  private static final int LAYOUT_ITEMORDERPRODUCTINFO = 44;

  private static final int LAYOUT_ITEMORDERSKELETON = 45;

  private static final int LAYOUT_ITEMORDERSTATESINGLE = 46;

  private static final int LAYOUT_ITEMORDERSTATETWIN = 47;

  private static final int LAYOUT_ITEMORDERSTATETWOSTEP = 48;

  private static final int LAYOUT_ITEMORDERUNSUPPORTED = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0 under
   * integer division.
   */
  private static final int LAYOUT_ITEMORDERUSER = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMSELLERBONUSES = 51;

  private static final int LAYOUT_ITEMWEIGHT = 52;

  private static final int LAYOUT_LAYOUTORDERBUTTONS = 53;

  private static final int LAYOUT_LAYOUTORDERHEADER = 54;

  private static final int LAYOUT_LAYOUTORDERHEADERUNSUPPORTED = 55;

  /**
   * The highest internal id; both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are given 56
   * as their initial size to match this count of layouts.
   */
  private static final int LAYOUT_LAYOUTPRODUCT = 56;

  /**
   * Maps R.layout resource ids to the dense internal ids above, so that getDataBinder can switch
   * on small constants. The capacity of 56 equals the number of puts, so the array does not have
   * to grow while the static block runs. Reading a key that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once during class initialization, before any getDataBinder call can read the array.
    // These puts must stay in step with the switch cases: a put without a matching case makes
    // getDataBinder return null for that layout, and a case without a put is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buyer_orders, LAYOUT_FRAGMENTBUYERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_delivery_form, LAYOUT_FRAGMENTCONFIRMDELIVERYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_orders, LAYOUT_FRAGMENTSELLERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ban_warning_hard, LAYOUT_ITEMBANWARNINGHARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ban_warning_soft, LAYOUT_ITEMBANWARNINGSOFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cod_buyer_paid, LAYOUT_ITEMCODBUYERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cod_buyer_sent, LAYOUT_ITEMCODBUYERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_buyer_approved, LAYOUT_ITEMJUSTINBUYERAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_buyer_canceled, LAYOUT_ITEMJUSTINBUYERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_buyer_delivered, LAYOUT_ITEMJUSTINBUYERDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_buyer_paid, LAYOUT_ITEMJUSTINBUYERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_buyer_received, LAYOUT_ITEMJUSTINBUYERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_buyer_sent, LAYOUT_ITEMJUSTINBUYERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_approved, LAYOUT_ITEMJUSTINSELLERAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_canceled, LAYOUT_ITEMJUSTINSELLERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_credited, LAYOUT_ITEMJUSTINSELLERCREDITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_delivered, LAYOUT_ITEMJUSTINSELLERDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_new, LAYOUT_ITEMJUSTINSELLERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_paid, LAYOUT_ITEMJUSTINSELLERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_received, LAYOUT_ITEMJUSTINSELLERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_seller_sent, LAYOUT_ITEMJUSTINSELLERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_customer_approved, LAYOUT_ITEMNONECUSTOMERAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_customer_canceled, LAYOUT_ITEMNONECUSTOMERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_customer_paid, LAYOUT_ITEMNONECUSTOMERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_customer_received, LAYOUT_ITEMNONECUSTOMERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_seller_approved, LAYOUT_ITEMNONESELLERAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_seller_canceled, LAYOUT_ITEMNONESELLERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_seller_paid, LAYOUT_ITEMNONESELLERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none_seller_received, LAYOUT_ITEMNONESELLERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_customer_approved, LAYOUT_ITEMNPCUSTOMERAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_customer_canceled, LAYOUT_ITEMNPCUSTOMERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_customer_new, LAYOUT_ITEMNPCUSTOMERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_customer_paid, LAYOUT_ITEMNPCUSTOMERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_customer_sent, LAYOUT_ITEMNPCUSTOMERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_seller_approved, LAYOUT_ITEMNPSELLERAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_seller_canceled, LAYOUT_ITEMNPSELLERCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_seller_paid, LAYOUT_ITEMNPSELLERPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_seller_received, LAYOUT_ITEMNPSELLERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_np_seller_sent, LAYOUT_ITEMNPSELLERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirmation, LAYOUT_ITEMORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_delivery_info, LAYOUT_ITEMORDERDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_info, LAYOUT_ITEMORDERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_skeleton, LAYOUT_ITEMORDERSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state_single, LAYOUT_ITEMORDERSTATESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state_twin, LAYOUT_ITEMORDERSTATETWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_state_two_step, LAYOUT_ITEMORDERSTATETWOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_unsupported, LAYOUT_ITEMORDERUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_user, LAYOUT_ITEMORDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_bonuses, LAYOUT_ITEMSELLERBONUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight, LAYOUT_ITEMWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_buttons, LAYOUT_LAYOUTORDERBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_header, LAYOUT_LAYOUTORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_header_unsupported, LAYOUT_LAYOUTORDERHEADERUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product, LAYOUT_LAYOUTPRODUCT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the expected string, which is "layout/" plus the layout name plus "_0". For id 40
   * (item_order), for example, the view must carry "layout/item_order_0". Any other tag throws
   * IllegalArgumentException, so a view from a different layout is rejected and never bound to the
   * wrong class. The tag is non-null here because getDataBinder checks it before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls through from one
    // case into the next.
    switch(internalId) {
      case  LAYOUT_FRAGMENTBUYERORDERS: {
        // The literal is the receiver of equals, so the comparison is made on the string constant.
        // A tag object that is not a String simply compares unequal and ends in the exception
        // below.
        if ("layout/fragment_buyer_orders_0".equals(tag)) {
          // A new binding object is created on every call, and this method keeps no cache, so two
          // calls for the same view give two distinct bindings.
          return new FragmentBuyerOrdersBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag actually found, which shows at
        // once whether a different layout or an unexpected tag reached this case.
        throw new IllegalArgumentException("The tag for fragment_buyer_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMDELIVERYFORM: {
        if ("layout/fragment_confirm_delivery_form_0".equals(tag)) {
          return new FragmentConfirmDeliveryFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_delivery_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLERORDERS: {
        if ("layout/fragment_seller_orders_0".equals(tag)) {
          return new FragmentSellerOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANWARNINGHARD: {
        if ("layout/item_ban_warning_hard_0".equals(tag)) {
          return new ItemBanWarningHardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ban_warning_hard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANWARNINGSOFT: {
        if ("layout/item_ban_warning_soft_0".equals(tag)) {
          return new ItemBanWarningSoftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ban_warning_soft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCODBUYERPAID: {
        if ("layout/item_cod_buyer_paid_0".equals(tag)) {
          return new ItemCodBuyerPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cod_buyer_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCODBUYERSENT: {
        if ("layout/item_cod_buyer_sent_0".equals(tag)) {
          return new ItemCodBuyerSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cod_buyer_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINBUYERAPPROVED: {
        if ("layout/item_justin_buyer_approved_0".equals(tag)) {
          return new ItemJustinBuyerApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_buyer_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINBUYERCANCELED: {
        if ("layout/item_justin_buyer_canceled_0".equals(tag)) {
          return new ItemJustinBuyerCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_buyer_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINBUYERDELIVERED: {
        if ("layout/item_justin_buyer_delivered_0".equals(tag)) {
          return new ItemJustinBuyerDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_buyer_delivered is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINBUYERPAID: {
        if ("layout/item_justin_buyer_paid_0".equals(tag)) {
          return new ItemJustinBuyerPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_buyer_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINBUYERRECEIVED: {
        if ("layout/item_justin_buyer_received_0".equals(tag)) {
          return new ItemJustinBuyerReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_buyer_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINBUYERSENT: {
        if ("layout/item_justin_buyer_sent_0".equals(tag)) {
          return new ItemJustinBuyerSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_buyer_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERAPPROVED: {
        if ("layout/item_justin_seller_approved_0".equals(tag)) {
          return new ItemJustinSellerApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERCANCELED: {
        if ("layout/item_justin_seller_canceled_0".equals(tag)) {
          return new ItemJustinSellerCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERCREDITED: {
        if ("layout/item_justin_seller_credited_0".equals(tag)) {
          return new ItemJustinSellerCreditedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_credited is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERDELIVERED: {
        if ("layout/item_justin_seller_delivered_0".equals(tag)) {
          return new ItemJustinSellerDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_delivered is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERNEW: {
        if ("layout/item_justin_seller_new_0".equals(tag)) {
          return new ItemJustinSellerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERPAID: {
        if ("layout/item_justin_seller_paid_0".equals(tag)) {
          return new ItemJustinSellerPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERRECEIVED: {
        if ("layout/item_justin_seller_received_0".equals(tag)) {
          return new ItemJustinSellerReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUSTINSELLERSENT: {
        if ("layout/item_justin_seller_sent_0".equals(tag)) {
          return new ItemJustinSellerSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_justin_seller_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONECUSTOMERAPPROVED: {
        if ("layout/item_none_customer_approved_0".equals(tag)) {
          return new ItemNoneCustomerApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_customer_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONECUSTOMERCANCELED: {
        if ("layout/item_none_customer_canceled_0".equals(tag)) {
          return new ItemNoneCustomerCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_customer_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONECUSTOMERPAID: {
        if ("layout/item_none_customer_paid_0".equals(tag)) {
          return new ItemNoneCustomerPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_customer_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONECUSTOMERRECEIVED: {
        if ("layout/item_none_customer_received_0".equals(tag)) {
          return new ItemNoneCustomerReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_customer_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONESELLERAPPROVED: {
        if ("layout/item_none_seller_approved_0".equals(tag)) {
          return new ItemNoneSellerApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_seller_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONESELLERCANCELED: {
        if ("layout/item_none_seller_canceled_0".equals(tag)) {
          return new ItemNoneSellerCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_seller_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONESELLERPAID: {
        if ("layout/item_none_seller_paid_0".equals(tag)) {
          return new ItemNoneSellerPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_seller_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNONESELLERRECEIVED: {
        if ("layout/item_none_seller_received_0".equals(tag)) {
          return new ItemNoneSellerReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_none_seller_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPCUSTOMERAPPROVED: {
        if ("layout/item_np_customer_approved_0".equals(tag)) {
          return new ItemNpCustomerApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_customer_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPCUSTOMERCANCELED: {
        if ("layout/item_np_customer_canceled_0".equals(tag)) {
          return new ItemNpCustomerCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_customer_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPCUSTOMERNEW: {
        if ("layout/item_np_customer_new_0".equals(tag)) {
          return new ItemNpCustomerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_customer_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPCUSTOMERPAID: {
        if ("layout/item_np_customer_paid_0".equals(tag)) {
          return new ItemNpCustomerPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_customer_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPCUSTOMERSENT: {
        if ("layout/item_np_customer_sent_0".equals(tag)) {
          return new ItemNpCustomerSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_customer_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSELLERAPPROVED: {
        if ("layout/item_np_seller_approved_0".equals(tag)) {
          return new ItemNpSellerApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_seller_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSELLERCANCELED: {
        if ("layout/item_np_seller_canceled_0".equals(tag)) {
          return new ItemNpSellerCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_seller_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSELLERPAID: {
        if ("layout/item_np_seller_paid_0".equals(tag)) {
          return new ItemNpSellerPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_seller_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSELLERRECEIVED: {
        if ("layout/item_np_seller_received_0".equals(tag)) {
          return new ItemNpSellerReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_seller_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSELLERSENT: {
        if ("layout/item_np_seller_sent_0".equals(tag)) {
          return new ItemNpSellerSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_np_seller_sent is invalid. Received: " + tag);
      }
      // Cases 40 to 50 follow the same pattern for the remaining layouts in this bucket; for
      // example, id 50 expects the tag "layout/item_order_user_0".
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCONFIRMATION: {
        if ("layout/item_order_confirmation_0".equals(tag)) {
          return new ItemOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDELIVERYINFO: {
        if ("layout/item_order_delivery_info_0".equals(tag)) {
          return new ItemOrderDeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_delivery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCT: {
        if ("layout/item_order_product_0".equals(tag)) {
          return new ItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTINFO: {
        if ("layout/item_order_product_info_0".equals(tag)) {
          return new ItemOrderProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSKELETON: {
        if ("layout/item_order_skeleton_0".equals(tag)) {
          return new ItemOrderSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_skeleton is invalid. Received: " + tag);
      }
      // Ids 46 to 48 have tags that differ only after "item_order_state_", so each literal must be
      // copied exactly; a typo would reject every correctly tagged view of that layout.
      case  LAYOUT_ITEMORDERSTATESINGLE: {
        if ("layout/item_order_state_single_0".equals(tag)) {
          return new ItemOrderStateSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_state_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSTATETWIN: {
        if ("layout/item_order_state_twin_0".equals(tag)) {
          return new ItemOrderStateTwinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_state_twin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSTATETWOSTEP: {
        if ("layout/item_order_state_two_step_0".equals(tag)) {
          return new ItemOrderStateTwoStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_state_two_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERUNSUPPORTED: {
        if ("layout/item_order_unsupported_0".equals(tag)) {
          return new ItemOrderUnsupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_unsupported is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERUSER: {
        if ("layout/item_order_user_0".equals(tag)) {
          return new ItemOrderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_user is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of those has a case that returns or
    // throws. This line is therefore reached only if a case is removed or an id outside that range
    // is passed directly.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 56, the second bucket produced by the (id - 1) / 50
   * split in getDataBinder, using the same tag rule as internalGetViewDataBinding0. For example,
   * item_weight has id 52; (52 - 1) / 50 = 1, so it is resolved here and its view must carry
   * "layout/item_weight_0".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSELLERBONUSES: {
        if ("layout/item_seller_bonuses_0".equals(tag)) {
          return new ItemSellerBonusesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_bonuses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHT: {
        if ("layout/item_weight_0".equals(tag)) {
          return new ItemWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERBUTTONS: {
        if ("layout/layout_order_buttons_0".equals(tag)) {
          return new LayoutOrderButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERHEADER: {
        if ("layout/layout_order_header_0".equals(tag)) {
          return new LayoutOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERHEADERUNSUPPORTED: {
        if ("layout/layout_order_header_unsupported_0".equals(tag)) {
          return new LayoutOrderHeaderUnsupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_header_unsupported is invalid. Received: " + tag);
      }
      // Id 56 is the highest; (56 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_LAYOUTPRODUCT: {
        if ("layout/layout_product_0".equals(tag)) {
          return new LayoutProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 56, which getDataBinder never routes here. Through that
    // path, every call therefore returns a binding or throws.
    return null;
  }

  /**
   * Returns the binding for a single root view. It translates layoutId to the internal id,
   * requires a non-null tag on the view, then picks the switch method by (internalId - 1) / 50. A
   * layoutId missing from the table gives 0, and the method returns null without reading the tag.
   * A known layout with a null tag throws RuntimeException here. A known layout with the wrong tag
   * throws IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id not put in the static block.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here. Stored values are only 1 to 56, so no negative id
    // can appear.
    if(internalId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views of other
      // layouts may carry any tag or none without causing an error here.
      Object tag = view.getTag();
      if(tag == null) {
        // The switch methods need the tag to decide whether the view fits. Rejecting null here
        // gives one error for every known layout and lets those methods compare without their own
        // null check.
        throw new RuntimeException("view must have a tag");
      }
      // Groups the 56 ids into buckets of 50. Integer division truncates, so id 1 gives 0 / 50 =
      // 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 56 gives 55 / 50 = 1. With at
      // most 56 ids, only buckets 0 and 1 can occur.
      int encodedId = (internalId - 1) / 50;
      switch(encodedId) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Returned for unknown layouts. It would also be returned if a bucket other than 0 or 1 were
    // computed, which the current range of 1 to 56 rules out.
    return null;
  }

  /**
   * Handles the overload that takes several root views. A null or empty array returns null at
   * once. For a known layout it checks only that the first view has a tag and throws
   * RuntimeException if it does not. Neither switch method is called from here, so this overload
   * returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read; indexing a null or empty array would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, which is the reverse of the tag checks in the
   * switch methods. The first access to InnerLayoutIdLookup here loads that holder class and runs
   * its static block, so the map is built only once a non-null tag is looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag never triggers loading of the holder
    // class, and the result matches the unknown-tag case.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a tag that is not in the map, and unboxing null would throw
    // NullPointerException, so the test must come before the conversion to int. For example,
    // "layout/item_weight_0" yields R.layout.item_weight, and any other string yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id: 6 gives "viewModel" and 0 gives "_all".
   * Ids outside 0 to 6 return null, which SparseArray.get yields for missing keys, so callers must
   * cope with a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding fourteen newly created mapper instances. The list is
   * not stored, so a caller that changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The mapper from the data binding library's own base adapters package is added first; each
    // entry is created with a no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.banners_api.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_pagination.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_meest_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.checkout.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.lanrivel.preferenceapi.DataBinderMapperImpl());
    result.add(new com.lanrivel.productdbapi.DataBinderMapperImpl());
    result.add(new com.example.chat.DataBinderMapperImpl());
    result.add(new com.example.global.DataBinderMapperImpl());
    result.add(new com.example.styles.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    // Fourteenth and last add, which matches the capacity passed to the ArrayList constructor, so
    // the list never grows during filling.
    result.add(new com.tellevik.izipaycommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table that maps variable ids to names. As a nested static class, its static
   * block runs on first access, which is the first convertBrIdToString call. It holds seven
   * entries with keys 0 to 6, matching the capacity given.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds "_all"; keys 1 to 6 hold the other names in alphabetical order, so 4 gives
      // "productBlock" and 5 gives "purchaseHandler".
      sKeys.put(0, "_all");
      sKeys.put(1, "big");
      sKeys.put(2, "handler");
      sKeys.put(3, "item");
      sKeys.put(4, "productBlock");
      sKeys.put(5, "purchaseHandler");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder for the map from tag to resource id read by getLayoutId; like InnerBrLookup, it is
   * loaded on first use. It covers the same 56 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the
   * exact tag strings the switch methods compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 56 passed to HashMap is an initial capacity, not a limit, so the map still accepts every
     * put. It is filled only in the static block and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key must be spelled exactly like the literal in the matching switch case; otherwise
      // getLayoutId and getDataBinder would disagree about which tag belongs to a layout.
      sKeys.put("layout/fragment_buyer_orders_0", R.layout.fragment_buyer_orders);
      sKeys.put("layout/fragment_confirm_delivery_form_0", R.layout.fragment_confirm_delivery_form);
      sKeys.put("layout/fragment_seller_orders_0", R.layout.fragment_seller_orders);
      sKeys.put("layout/item_ban_warning_hard_0", R.layout.item_ban_warning_hard);
      sKeys.put("layout/item_ban_warning_soft_0", R.layout.item_ban_warning_soft);
      sKeys.put("layout/item_cod_buyer_paid_0", R.layout.item_cod_buyer_paid);
      sKeys.put("layout/item_cod_buyer_sent_0", R.layout.item_cod_buyer_sent);
      sKeys.put("layout/item_justin_buyer_approved_0", R.layout.item_justin_buyer_approved);
      sKeys.put("layout/item_justin_buyer_canceled_0", R.layout.item_justin_buyer_canceled);
      sKeys.put("layout/item_justin_buyer_delivered_0", R.layout.item_justin_buyer_delivered);
      sKeys.put("layout/item_justin_buyer_paid_0", R.layout.item_justin_buyer_paid);
      sKeys.put("layout/item_justin_buyer_received_0", R.layout.item_justin_buyer_received);
      sKeys.put("layout/item_justin_buyer_sent_0", R.layout.item_justin_buyer_sent);
      sKeys.put("layout/item_justin_seller_approved_0", R.layout.item_justin_seller_approved);
      sKeys.put("layout/item_justin_seller_canceled_0", R.layout.item_justin_seller_canceled);
      sKeys.put("layout/item_justin_seller_credited_0", R.layout.item_justin_seller_credited);
      sKeys.put("layout/item_justin_seller_delivered_0", R.layout.item_justin_seller_delivered);
      sKeys.put("layout/item_justin_seller_new_0", R.layout.item_justin_seller_new);
      sKeys.put("layout/item_justin_seller_paid_0", R.layout.item_justin_seller_paid);
      sKeys.put("layout/item_justin_seller_received_0", R.layout.item_justin_seller_received);
      sKeys.put("layout/item_justin_seller_sent_0", R.layout.item_justin_seller_sent);
      sKeys.put("layout/item_none_customer_approved_0", R.layout.item_none_customer_approved);
      sKeys.put("layout/item_none_customer_canceled_0", R.layout.item_none_customer_canceled);
      sKeys.put("layout/item_none_customer_paid_0", R.layout.item_none_customer_paid);
      sKeys.put("layout/item_none_customer_received_0", R.layout.item_none_customer_received);
      sKeys.put("layout/item_none_seller_approved_0", R.layout.item_none_seller_approved);
      sKeys.put("layout/item_none_seller_canceled_0", R.layout.item_none_seller_canceled);
      sKeys.put("layout/item_none_seller_paid_0", R.layout.item_none_seller_paid);
      sKeys.put("layout/item_none_seller_received_0", R.layout.item_none_seller_received);
      sKeys.put("layout/item_np_customer_approved_0", R.layout.item_np_customer_approved);
      sKeys.put("layout/item_np_customer_canceled_0", R.layout.item_np_customer_canceled);
      sKeys.put("layout/item_np_customer_new_0", R.layout.item_np_customer_new);
      sKeys.put("layout/item_np_customer_paid_0", R.layout.item_np_customer_paid);
      sKeys.put("layout/item_np_customer_sent_0", R.layout.item_np_customer_sent);
      sKeys.put("layout/item_np_seller_approved_0", R.layout.item_np_seller_approved);
      sKeys.put("layout/item_np_seller_canceled_0", R.layout.item_np_seller_canceled);
      sKeys.put("layout/item_np_seller_paid_0", R.layout.item_np_seller_paid);
      sKeys.put("layout/item_np_seller_received_0", R.layout.item_np_seller_received);
      sKeys.put("layout/item_np_seller_sent_0", R.layout.item_np_seller_sent);
      // Keys are matched as whole strings, so "layout/item_order_0" and "layout/item_order_user_0"
      // stay distinct entries even though one begins with the other's layout name.
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_confirmation_0", R.layout.item_order_confirmation);
      sKeys.put("layout/item_order_delivery_info_0", R.layout.item_order_delivery_info);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_order_product_info_0", R.layout.item_order_product_info);
      sKeys.put("layout/item_order_skeleton_0", R.layout.item_order_skeleton);
      sKeys.put("layout/item_order_state_single_0", R.layout.item_order_state_single);
      sKeys.put("layout/item_order_state_twin_0", R.layout.item_order_state_twin);
      sKeys.put("layout/item_order_state_two_step_0", R.layout.item_order_state_two_step);
      sKeys.put("layout/item_order_unsupported_0", R.layout.item_order_unsupported);
      sKeys.put("layout/item_order_user_0", R.layout.item_order_user);
      sKeys.put("layout/item_seller_bonuses_0", R.layout.item_seller_bonuses);
      sKeys.put("layout/item_weight_0", R.layout.item_weight);
      sKeys.put("layout/layout_order_buttons_0", R.layout.layout_order_buttons);
      sKeys.put("layout/layout_order_header_0", R.layout.layout_order_header);
      sKeys.put("layout/layout_order_header_unsupported_0", R.layout.layout_order_header_unsupported);
      // The last of the 56 entries, pairing with LAYOUT_LAYOUTPRODUCT = 56 in the internal table.
      sKeys.put("layout/layout_product_0", R.layout.layout_product);
    }
  }
}
