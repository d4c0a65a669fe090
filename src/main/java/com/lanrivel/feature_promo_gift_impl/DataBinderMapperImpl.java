/*
 * Maps this module's two item layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the tag expected for that layout before the matching
 * binding is built. getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies gives the library the mappers of other modules so their layouts can be
 * resolved too.
 */
package com.lanrivel.feature_promo_gift_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feature_promo_gift_impl.databinding.ItemPromoGiftBannerBindingImpl;
import com.lanrivel.feature_promo_gift_impl.databinding.ItemPromoGiftEnablingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMPROMOGIFTBANNER = 1;

  private static final int LAYOUT_ITEMPROMOGIFTENABLING = 2;

  /**
   * Maps resource id to local number; SparseIntArray returns 0 for a missing key, so callers treat
   * only values above 0 as known layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_gift_banner, LAYOUT_ITEMPROMOGIFTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_gift_enabling, LAYOUT_ITEMPROMOGIFTENABLING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_promo_gift_banner yields 1, and the tag must then equal
    // layout/item_promo_gift_banner_0; any other layout id yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this fails with an exception
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPROMOGIFTBANNER: {
          if ("layout/item_promo_gift_banner_0".equals(tag)) {
            return new ItemPromoGiftBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_gift_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOGIFTENABLING: {
          if ("layout/item_promo_gift_enabling_0".equals(tag)) {
            return new ItemPromoGiftEnablingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_gift_enabling is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Any call that passes the tag check still returns null, because this mapper builds no binding
    // from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no name in this table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of six matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_remote.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.feature_promo_gift_api.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_promo_gift_banner_0", R.layout.item_promo_gift_banner);
      sKeys.put("layout/item_promo_gift_enabling_0", R.layout.item_promo_gift_enabling);
    }
  }
}
