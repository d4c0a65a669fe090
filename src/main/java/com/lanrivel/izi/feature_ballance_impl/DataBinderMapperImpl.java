/*
 * Turns a layout resource id and its root view into the matching binding object for six item
 * layouts, and answers the reverse lookups asked of a mapper. INTERNAL_LAYOUT_ID_LOOKUP narrows a
 * resource id to a small local constant. getDataBinder switches on that constant, then checks the
 * root view's tag against the layout's expected tag string. getLayoutId goes from a tag string
 * back to a resource id through InnerLayoutIdLookup, and convertBrIdToString names variable ids
 * through InnerBrLookup.
 */
package com.lanrivel.izi.feature_ballance_impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.feature_ballance_impl.databinding.ItemBalanceBindingImpl;
import com.lanrivel.izi.feature_ballance_impl.databinding.ItemCommissionTransactionBindingImpl;
import com.lanrivel.izi.feature_ballance_impl.databinding.ItemGenericTransactionBindingImpl;
import com.lanrivel.izi.feature_ballance_impl.databinding.ItemLoadMoreTransactionsBindingImpl;
import com.lanrivel.izi.feature_ballance_impl.databinding.ItemNoTransactionsBindingImpl;
import com.lanrivel.izi.feature_ballance_impl.databinding.ItemTransactionDateDelimiterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, so a
   * result of 0 in getDataBinder means the layout is not one of these six.
   */
  private static final int LAYOUT_ITEMBALANCE = 1;

  private static final int LAYOUT_ITEMCOMMISSIONTRANSACTION = 2;

  private static final int LAYOUT_ITEMGENERICTRANSACTION = 3;

  private static final int LAYOUT_ITEMLOADMORETRANSACTIONS = 4;

  private static final int LAYOUT_ITEMNOTRANSACTIONS = 5;

  private static final int LAYOUT_ITEMTRANSACTIONDATEDELIMITER = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_transaction, LAYOUT_ITEMCOMMISSIONTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_transaction, LAYOUT_ITEMGENERICTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more_transactions, LAYOUT_ITEMLOADMORETRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_transactions, LAYOUT_ITEMNOTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_date_delimiter, LAYOUT_ITEMTRANSACTIONDATEDELIMITER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads back as 0 and goes straight to the null return, with no
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be the layout name with a _0 suffix. For example, item_balance
      // expects layout/item_balance_0, and any other non-null tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBALANCE: {
          if ("layout/item_balance_0".equals(tag)) {
            return new ItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMISSIONTRANSACTION: {
          if ("layout/item_commission_transaction_0".equals(tag)) {
            return new ItemCommissionTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commission_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENERICTRANSACTION: {
          if ("layout/item_generic_transaction_0".equals(tag)) {
            return new ItemGenericTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_generic_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADMORETRANSACTIONS: {
          if ("layout/item_load_more_transactions_0".equals(tag)) {
            return new ItemLoadMoreTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTRANSACTIONS: {
          if ("layout/item_no_transactions_0".equals(tag)) {
            return new ItemNoTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONDATEDELIMITER: {
          if ("layout/item_transaction_date_delimiter_0".equals(tag)) {
            return new ItemTransactionDateDelimiterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_date_delimiter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant serves layouts bound across several root views. A null or empty array returns
    // null before any lookup, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tagged first view falls through to the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used for "not found" in
    // getDataBinder.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag, such as layout/item_generic_transaction_0, and unboxes the R.layout
    // id stored for it.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 to 3 yield a name here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrivel.cardmanagement.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_remote.DataBinderMapperImpl());
    result.add(new com.lanrivel.core_ui_ext.DataBinderMapperImpl());
    result.add(new com.lanrivel.izi.cu.DataBinderMapperImpl());
    result.add(new com.example.global.DataBinderMapperImpl());
    result.add(new com.example.styles.DataBinderMapperImpl());
    result.add(new com.example.views.DataBinderMapperImpl());
    result.add(new com.tellevik.izipaycommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for variable ids 0 to 3, read only by convertBrIdToString. The holder class is
   * initialised, and the array filled, on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string maps to the R.layout id that
   * getDataBinder accepts it for.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_balance_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_balance);
      sKeys.put("layout/item_commission_transaction_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_commission_transaction);
      sKeys.put("layout/item_generic_transaction_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_generic_transaction);
      sKeys.put("layout/item_load_more_transactions_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_load_more_transactions);
      sKeys.put("layout/item_no_transactions_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_no_transactions);
      sKeys.put("layout/item_transaction_date_delimiter_0", com.lanrivel.izi.feature_ballance_impl.R.layout.item_transaction_date_delimiter);
    }
  }
}
