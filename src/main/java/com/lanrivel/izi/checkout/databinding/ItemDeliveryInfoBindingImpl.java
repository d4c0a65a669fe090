/*
 * Keeps the delivery-info row in step with a DeliveryInfoBlock and sends its two clickable areas
 * to a DeliveryInfoHandler. The setters and the observable-field callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits, reads only the parts of
 * the item whose bits are set, and moves the observers to the current observable objects. It then
 * pushes text, images, visibility and enabled state to the views. Clicks go through two callbacks
 * with source ids 1 and 2 into _internalCallbackOnClick, which reads the handler and item at the
 * moment of the click.
 */
package com.lanrivel.izi.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_components.extensions.helpers.ObservableString;
import com.lanrivel.izi.checkout.BR;
import com.lanrivel.izi.checkout.R;

public class ItemDeliveryInfoBindingImpl extends ItemDeliveryInfoBinding implements com.lanrivel.izi.checkout.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The clickable user block. It gets mCallback2, and its enabled state follows
   * item.observableCanBeChanged.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Loads item.imageUrl, with the ic_logo_gray drawable passed to setImageUrl along with it.
   */
  @NonNull
  private final com.example.views.CircleImageView mboundView2;
  /**
   * Visibility follows item.isUserDefault.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Shows the item.userError text. Its visibility comes separately from item.userErrorVisible.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  /**
   * Shows userBlock.fullInfo. It is visible only when the user is not the default and no error is
   * visible.
   */
  @NonNull
  private final android.widget.TextView mboundView5;
  /**
   * Shows ic_chevron_right when observableCanBeChanged is true and ic_check when it is false.
   */
  @NonNull
  private final android.widget.ImageView mboundView6;
  /**
   * The cards block. It is visible when item.cardsVisible is true and gets mCallback3.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  /**
   * mboundView8 and mboundView9 receive opposite flags from item.isCardsDefault. mboundView9 also
   * shows item.cardInfo.
   */
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  /**
   * The ids 1 and 2 given when the callbacks are created select the user-block branch and the
   * cards branch in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ItemDeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 10 views into an array. Index 0 is the root LinearLayout, and indexes 1
    // to 9 are the inner views cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemDeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots. Slot ids 0 to 6 are the ids used by updateRegistration
    // and switched on in onFieldChange.
    super(bindingComponent, root, 7
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.example.views.CircleImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Tags the root with this binding, so that bind can find the binding again on the same view.
    setRootTag(root);
    // listeners
    mCallback2 = new com.lanrivel.izi.checkout.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.lanrivel.izi.checkout.generated.callback.OnClickListener(this, 2);
    // Runs after both callbacks exist, because the first binding pass attaches them to mboundView1
    // and mboundView7.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-refresh bit. Every mask in executeBindings that reads the item
        // includes it, so the next pass rereads everything and reattaches the listeners.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.item or BR.handler.
    if (BR.item == variableId) {
      setItem((com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((com.lanrivel.izi.checkout.presentation.handlers.DeliveryInfoHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x80 marks a new item. Each item mask includes 0x80, so every part of the new item is read
      // again and its observers are moved.
      mDirtyFlags |= 0x80L;
    }
    // Notifies observers of BR.item, then schedules the binding pass that applies the new item.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setHandler(@Nullable com.lanrivel.izi.checkout.presentation.handlers.DeliveryInfoHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x100 is set, but no mask in executeBindings tests it. The handler is read only when a
      // click arrives.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot ids match updateRegistration: 0 userError, 1 userErrorVisible, 2 cardInfo, 3
    // isCardsDefault, 4 cardsVisible, 5 isUserDefault, 6 observableCanBeChanged. Each helper sets
    // the low bit for its slot.
    switch (localFieldId) {
      case 0 :
        return onChangeItemUserError((ObservableString) object, fieldId);
      case 1 :
        return onChangeItemUserErrorVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeItemCardInfo((ObservableString) object, fieldId);
      case 3 :
        return onChangeItemIsCardsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeItemCardsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeItemIsUserDefault((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeItemObservableCanBeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemUserError(ObservableString ItemUserError, int fieldId) {
    // Only a whole-value change (BR._all) sets the bit and returns true, which makes the base
    // class request a rebind. Any other field id is ignored. The six helpers below follow the same
    // rule, each for its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemUserErrorVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItemUserErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemCardInfo(ObservableString ItemCardInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsCardsDefault(androidx.databinding.ObservableBoolean ItemIsCardsDefault, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemCardsVisible(androidx.databinding.ObservableBoolean ItemCardsVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsUserDefault(androidx.databinding.ObservableBoolean ItemIsUserDefault, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemObservableCanBeChanged(androidx.databinding.ObservableBoolean ItemObservableCanBeChanged, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets new
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read once into a local, so the whole pass uses one item even if setItem runs at
    // the same time.
    com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock item = mItem;
    java.lang.String itemUserError = null;
    android.graphics.drawable.Drawable itemObservableCanBeChangedBooleanTrigA0InfoCheckItemObservableCanBeChangedBooleanTrigDrawableItemObservableCanBeChangedMboundView6AndroidDrawableIcChevronRightMboundView6AndroidDrawableIcCheck = null;
    androidx.databinding.ObservableField<java.lang.Boolean> itemUserErrorVisible = null;
    ObservableString itemCardInfo = null;
    java.lang.String userBlockFullInfo = null;
    ObservableString itemUserError1 = null;
    boolean itemIsUserDefaultBoolean = false;
    boolean notItemIsUserDefaultBoolean = false;
    java.lang.Boolean javaLangBooleanItemUserErrorVisibleGet = null;
    com.tellevik.userform.models.UserBlock userBlock = null;
    boolean userBlockFullInfoVisible = false;
    boolean userErrorVisibleForUserBlock = false;
    androidx.databinding.ObservableBoolean itemObservableCanBeChanged = null;
    boolean itemObservableCanBeChangedBoolean = false;
    androidx.databinding.ObservableBoolean itemIsUserDefault = null;
    java.lang.String imageUrl = null;
    androidx.databinding.ObservableField<java.lang.Boolean> itemUserErrorVisible1 = null;
    com.lanrivel.izi.checkout.presentation.handlers.DeliveryInfoHandler handler = mHandler;
    boolean itemCardsVisibleBoolean = false;
    androidx.databinding.ObservableBoolean itemIsCardsDefault = null;
    boolean userErrorVisibleInfoUserErrorVisible = false;
    java.lang.String itemCardInfo1 = null;
    boolean itemIsCardsDefaultBoolean = false;
    boolean notItemIsCardsDefaultBoolean = false;
    java.lang.Boolean javaLangBooleanItemUserErrorVisibleGet1 = null;
    androidx.databinding.ObservableBoolean itemCardsVisible = null;

    // 0x2ff covers the full-refresh bit, the item bit and all seven observable bits. If none of
    // them is set, nothing is read from the item.
    if ((dirtyFlags & 0x2ffL) != 0) {


      // imageUrl and userBlock.fullInfo are plain values with no observer, so they are read only
      // on a full refresh or for a new item.
      if ((dirtyFlags & 0x280L) != 0) {

        if (item != null) {
            // read item.userBlock
          userBlock = item.getUserBlock();
            // read item.imageUrl
          imageUrl = item.getImageUrl();
        }


        if (userBlock != null) {
            // read item.userBlock.fullInfo
          userBlockFullInfo = userBlock.getFullInfo();
        }
      }
      if ((dirtyFlags & 0x281L) != 0) {

        if (item != null) {
          // read item.userError
          itemUserError1 = item.getUserError();
        }
        // Moves slot 0's observer to the current userError object and drops the observer on any
        // earlier one. A null value leaves the slot unobserved.
        updateRegistration(0, itemUserError1);


        if (itemUserError1 != null) {
          // read item.userError.get()
          itemUserError = itemUserError1.get();
        }
      }
      if ((dirtyFlags & 0x282L) != 0) {

        if (item != null) {
          // read item.userErrorVisible
          itemUserErrorVisible1 = item.getUserErrorVisible();
          itemUserErrorVisible = item.getUserErrorVisible();
        }
        updateRegistration(1, itemUserErrorVisible1);


        if (itemUserErrorVisible1 != null) {
          // read item.userErrorVisible.get()
          javaLangBooleanItemUserErrorVisibleGet = itemUserErrorVisible1.get();
        }
        // safeUnbox turns a null Boolean into false, so an unset userErrorVisible hides the error
        // text.
        userErrorVisibleInfoUserErrorVisible = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanItemUserErrorVisibleGet);
      }
      if ((dirtyFlags & 0x284L) != 0) {

        if (item != null) {
          // read item.cardInfo
          itemCardInfo = item.getCardInfo();
        }
        updateRegistration(2, itemCardInfo);


        if (itemCardInfo != null) {
          // read item.cardInfo.get()
          itemCardInfo1 = itemCardInfo.get();
        }
      }
      if ((dirtyFlags & 0x288L) != 0) {

        if (item != null) {
          // read item.isCardsDefault
          itemIsCardsDefault = item.isCardsDefault();
        }
        updateRegistration(3, itemIsCardsDefault);


        if (itemIsCardsDefault != null) {
          // read item.isCardsDefault.get()
          itemIsCardsDefaultBoolean = itemIsCardsDefault.get();
        }


        // read !item.isCardsDefault.get()
        notItemIsCardsDefaultBoolean = !itemIsCardsDefaultBoolean;
      }
      if ((dirtyFlags & 0x290L) != 0) {

        if (item != null) {
          // read item.cardsVisible
          itemCardsVisible = item.getCardsVisible();
        }
        updateRegistration(4, itemCardsVisible);


        if (itemCardsVisible != null) {
          // read item.cardsVisible.get()
          itemCardsVisibleBoolean = itemCardsVisible.get();
        }
      }
      if ((dirtyFlags & 0x2a2L) != 0) {

        if (item != null) {
          // read item.isUserDefault
          itemIsUserDefault = item.isUserDefault();
        }
        updateRegistration(5, itemIsUserDefault);


        if (itemIsUserDefault != null) {
          // read item.isUserDefault.get()
          itemIsUserDefaultBoolean = itemIsUserDefault.get();
        }


        // read !item.isUserDefault.get()
        notItemIsUserDefaultBoolean = !itemIsUserDefaultBoolean;
        // The flag for mboundView5 is !isUserDefault && !userErrorVisible. Bit 0x2000 is set only
        // when the user is not the default, which lets the error value be read below. When the
        // user is the default, userBlockFullInfoVisible stays false.
        if((dirtyFlags & 0x2a2L) != 0) {
          if(notItemIsUserDefaultBoolean) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }
      }
      // observableCanBeChanged drives both the enabled state of mboundView1 and the icon in
      // mboundView6, from a single read.
      if ((dirtyFlags & 0x2c0L) != 0) {

        if (item != null) {
          // read item.observableCanBeChanged
          itemObservableCanBeChanged = item.getObservableCanBeChanged();
        }
        updateRegistration(6, itemObservableCanBeChanged);


        if (itemObservableCanBeChanged != null) {
          // read item.observableCanBeChanged.get()
          itemObservableCanBeChangedBoolean = itemObservableCanBeChanged.get();
        }
        if((dirtyFlags & 0x2c0L) != 0) {
          if(itemObservableCanBeChangedBoolean) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }


        // read item.observableCanBeChanged.get() ? ic_chevron_right : ic_check
        itemObservableCanBeChangedBooleanTrigA0InfoCheckItemObservableCanBeChangedBooleanTrigDrawableItemObservableCanBeChangedMboundView6AndroidDrawableIcChevronRightMboundView6AndroidDrawableIcCheck = (itemObservableCanBeChangedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_chevron_right)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_check));
      }
    }
    // Example: isUserDefault false and a null userErrorVisible give safeUnbox false, so
    // userBlockFullInfoVisible becomes true and the full info is shown.
    if ((dirtyFlags & 0x2000L) != 0) {

        if (item != null) {
          // read item.userErrorVisible
          itemUserErrorVisible = item.getUserErrorVisible();
        }
        updateRegistration(1, itemUserErrorVisible);


        if (itemUserErrorVisible != null) {
          // read item.userErrorVisible.get()
          javaLangBooleanItemUserErrorVisibleGet1 = itemUserErrorVisible.get();
        }
        userErrorVisibleForUserBlock = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanItemUserErrorVisibleGet1);
      // read !item.isUserDefault.get() && !item.userErrorVisible.get()
      userBlockFullInfoVisible = !userErrorVisibleForUserBlock;
    }
    if ((dirtyFlags & 0x2c0L) != 0) {

      com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.mboundView1, itemObservableCanBeChangedBoolean);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, itemObservableCanBeChangedBooleanTrigA0InfoCheckItemObservableCanBeChangedBooleanTrigDrawableItemObservableCanBeChangedMboundView6AndroidDrawableIcChevronRightMboundView6AndroidDrawableIcCheck);
    }
    // The listeners never change, so they are attached only on a full refresh: at construction or
    // after invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {

      this.mboundView1.setOnClickListener(mCallback2);
      this.mboundView7.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x280L) != 0) {

      // The URL and the ic_logo_gray drawable go to setImageUrl, and the remaining options are
      // passed as null or false.
      com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView2, imageUrl, (java.lang.Float) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_logo_gray), (java.lang.Boolean) null, (java.lang.String) null, (java.lang.Integer) null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userBlockFullInfo);
    }
    // 0x2a0 combines the full-refresh, item and isUserDefault bits. A change to userErrorVisible
    // alone leaves this view untouched.
    if ((dirtyFlags & 0x2a0L) != 0) {

      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView3, itemIsUserDefaultBoolean);
    }
    if ((dirtyFlags & 0x282L) != 0) {

      // Visibility and text of the error view come from different observables, so either one
      // updates without the other.
      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView4, userErrorVisibleInfoUserErrorVisible);
    }
    if ((dirtyFlags & 0x281L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUserError);
    }
    // The mask includes both isUserDefault (0x20) and userErrorVisible (0x2), because the derived
    // flag depends on both.
    if ((dirtyFlags & 0x2a2L) != 0) {

      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView5, userBlockFullInfoVisible);
    }
    if ((dirtyFlags & 0x290L) != 0) {

      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, itemCardsVisibleBoolean);
    }
    if ((dirtyFlags & 0x288L) != 0) {

      // mboundView8 gets isCardsDefault, and mboundView9 gets its negation.
      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView8, itemIsCardsDefaultBoolean);
      com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView9, notItemIsCardsDefaultBoolean);
    }
    if ((dirtyFlags & 0x284L) != 0) {

      // The cardInfo text goes only to mboundView9, the view shown when isCardsDefault is false.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemCardInfo1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    com.lanrivel.izi.checkout.presentation.handlers.DeliveryInfoHandler handler = mHandler;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock item = mItem;



    // Both branches call the handler only when the handler and the item are both set, and
    // otherwise ignore the click. Source 1 passes item.getUserBlock(). Source 2 passes
    // item.getCards() and item.getSelectedCardId().
    switch(sourceId) {
      case 1: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull && itemJavaLangObjectNull) {


          handler.onUserBlockClicked(item.getUserBlock());
        }
        break;
      }
      case 2: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (handlerJavaLangObjectNull && itemJavaLangObjectNull) {


          handler.onCardsClicked(item.getCards(), item.getSelectedCardId());
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.userError
      flag 1 (0x2L): item.userErrorVisible
      flag 2 (0x4L): item.cardInfo
      flag 3 (0x8L): item.isCardsDefault
      flag 4 (0x10L): item.cardsVisible
      flag 5 (0x20L): item.isUserDefault
      flag 6 (0x40L): item.observableCanBeChanged
      flag 7 (0x80L): item
      flag 8 (0x100L): handler
      flag 9 (0x200L): null
      flag 10 (0x400L): item.observableCanBeChanged.get() ? ic_chevron_right : ic_check
      flag 11 (0x800L): item.observableCanBeChanged.get() ? ic_chevron_right : ic_check
      flag 12 (0x1000L): !isUserDefault
      flag 13 (0x2000L): !isUserDefault
    flag mapping end*/
}
