/*
 * Resolves inflated views of ten item layouts to their binding classes and answers the reverse
 * lookups. getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the expected "layout/..._0"
 * string, and builds the matching binding; a layout that is not listed gives null. getLayoutId
 * maps such a tag string back to its resource id using the same strings. convertBrIdToString turns
 * a variable id into its name, and collectDependencies lists the mappers of nine other modules.
 */
package com.lanrivel.feature_top_vip_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_top_vip_impl.databinding.ItemCheckoutProductTopBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemDebitCardBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemPayBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemProductAddedBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemProductTopVipBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemTopBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemTopVipCardsBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemTopVipOptionBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemTopVipSummaryBindingImpl;
import com.lanrivel.feature_top_vip_impl.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ITEMCHECKOUTPRODUCTTOP = 1;

  private static final int LAYOUT_ITEMDEBITCARD = 2;

  private static final int LAYOUT_ITEMPAY = 3;

  private static final int LAYOUT_ITEMPRODUCTADDED = 4;

  private static final int LAYOUT_ITEMPRODUCTTOPVIP = 5;

  private static final int LAYOUT_ITEMTOP = 6;

  private static final int LAYOUT_ITEMTOPVIPCARDS = 7;

  private static final int LAYOUT_ITEMTOPVIPOPTION = 8;

  private static final int LAYOUT_ITEMTOPVIPSUMMARY = 9;

  private static final int LAYOUT_ITEMVIP = 10;

  /**
   * The capacity of 10 matches the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // The map is keyed by resource id and valued by local code; each code appears here once,
    // matching one case of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_product_top, LAYOUT_ITEMCHECKOUTPRODUCTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debit_card, LAYOUT_ITEMDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_added, LAYOUT_ITEMPRODUCTADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_top_vip, LAYOUT_ITEMPRODUCTTOPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top, LAYOUT_ITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_vip_cards, LAYOUT_ITEMTOPVIPCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_vip_option, LAYOUT_ITEMTOPVIPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_vip_summary, LAYOUT_ITEMTOPVIPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_pay gives 3, which selects the LAYOUT_ITEMPAY case; an unlisted
    // id gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag cannot be matched, so this throws RuntimeException rather than returning null,
      // since the layout is known to be one of this module's.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCHECKOUTPRODUCTTOP: {
          // The tag must equal this exact string; any other non-null tag raises
          // IllegalArgumentException naming the layout and the tag received, instead of binding
          // the wrong view.
          if("layout/item_checkout_product_top_0".equals(tag)) {
            return new ItemCheckoutProductTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_product_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEBITCARD: {
          if("layout/item_debit_card_0".equals(tag)) {
            return new ItemDebitCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_debit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAY: {
          if("layout/item_pay_0".equals(tag)) {
            return new ItemPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTADDED: {
          if("layout/item_product_added_0".equals(tag)) {
            return new ItemProductAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTOPVIP: {
          if("layout/item_product_top_vip_0".equals(tag)) {
            return new ItemProductTopVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_top_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOP: {
          if("layout/item_top_0".equals(tag)) {
            return new ItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPVIPCARDS: {
          if("layout/item_top_vip_cards_0".equals(tag)) {
            return new ItemTopVipCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_vip_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPVIPOPTION: {
          if("layout/item_top_vip_option_0".equals(tag)) {
            return new ItemTopVipOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_vip_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPVIPSUMMARY: {
          if("layout/item_top_vip_summary_0".equals(tag)) {
            return new ItemTopVipSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_vip_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, which lets a
    // caller try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. None of these layouts builds a binding from several
      // root views, so a known layout with a non-null tag still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers test one value for "not
    // found".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_vip_0" gives R.layout.item_vip. The keys are the strings
    // getDataBinder expects, so both methods agree on each layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in InnerBrLookup, and that null is returned
    // as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below; a fresh instance of each is made on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_remote.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_promo_gift_api.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.example.global.DataBinderMapperImpl());
    result.add(new com.example.styles.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    result.add(new com.tellevik.izipaycommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables are held in nested classes, so by Java class initialization each map is built on
   * first use of its lookup, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These four names and ids are the whole table; any other id converts to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // There are ten keys, one per layout, and each value is the resource id listed for the same
      // layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_checkout_product_top_0", R.layout.item_checkout_product_top);
      sKeys.put("layout/item_debit_card_0", R.layout.item_debit_card);
      sKeys.put("layout/item_pay_0", R.layout.item_pay);
      sKeys.put("layout/item_product_added_0", R.layout.item_product_added);
      sKeys.put("layout/item_product_top_vip_0", R.layout.item_product_top_vip);
      sKeys.put("layout/item_top_0", R.layout.item_top);
      sKeys.put("layout/item_top_vip_cards_0", R.layout.item_top_vip_cards);
      sKeys.put("layout/item_top_vip_option_0", R.layout.item_top_vip_option);
      sKeys.put("layout/item_top_vip_summary_0", R.layout.item_top_vip_summary);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
    }
  }
}
