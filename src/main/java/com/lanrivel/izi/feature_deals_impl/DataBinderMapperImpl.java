/*
 * Maps this module's layout resource ids to their generated binding classes and answers reverse
 * lookups from view tags and variable ids. getDataBinder first translates the resource id to a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before
 * constructing the matching Impl. InnerLayoutIdLookup and InnerBrLookup serve getLayoutId and
 * convertBrIdToString, and collectDependencies lists other modules' mappers so that layouts
 * unknown here can be resolved by them.
 */
package com.lanrivel.izi.feature_deals_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_deals_impl.databinding.ItemDealBindingImpl;
import com.lanrivel.izi.feature_deals_impl.databinding.ItemDealSkeletonBindingImpl;
import com.lanrivel.izi.feature_deals_impl.databinding.ItemDealsBannerBindingImpl;
import com.lanrivel.izi.feature_deals_impl.databinding.ItemNoDealsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ITEMDEAL = 1;

  private static final int LAYOUT_ITEMDEALSKELETON = 2;

  private static final int LAYOUT_ITEMDEALSBANNER = 3;

  private static final int LAYOUT_ITEMNODEALS = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal, LAYOUT_ITEMDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_skeleton, LAYOUT_ITEMDEALSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deals_banner, LAYOUT_ITEMDEALSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_deals, LAYOUT_ITEMNODEALS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_deal maps to 1. Any id not added in the static block yields 0, and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag was not inflated through data binding, so it cannot be mapped.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDEAL: {
          // The tag must be the layout name followed by _0. Any other tag is rejected, and the
          // received value is reported in the exception.
          if ("layout/item_deal_0".equals(tag)) {
            return new ItemDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSKELETON: {
          if ("layout/item_deal_skeleton_0".equals(tag)) {
            return new ItemDealSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALSBANNER: {
          if ("layout/item_deals_banner_0".equals(tag)) {
            return new ItemDealsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deals_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODEALS: {
          if ("layout/item_no_deals_0".equals(tag)) {
            return new ItemNoDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_deals is invalid. Received: " + tag);
        }
      }
    }
    // Returns null to tell the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout id with a tag, the method
      // ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which is reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_remote.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.feature_ballance_impl.DataBinderMapperImpl());
    result.add(new com.lanrivel.preferenceapi.DataBinderMapperImpl());
    result.add(new com.lanrivel.productdbapi.DataBinderMapperImpl());
    result.add(new com.example.chat.DataBinderMapperImpl());
    result.add(new com.example.global.DataBinderMapperImpl());
    result.add(new com.example.styles.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    result.add(new com.tellevik.orders.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids here run from 0 to 6 over seven names, a separate numbering from the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "big");
      sKeys.put(2, "handler");
      sKeys.put(3, "item");
      sKeys.put(4, "productBlock");
      sKeys.put(5, "purchaseHandler");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag accepted there
     * resolves to a layout id here. The values are read from feature_ballance_impl's R class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_deal_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_deal);
      sKeys.put("layout/item_deal_skeleton_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_deal_skeleton);
      sKeys.put("layout/item_deals_banner_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_deals_banner);
      sKeys.put("layout/item_no_deals_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_no_deals);
    }
  }
}
