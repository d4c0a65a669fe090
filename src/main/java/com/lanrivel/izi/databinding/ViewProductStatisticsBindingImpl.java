/*
 * Copies a ProductStatistics item into the statistics layout: six counters become text, and
 * several rows get visibility values from item flags. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose inputs changed. The item's stats and isStatsDefault
 * fields are observed through registration slots 0 and 1, so new values in them redraw without
 * another setItem call. A click on moreStats reaches whichever handler is set at click time.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.generated.callback.OnClickListener;
import com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler;
import com.lanrivel.productapi.models.ProductStatistics;
import com.lanrivel.productapi.models.Stats;
import com.tellevik.orders.R;

public class ViewProductStatisticsBindingImpl extends ViewProductStatisticsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the two views that have ids but no bound expression to slots 13 and 14 of the bindings
    // array, where the constructor reads details and writeToSupport.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.details, 13);
    sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.writeToSupport, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final View mboundView11;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final LinearLayout mboundView8;

  @NonNull
  private final TextView mboundView9;

  /**
   * Single click wrapper for moreStats, created once with source id 1 and attached only during a
   * full refresh.
   */
  @Nullable
  private final View.OnClickListener mCallback92;

  public ViewProductStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a 15-slot array; the private constructor then
    // casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewProductStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots, used later for item.stats (slot 0) and
    // item.isStatsDefault (slot 1).
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's lookup tag is cleared once the view has been located.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.view.View) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.moreStats.setTag(null);
    this.rejectReason.setTag(null);
    setRootTag(root);
    // listeners
    mCallback92 = new OnClickListener(this, 1);
    // Schedules the first pass right away, so the views are filled even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and appears in every mask tested in executeBindings. The
        // other bits are 0x1 for the stats field, 0x2 for isStatsDefault, 0x4 for a new item and
        // 0x8 for a new handler.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any bit counts as pending, including 0x8, which no view depends on.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 5 and 4 match what setItem and setHandler pass to notifyPropertyChanged; any other id
    // changes nothing and returns false.
    if (5 == variableId) {
      setItem((ProductStatistics) variable);
    }
    else if (4 == variableId) {
      setHandler((StatisticsHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductStatistics Item) {
    // The field is assigned before the bit is set, so the pass that follows reads the new item.
    // Bit 0x4 is in masks 0x15, 0x14 and 0x16, so all three groups of views are recomputed.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable StatisticsHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No mask in executeBindings includes 0x8, so a new handler changes no view; the click
      // callback reads mHandler when the click happens.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeItemStats((ObservableField<Stats>) object, fieldId);
      case 1 :
        return onChangeItemIsStatsDefault((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemStats(ObservableField<Stats> ItemStats, int fieldId) {
    // Only a whole-value change (field id 0, which ObservableField reports on set) marks stats
    // dirty; returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsStatsDefault(ObservableField<Boolean> ItemIsStatsDefault, int fieldId) {
    // Same rule as for stats, but sets 0x2, which only mask 0x16 (and the outer 0x17 test)
    // includes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset in one locked step, so bits set after this point stay for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductStatistics item = mItem;
    java.lang.String itemStatsViewsString = null;
    java.lang.String itemStatsChatsString = null;
    java.lang.String itemStatsFavoritesString = null;
    java.lang.String itemStatsShowsString = null;
    java.lang.String itemStatsPhoneString = null;
    java.lang.String itemStatsOrdersString = null;
    int itemStatsViews = 0;
    int itemStatsChats = 0;
    int itemStatsFavorites = 0;
    int itemStatsShows = 0;
    int itemStatsPhone = 0;
    int itemStatsOrders = 0;
    boolean itemShowOrders = false;
    boolean itemShowOrdersInv = false;
    boolean showReason = false;
    boolean showReasonInv = false;
    ObservableField<Stats> itemStats = null;
    Stats itemStatsGet = null;
    ObservableField<Boolean> itemIsStatsDefault = null;
    java.lang.Boolean itemIsStatsDefaultGet = null;
    boolean safeUnboxItemIsStatsDefaultGetInv = false;

    // 0x17 joins every data bit, so a pass caused only by a handler change skips all reads.
    if ((dirtyFlags & 0x17L) != 0) {

        if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.stats
                    itemStats = item.getStats();
                }
            // Runs even when itemStats is null: slot 0 moves to the current field or drops the old
            // item's observer.
            updateRegistration(0, itemStats);

                if (itemStats != null) {
                    // read item.stats.get()
                    itemStatsGet = itemStats.get();
                }

                // With no item or no stats value every counter stays 0, so each text becomes "0"
                // and showOrders stays false, giving mboundView5 false and mboundView8 true.
                if (itemStatsGet != null) {
                    // read item.stats.get().views
                    itemStatsViews = itemStatsGet.getViews();
                    // read item.stats.get().chats
                    itemStatsChats = itemStatsGet.getChats();
                    // read item.stats.get().favorites
                    itemStatsFavorites = itemStatsGet.getFavorites();
                    // read item.stats.get().shows
                    itemStatsShows = itemStatsGet.getShows();
                    // read item.stats.get().showOrders
                    itemShowOrders = itemStatsGet.getShowOrders();
                    // read item.stats.get().phone
                    itemStatsPhone = itemStatsGet.getPhone();
                    // read item.stats.get().orders
                    itemStatsOrders = itemStatsGet.getOrders();
                }

                // read Integer.toString(item.stats.get().views)
                itemStatsViewsString = java.lang.Integer.toString(itemStatsViews);
                // read Integer.toString(item.stats.get().chats)
                itemStatsChatsString = java.lang.Integer.toString(itemStatsChats);
                // read Integer.toString(item.stats.get().favorites)
                itemStatsFavoritesString = java.lang.Integer.toString(itemStatsFavorites);
                // read Integer.toString(item.stats.get().shows)
                itemStatsShowsString = java.lang.Integer.toString(itemStatsShows);
                // read !item.stats.get().showOrders
                itemShowOrdersInv = !itemShowOrders;
                // read Integer.toString(item.stats.get().phone)
                itemStatsPhoneString = java.lang.Integer.toString(itemStatsPhone);
                // read Integer.toString(item.stats.get().orders)
                itemStatsOrdersString = java.lang.Integer.toString(itemStatsOrders);
        }

        // showReason is a plain property, so it is reread only on a new item or a full refresh,
        // never on a field change.
        if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.showReason
                    showReason = item.getShowReason();
                }

                // read !item.showReason
                showReasonInv = !showReason;
        }

        if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.isStatsDefault
                    itemIsStatsDefault = item.isStatsDefault();
                }
            // Slot 1 follows the current isStatsDefault field the same way slot 0 follows stats.
            updateRegistration(1, itemIsStatsDefault);

                // safeUnbox turns a null Boolean into false, so a missing flag makes the inverse
                // true and animateVisible receives true.
                if (itemIsStatsDefault != null) {
                    // read item.isStatsDefault.get()
                    itemIsStatsDefaultGet = itemIsStatsDefault.get();
                }

                // read safeUnbox(!(item.isStatsDefault.get()))
                safeUnboxItemIsStatsDefaultGetInv = !androidx.databinding.ViewDataBinding.safeUnbox(itemIsStatsDefaultGet);
        }
    }
        // View updates reuse the masks of the reads above, so a view is touched only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            ViewExtKt.animateVisible(this.mboundView1, safeUnboxItemIsStatsDefaultGetInv);
        }
        // mboundView11 and rejectReason always receive opposite values from showReason.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            ViewExtKt.setVisibility(this.mboundView11, showReasonInv);
            ViewExtKt.setVisibility(this.rejectReason, showReason);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, itemStatsShowsString);
            TextViewBindingAdapter.setText(this.mboundView3, itemStatsViewsString);
            TextViewBindingAdapter.setText(this.mboundView4, itemStatsFavoritesString);
            // mboundView5 and mboundView8 always receive opposite values from showOrders.
            ViewExtKt.setVisibility(this.mboundView5, itemShowOrders);
            TextViewBindingAdapter.setText(this.mboundView6, itemStatsOrdersString);
            TextViewBindingAdapter.setText(this.mboundView7, itemStatsChatsString);
            ViewExtKt.setVisibility(this.mboundView8, itemShowOrdersInv);
            TextViewBindingAdapter.setText(this.mboundView9, itemStatsPhoneString);
        }
        // Attached only on a full refresh, since mCallback92 never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.moreStats.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        StatisticsHandler handler = mHandler;


        // With no handler the click is dropped. sourceId is not checked because mCallback92 is the
        // only callback this class creates.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onStatisticsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
