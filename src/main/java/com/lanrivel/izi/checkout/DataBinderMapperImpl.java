/*
 * Turns layout resource ids into binding objects for fourteen checkout layouts. getDataBinder maps
 * a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 14. It then checks
 * that the root view's tag equals "layout/<name>_0" and builds the matching BindingImpl.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString turns a
 * variable id into its name. collectDependencies lists the eight further mappers. A new layout
 * needs a local constant, entries in both lookup tables and a switch case, or it will not bind.
 */
package com.lanrivel.izi.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.checkout.databinding.FragmentFirstPaymentBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemCheckoutDeliveryBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemCheckoutProductBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemCheckoutProductPaymentBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemCheckoutUserBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemCheckoutUserLiteBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemDebitCardBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemDeliveryInfoBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemOrderCommentBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemPaymentBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemPaymentMethodsBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemSafePaymentDescriptionBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemSummaryPaymentBindingImpl;
import com.lanrivel.izi.checkout.databinding.ItemSummaryPaymentNoDeliveryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A stateless mapper; its tables are static and filled once when the class or its nested holders
 * load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTFIRSTPAYMENT = 1;

  private static final int LAYOUT_ITEMCHECKOUTDELIVERY = 2;

  private static final int LAYOUT_ITEMCHECKOUTPRODUCT = 3;

  private static final int LAYOUT_ITEMCHECKOUTPRODUCTPAYMENT = 4;

  private static final int LAYOUT_ITEMCHECKOUTUSER = 5;

  private static final int LAYOUT_ITEMCHECKOUTUSERLITE = 6;

  private static final int LAYOUT_ITEMDEBITCARD = 7;

  private static final int LAYOUT_ITEMDELIVERYINFO = 8;

  private static final int LAYOUT_ITEMORDERCOMMENT = 9;

  private static final int LAYOUT_ITEMPAYMENT = 10;

  private static final int LAYOUT_ITEMPAYMENTMETHODS = 11;

  private static final int LAYOUT_ITEMSAFEPAYMENTDESCRIPTION = 12;

  private static final int LAYOUT_ITEMSUMMARYPAYMENT = 13;

  private static final int LAYOUT_ITEMSUMMARYPAYMENTNODELIVERY = 14;

  /**
   * Keyed by R.layout resource id, valued by the local constants above; the capacity of 14 matches
   * the fourteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Order of these puts does not matter, since SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_payment, LAYOUT_FRAGMENTFIRSTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_delivery, LAYOUT_ITEMCHECKOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_product, LAYOUT_ITEMCHECKOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_product_payment, LAYOUT_ITEMCHECKOUTPRODUCTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_user, LAYOUT_ITEMCHECKOUTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_user_lite, LAYOUT_ITEMCHECKOUTUSERLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debit_card, LAYOUT_ITEMDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_info, LAYOUT_ITEMDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_comment, LAYOUT_ITEMORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_methods, LAYOUT_ITEMPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safe_payment_description, LAYOUT_ITEMSAFEPAYMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary_payment, LAYOUT_ITEMSUMMARYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary_payment_no_delivery, LAYOUT_ITEMSUMMARYPAYMENTNODELIVERY);
  }

  /**
   * Resolves a single-root layout; returns null for any resource id not in the table, and
   * otherwise either a binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_debit_card gives 7 (LAYOUT_ITEMDEBITCARD); any resource id not put
    // above gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips every check for foreign layouts, so a view without a tag is only rejected when its
    // layout belongs here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for any
      // other, including the same layout with a suffix other than _0.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFIRSTPAYMENT: {
          // equals is called on the literal, so a tag that is not a String just fails the compare
          // and reaches the throw below.
          if ("layout/fragment_first_payment_0".equals(tag)) {
            return new FragmentFirstPaymentBindingImpl(component, view);
          }
          // The message names the layout and includes the tag actually received.
          throw new IllegalArgumentException("The tag for fragment_first_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTDELIVERY: {
          if ("layout/item_checkout_delivery_0".equals(tag)) {
            return new ItemCheckoutDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPRODUCT: {
          if ("layout/item_checkout_product_0".equals(tag)) {
            return new ItemCheckoutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTPRODUCTPAYMENT: {
          if ("layout/item_checkout_product_payment_0".equals(tag)) {
            return new ItemCheckoutProductPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_product_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTUSER: {
          if ("layout/item_checkout_user_0".equals(tag)) {
            return new ItemCheckoutUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTUSERLITE: {
          if ("layout/item_checkout_user_lite_0".equals(tag)) {
            return new ItemCheckoutUserLiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_user_lite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEBITCARD: {
          if ("layout/item_debit_card_0".equals(tag)) {
            return new ItemDebitCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_debit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYINFO: {
          if ("layout/item_delivery_info_0".equals(tag)) {
            return new ItemDeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCOMMENT: {
          if ("layout/item_order_comment_0".equals(tag)) {
            return new ItemOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHODS: {
          if ("layout/item_payment_methods_0".equals(tag)) {
            return new ItemPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFEPAYMENTDESCRIPTION: {
          if ("layout/item_safe_payment_description_0".equals(tag)) {
            return new ItemSafePaymentDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_safe_payment_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYPAYMENT: {
          if ("layout/item_summary_payment_0".equals(tag)) {
            return new ItemSummaryPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARYPAYMENTNODELIVERY: {
          if ("layout/item_summary_payment_no_delivery_0".equals(tag)) {
            return new ItemSummaryPaymentNoDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_payment_no_delivery is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the fourteen layouts.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even here a known layout with an untagged first view throws, though no binding can result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every known layout that passes the tag check still falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string to its resource id, e.g. "layout/item_payment_0" gives
   * R.layout.item_payment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is checked first, so a null tag yields 0 without reaching the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from failing during unboxing; both unknown and null tags
    // give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id from InnerBrLookup; ids 0 to 6 are filled, and any other id
   * gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding eight other mappers, one per package listed, in this
   * fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This androidx mapper is the first entry, ahead of the app and library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.example.chat.DataBinderMapperImpl());
    result.add(new com.example.global.DataBinderMapperImpl());
    result.add(new com.example.styles.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    result.add(new com.tellevik.izipaycommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its table is filled only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids 0 to 6 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is _all; the remaining six names follow in alphabetical order with ids 1 to 6.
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
   * Nested holder, so its map is filled only when getLayoutId first reaches it with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP: keys are the same tag strings the switch in
     * getDataBinder accepts, values the resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", the same strings getDataBinder
      // compares, so the two must change together.
      sKeys.put("layout/fragment_first_payment_0", R.layout.fragment_first_payment);
      sKeys.put("layout/item_checkout_delivery_0", R.layout.item_checkout_delivery);
      sKeys.put("layout/item_checkout_product_0", R.layout.item_checkout_product);
      sKeys.put("layout/item_checkout_product_payment_0", R.layout.item_checkout_product_payment);
      sKeys.put("layout/item_checkout_user_0", R.layout.item_checkout_user);
      sKeys.put("layout/item_checkout_user_lite_0", R.layout.item_checkout_user_lite);
      sKeys.put("layout/item_debit_card_0", R.layout.item_debit_card);
      sKeys.put("layout/item_delivery_info_0", R.layout.item_delivery_info);
      sKeys.put("layout/item_order_comment_0", R.layout.item_order_comment);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_payment_methods_0", R.layout.item_payment_methods);
      sKeys.put("layout/item_safe_payment_description_0", R.layout.item_safe_payment_description);
      sKeys.put("layout/item_summary_payment_0", R.layout.item_summary_payment);
      sKeys.put("layout/item_summary_payment_no_delivery_0", R.layout.item_summary_payment_no_delivery);
    }
  }
}
