/*
 * Resolves the four item layouts of this module to their binding classes and hands everything else
 * to other mappers. A layout resource id is first narrowed to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected layout tag
 * before the matching BindingImpl is built. getLayoutId runs the reverse direction, from tag
 * string to resource id, and convertBrIdToString gives names for variable ids. Layouts not listed
 * here yield null or 0, so the caller can try the mappers returned by collectDependencies.
 */
package com.example.global;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.global.databinding.ItemBottomDialogSelectableBindingImpl;
import com.example.global.databinding.ItemMultiselectBindingImpl;
import com.example.global.databinding.ItemSelectOptionBindingImpl;
import com.example.global.databinding.ItemSelectOptionIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBOTTOMDIALOGSELECTABLE = 1;

  private static final int LAYOUT_ITEMMULTISELECT = 2;

  private static final int LAYOUT_ITEMSELECTOPTION = 3;

  private static final int LAYOUT_ITEMSELECTOPTIONICON = 4;

  /**
   * Maps R.layout ids to the local constants 1 to 4. SparseIntArray.get returns 0 for unknown
   * keys, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_dialog_selectable, LAYOUT_ITEMBOTTOMDIALOGSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiselect, LAYOUT_ITEMMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_option, LAYOUT_ITEMSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_option_icon, LAYOUT_ITEMSELECTOPTIONICON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the method falls through to null and
    // leaves it to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBOTTOMDIALOGSELECTABLE: {
          // The root must carry exactly this tag string. For example, a view inflated from
          // item_multiselect with any other tag throws instead of being bound with the wrong
          // class.
          if ("layout/item_bottom_dialog_selectable_0".equals(tag)) {
            return new ItemBottomDialogSelectableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_dialog_selectable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTISELECT: {
          if ("layout/item_multiselect_0".equals(tag)) {
            return new ItemMultiselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiselect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOPTION: {
          if ("layout/item_select_option_0".equals(tag)) {
            return new ItemSelectOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOPTIONICON: {
          if ("layout/item_select_option_icon_0".equals(tag)) {
            return new ItemSelectOptionIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_option_icon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant builds none of the four layouts. It returns null for an empty array,
    // throws only when a known layout's first root is untagged, and otherwise returns null.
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
    // Reverse of INTERNAL_LAYOUT_ID_LOOKUP: a tag such as layout/item_select_option_0 gives
    // R.layout.item_select_option, and any unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are registered in InnerBrLookup. Any other id returns null from the
    // SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added, each of which resolves layouts from another
    // package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_pagination.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_remote.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.lanrivel.preferenceapi.DataBinderMapperImpl());
    result.add(new com.lanrivel.productdbapi.DataBinderMapperImpl());
    result.add(new com.example.iziapiclient.DataBinderMapperImpl());
    result.add(new com.example.styles.DataBinderMapperImpl());
    return result;
  }

  /**
   * These holder classes keep the tables unloaded until convertBrIdToString or getLayoutId first
   * touches them.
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
      sKeys.put("layout/item_bottom_dialog_selectable_0", R.layout.item_bottom_dialog_selectable);
      sKeys.put("layout/item_multiselect_0", R.layout.item_multiselect);
      sKeys.put("layout/item_select_option_0", R.layout.item_select_option);
      sKeys.put("layout/item_select_option_icon_0", R.layout.item_select_option_icon);
    }
  }
}
