/*
 * Turns a layout resource id and an inflated root view into the matching generated binding.
 * getDataBinder first maps the resource id to a small local constant, then checks the root's tag
 * before it builds the Impl class. getLayoutId runs the same mapping backwards from a tag, and
 * convertBrIdToString turns variable ids into names. Layouts from other modules are left to the
 * mappers that collectDependencies returns.
 */
package com.lanrivel.cardmanagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.cardmanagement.databinding.ItemAddCardBindingImpl;
import com.lanrivel.cardmanagement.databinding.ItemUnverifiedCardBindingImpl;
import com.lanrivel.cardmanagement.databinding.ItemUnverifiedCardsBindingImpl;
import com.lanrivel.cardmanagement.databinding.ItemWalletInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the card management module's data-bound layouts (the unverified card rows and the wallet
 * info row, the add-card row) to their binding classes, in the form of the other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not in this module".
   */
  private static final int LAYOUT_ITEMUNVERIFIEDCARD = 1;

  private static final int LAYOUT_ITEMUNVERIFIEDCARDS = 2;

  private static final int LAYOUT_ITEMWALLETINFO = 3;

  private static final int LAYOUT_ITEMADDCARD = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unverified_card_, LAYOUT_ITEMUNVERIFIEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unverified_cards, LAYOUT_ITEMUNVERIFIEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_info, LAYOUT_ITEMWALLETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_card, LAYOUT_ITEMADDCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module maps to 0, skips the switch and returns null, so the caller can
    // try the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the layout marker that data binding writes on the root when it processes the
      // layout; without it the view cannot be matched to a layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMUNVERIFIEDCARD: {
          // Only this exact tag is accepted: a root that carries another layout's marker throws
          // instead of being bound with the wrong class.
          if ("layout/item_unverified_card__0".equals(tag)) {
            return new ItemUnverifiedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unverified_card_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNVERIFIEDCARDS: {
          if ("layout/item_unverified_cards_0".equals(tag)) {
            return new ItemUnverifiedCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unverified_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETINFO: {
          if ("layout/item_wallet_info_0".equals(tag)) {
            return new ItemWalletInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCARD: {
          if ("layout/item_add_card_0".equals(tag)) {
            return new ItemAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding from several root views is never offered here; this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_add_card_0" gives R.layout.item_add_card. An unknown tag gives 0, as
    // does a null tag above.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only _all, handler and item have names here; any other id, such as BR.viewModel, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers of the modules this one depends on; data binding asks them about
    // layouts that this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tellevik.izipaycommon.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.item, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_unverified_card__0", com.lanrivel.cardmanagement.R.layout.item_unverified_card_);
      sKeys.put("layout/item_unverified_cards_0", com.lanrivel.cardmanagement.R.layout.item_unverified_cards);
      sKeys.put("layout/item_wallet_info_0", com.lanrivel.cardmanagement.R.layout.item_wallet_info);
      sKeys.put("layout/item_add_card_0", com.lanrivel.cardmanagement.R.layout.item_add_card);
    }
  }
}
