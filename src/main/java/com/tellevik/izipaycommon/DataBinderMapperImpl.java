/*
 * Layout ids of this module's four bound rows are resolved to binding classes and back.
 * getDataBinder maps the resource id to a local id, checks the root view's tag and builds the
 * matching BindingImpl. getLayoutId turns a tag back into the resource id, and convertBrIdToString
 * names the three variable ids. Layouts and variable ids this module does not know give null or 0,
 * and collectDependencies adds the base adapters' mapper for them.
 */
package com.tellevik.izipaycommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellevik.izipaycommon.databinding.ItemCheckoutCardsInfoBindingImpl;
import com.tellevik.izipaycommon.databinding.ItemCityBindingImpl;
import com.tellevik.izipaycommon.databinding.ItemRegionBindingImpl;
import com.tellevik.izipaycommon.databinding.ItemWarehouseBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of the module's rows: the city, warehouse and region pickers' rows and
 * the checkout's card info row; it brings in the adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout that is not this module's.
   */
  private static final int LAYOUT_ITEMCITY = 1;

  private static final int LAYOUT_ITEMREGION = 2;

  private static final int LAYOUT_ITEMWAREHOUSE = 3;

  private static final int LAYOUT_ITEMCHECKOUTCARDSINFO = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region, LAYOUT_ITEMREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse, LAYOUT_ITEMWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_cards_info, LAYOUT_ITEMCHECKOUTCARDSINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass. Any other resource id reads as 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout must carry its layout tag, so an untagged view is an error and not an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCITY: {
          // The tag must match exactly. For example, a root inflated from item_city carries
          // layout/item_city_0 and gets an ItemCityBindingImpl, while any other tag on that layout
          // throws.
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGION: {
          if ("layout/item_region_0".equals(tag)) {
            return new ItemRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAREHOUSE: {
          if ("layout/item_warehouse_0".equals(tag)) {
            return new ItemWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTCARDSINFO: {
          if ("layout/item_checkout_cards_info_0".equals(tag)) {
            return new ItemCheckoutCardsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_cards_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and no binding is built from several root views, so
    // this always returns null.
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
    // This is the reverse of getDataBinder's lookup: a tag such as layout/item_region_0 gives
    // R.layout.item_region, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 return null, as SparseArray.get does for missing keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so these tables are filled only when a
   * lookup needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_region_0", R.layout.item_region);
      sKeys.put("layout/item_warehouse_0", R.layout.item_warehouse);
      sKeys.put("layout/item_checkout_cards_info_0", R.layout.item_checkout_cards_info);
    }
  }
}
