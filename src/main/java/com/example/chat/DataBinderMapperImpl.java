/*
 * Turns a layout resource id and an inflated root view into the chat module's binding object, and
 * answers the reverse lookups that data binding asks of a mapper. getDataBinder maps the resource
 * id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the single tag that layout's root must carry before constructing the binding.
 * getLayoutId goes from that same tag string back to the resource id, and convertBrIdToString goes
 * from a variable id to its name. The static tables are filled once, at class load or on first
 * lookup.
 */
package com.example.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chat.databinding.ItemContextBindingImpl;
import com.example.chat.databinding.ItemDelimiterListBindingImpl;
import com.example.chat.databinding.ItemDialogBindingImpl;
import com.example.chat.databinding.ItemDialogLoadingBindingImpl;
import com.example.chat.databinding.ItemDialogWarningBlockBindingImpl;
import com.example.chat.databinding.ItemReceivedContextBindingImpl;
import com.example.chat.databinding.ItemReceivedMessageBindingImpl;
import com.example.chat.databinding.ItemSendingPhotoBindingImpl;
import com.example.chat.databinding.ItemSentContextBindingImpl;
import com.example.chat.databinding.ItemSentMessageBindingImpl;
import com.example.chat.databinding.ItemAlertBindingImpl;
import com.example.chat.databinding.ItemButtonBindingImpl;
import com.example.chat.databinding.ItemSchema1BindingImpl;
import com.example.chat.databinding.ItemSchema2BindingImpl;
import com.example.chat.databinding.ItemSchema3BindingImpl;
import com.example.chat.databinding.ItemSchemaUnsupportedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The chat module's layouts that have a data binding, and the binding class of each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16, one per layout. 0 is left free because SparseIntArray.get returns
   * 0 for a missing key, which getDataBinder reads as "not this module's layout".
   */
  private static final int LAYOUT_ITEMCONTEXT = 1;

  private static final int LAYOUT_ITEMDIALOG = 2;

  private static final int LAYOUT_ITEMDIALOGLOADING = 3;

  private static final int LAYOUT_ITEMDIALOGWARNINGBLOCK = 4;

  private static final int LAYOUT_ITEMRECEIVEDCONTEXT = 5;

  private static final int LAYOUT_ITEMRECEIVEDMESSAGE = 6;

  private static final int LAYOUT_ITEMSENDINGPHOTO = 7;

  private static final int LAYOUT_ITEMSENTCONTEXT = 8;

  private static final int LAYOUT_ITEMSENTMESSAGE = 9;

  /**
   * The numbers do not follow alphabetical order (item_delimiter_list is tenth); only their
   * uniqueness matters to the switch.
   */
  private static final int LAYOUT_ITEMDELIMITERLIST = 10;

  private static final int LAYOUT_ITEMALERT = 11;

  private static final int LAYOUT_ITEMBUTTON = 12;

  private static final int LAYOUT_ITEMSCHEMA1 = 13;

  private static final int LAYOUT_ITEMSCHEMA2 = 14;

  private static final int LAYOUT_ITEMSCHEMA3 = 15;

  private static final int LAYOUT_ITEMSCHEMAUNSUPPORTED = 16;

  /**
   * Maps resource ids to local ids, sized for the sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class loads. The order of the puts does not matter, because each key
    // maps to exactly one constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_context, LAYOUT_ITEMCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_delimiter_list, LAYOUT_ITEMDELIMITERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_dialog_loading, LAYOUT_ITEMDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_dialog_warning_block, LAYOUT_ITEMDIALOGWARNINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_received_context, LAYOUT_ITEMRECEIVEDCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_received_message, LAYOUT_ITEMRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_sending_photo, LAYOUT_ITEMSENDINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_sent_context, LAYOUT_ITEMSENTCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_sent_message, LAYOUT_ITEMSENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_schema_1, LAYOUT_ITEMSCHEMA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_schema_2, LAYOUT_ITEMSCHEMA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_schema_3, LAYOUT_ITEMSCHEMA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.chat.R.layout.item_schema_unsupported, LAYOUT_ITEMSCHEMAUNSUPPORTED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.item_button gives 12. A layout id from another module is absent
    // and gives 0, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws instead of returning null, so a view that lacks its binding tag fails
      // here rather than being offered to other mappers.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The item_button case builds
      // ItemButtonBindingImpl only for "layout/item_button_0"; any other tag, such as
      // "layout/item_alert_0", throws IllegalArgumentException quoting the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCONTEXT: {
          // equals is called on the literal, so a tag that is not a String fails the test and
          // reaches the throw.
          if ("layout/item_context_0".equals(tag)) {
            return new ItemContextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_context is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIMITERLIST: {
          if ("layout/item_delimiter_list_0".equals(tag)) {
            return new ItemDelimiterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delimiter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLOADING: {
          if ("layout/item_dialog_loading_0".equals(tag)) {
            return new ItemDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGWARNINGBLOCK: {
          if ("layout/item_dialog_warning_block_0".equals(tag)) {
            return new ItemDialogWarningBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_warning_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEDCONTEXT: {
          if ("layout/item_received_context_0".equals(tag)) {
            return new ItemReceivedContextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_received_context is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEDMESSAGE: {
          if ("layout/item_received_message_0".equals(tag)) {
            return new ItemReceivedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_received_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDINGPHOTO: {
          if ("layout/item_sending_photo_0".equals(tag)) {
            return new ItemSendingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sending_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENTCONTEXT: {
          if ("layout/item_sent_context_0".equals(tag)) {
            return new ItemSentContextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sent_context is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENTMESSAGE: {
          if ("layout/item_sent_message_0".equals(tag)) {
            return new ItemSentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sent_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERT: {
          if ("layout/item_alert_0".equals(tag)) {
            return new ItemAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTON: {
          if ("layout/item_button_0".equals(tag)) {
            return new ItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEMA1: {
          if ("layout/item_schema_1_0".equals(tag)) {
            return new ItemSchema1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schema_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEMA2: {
          if ("layout/item_schema_2_0".equals(tag)) {
            return new ItemSchema2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schema_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEMA3: {
          if ("layout/item_schema_3_0".equals(tag)) {
            return new ItemSchema3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schema_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEMAUNSUPPORTED: {
          if ("layout/item_schema_unsupported_0".equals(tag)) {
            return new ItemSchemaUnsupportedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schema_unsupported is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, which lets the merged mapper try the next
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // None of this module's layouts is a merge layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both give 0, the same "no layout" answer.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so Java builds its table on this first access rather
    // than when the mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only three ids are known; any other id, such as BR.viewModel (20), gets null from the
    // SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returned so that the base adapters' mapper is consulted alongside this one; the capacity of
    // 1 matches the single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table holding only _all, handler and item, the only variables convertBrIdToString
   * can name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.item, "item");
    }
  }

  /**
   * The keys are the exact tag strings that getDataBinder compares. Adding a layout needs a new
   * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an entry here, all agreeing on
   * the name.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/item_context_0", com.example.chat.R.layout.item_context);
      sKeys.put("layout/item_delimiter_list_0", com.example.chat.R.layout.item_delimiter_list);
      sKeys.put("layout/item_dialog_0", com.example.chat.R.layout.item_dialog);
      sKeys.put("layout/item_dialog_loading_0", com.example.chat.R.layout.item_dialog_loading);
      sKeys.put("layout/item_dialog_warning_block_0", com.example.chat.R.layout.item_dialog_warning_block);
      sKeys.put("layout/item_received_context_0", com.example.chat.R.layout.item_received_context);
      sKeys.put("layout/item_received_message_0", com.example.chat.R.layout.item_received_message);
      sKeys.put("layout/item_sending_photo_0", com.example.chat.R.layout.item_sending_photo);
      sKeys.put("layout/item_sent_context_0", com.example.chat.R.layout.item_sent_context);
      sKeys.put("layout/item_sent_message_0", com.example.chat.R.layout.item_sent_message);
      sKeys.put("layout/item_alert_0", com.example.chat.R.layout.item_alert);
      sKeys.put("layout/item_button_0", com.example.chat.R.layout.item_button);
      sKeys.put("layout/item_schema_1_0", com.example.chat.R.layout.item_schema_1);
      sKeys.put("layout/item_schema_2_0", com.example.chat.R.layout.item_schema_2);
      sKeys.put("layout/item_schema_3_0", com.example.chat.R.layout.item_schema_3);
      sKeys.put("layout/item_schema_unsupported_0", com.example.chat.R.layout.item_schema_unsupported);
    }
  }
}
