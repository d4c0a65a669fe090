/*
 * Resolves this module's seven banner layouts to their binding classes and back again. A layout
 * resource id is first narrowed to a local case number from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then equal the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId runs the other way,
 * from that tag string to the resource id, and convertBrIdToString turns a variable id into its
 * name. collectDependencies returns the mappers of five other packages.
 */
package com.lanrivel.banners_api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.banners_api.databinding.ItemJustinFreeCatalogBannerBindingImpl;
import com.lanrivel.banners_api.databinding.ItemJustinFreeListingBannerBindingImpl;
import com.lanrivel.banners_api.databinding.ItemJustinFreeProductBannerBindingImpl;
import com.lanrivel.banners_api.databinding.ItemJustinNewPricesBannerBindingImpl;
import com.lanrivel.banners_api.databinding.ItemMeestCatalogBannerBindingImpl;
import com.lanrivel.banners_api.databinding.ItemMeestOrdersBannerBindingImpl;
import com.lanrivel.banners_api.databinding.ItemProductTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMJUSTINFREECATALOGBANNER = 1;

  private static final int LAYOUT_ITEMJUSTINFREELISTINGBANNER = 2;

  private static final int LAYOUT_ITEMJUSTINFREEPRODUCTBANNER = 3;

  private static final int LAYOUT_ITEMJUSTINNEWPRICESBANNER = 4;

  private static final int LAYOUT_ITEMMEESTCATALOGBANNER = 5;

  private static final int LAYOUT_ITEMMEESTORDERSBANNER = 6;

  private static final int LAYOUT_ITEMPRODUCTTOP = 7;

  /**
   * Keys are R.layout ids and values are the local case numbers; the numbers start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 can mean the layout is not one of these
   * seven.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_free_catalog_banner, LAYOUT_ITEMJUSTINFREECATALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_free_listing_banner, LAYOUT_ITEMJUSTINFREELISTINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_free_product_banner, LAYOUT_ITEMJUSTINFREEPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_justin_new_prices_banner, LAYOUT_ITEMJUSTINNEWPRICESBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meest_catalog_banner, LAYOUT_ITEMMEESTCATALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meest_orders_banner, LAYOUT_ITEMMEESTORDERSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_top, LAYOUT_ITEMPRODUCTTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this module the lookup yields 0, the if is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout here must be inflated with its root tag set; a null tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_product_top maps to 7, so the tag must be exactly
      // "layout/item_product_top_0" to get an ItemProductTopBindingImpl; any other tag throws
      // IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMJUSTINFREECATALOGBANNER: {
          // The trailing _0 is compared literally, so a tag with any other suffix is rejected
          // here.
          if("layout/item_justin_free_catalog_banner_0".equals(tag)) {
            return new ItemJustinFreeCatalogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_justin_free_catalog_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJUSTINFREELISTINGBANNER: {
          if("layout/item_justin_free_listing_banner_0".equals(tag)) {
            return new ItemJustinFreeListingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_justin_free_listing_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJUSTINFREEPRODUCTBANNER: {
          if("layout/item_justin_free_product_banner_0".equals(tag)) {
            return new ItemJustinFreeProductBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_justin_free_product_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJUSTINNEWPRICESBANNER: {
          if("layout/item_justin_new_prices_banner_0".equals(tag)) {
            return new ItemJustinNewPricesBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_justin_new_prices_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEESTCATALOGBANNER: {
          if("layout/item_meest_catalog_banner_0".equals(tag)) {
            return new ItemMeestCatalogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meest_catalog_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEESTORDERSBANNER: {
          if("layout/item_meest_orders_banner_0".equals(tag)) {
            return new ItemMeestOrdersBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meest_orders_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTOP: {
          if("layout/item_product_top_0".equals(tag)) {
            return new ItemProductTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every stored value
    // has a case above that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // range.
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
    // Null tags map to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first loads that class, so its map is built on the first
    // call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0, 1 and 2 produce a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.lanrivel.preferenceapi.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "item");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string accepted there
   * and each value is the layout id it belongs to.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/item_justin_free_catalog_banner_0", com.lanrivel.banners_api.R.layout.item_justin_free_catalog_banner);
      sKeys.put("layout/item_justin_free_listing_banner_0", com.lanrivel.banners_api.R.layout.item_justin_free_listing_banner);
      sKeys.put("layout/item_justin_free_product_banner_0", com.lanrivel.banners_api.R.layout.item_justin_free_product_banner);
      sKeys.put("layout/item_justin_new_prices_banner_0", com.lanrivel.banners_api.R.layout.item_justin_new_prices_banner);
      sKeys.put("layout/item_meest_catalog_banner_0", com.lanrivel.banners_api.R.layout.item_meest_catalog_banner);
      sKeys.put("layout/item_meest_orders_banner_0", com.lanrivel.banners_api.R.layout.item_meest_orders_banner);
      sKeys.put("layout/item_product_top_0", com.lanrivel.banners_api.R.layout.item_product_top);
    }
  }
}
