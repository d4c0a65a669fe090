/*
 * Keeps a SendingPhoto view in step with a SentPhotoMessage. setItem, invalidateAll and change
 * notifications from the item's two observables each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits to decide whether to call setLoadingState,
 * setReadState or both. Bit 0x1 marks a status-icon change, 0x2 a status change, 0x4 a new item
 * and 0x8 a full refresh. Every access to mDirtyFlags is synchronized on the binding, so bits set
 * between the read and the reset are not lost.
 */
package com.example.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.example.chat.BR;
import com.example.chat.dialog.models.SentPhotoMessage;

public class ItemSendingPhotoBindingImpl extends ItemSendingPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null: the layout has no included layouts and no views looked up by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * mapBindings collects two views: index 0 is the root FrameLayout and index 1 the SendingPhoto
   * handed to the superclass.
   */
  public ItemSendingPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSendingPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 gives one slot per observable: slot 0 tracks observableStatusIcon and slot 1
    // observableStatus, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.example.chat.views.SendingPhoto) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photo.setTag(null);
    setRootTag(root);
    // Forces a first full bind: with no item yet, executeBindings calls setLoadingState(photo,
    // null) and setReadState(photo, 0).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x8 alone satisfies both the 0xd and 0xe masks in
      // executeBindings, so every view update runs.
      mDirtyFlags = 0x8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.example.chat.dialog.models.SentPhotoMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SentPhotoMessage Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 falls in both masks, so a new item re-reads both observables and moves both
      // registrations onto the new item's fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemObservableStatusIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeItemObservableStatus((androidx.databinding.ObservableField<com.example.chat.dialog.models.SentPhotoMessage.LoadingStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemObservableStatusIcon(ObservableInt ItemObservableStatusIcon, int fieldId) {
    // Only a whole-object change (BR._all) marks slot 0 dirty; returning true asks the framework
    // for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemObservableStatus(ObservableField<SentPhotoMessage.LoadingStatus> ItemObservableStatus, int fieldId) {
    if (fieldId == BR._all) {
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
    // Snapshot and clear under the lock, so bits set while this pass runs remain for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemObservableStatusIconGet = 0;
    com.example.chat.dialog.models.SentPhotoMessage item = mItem;
    com.example.chat.dialog.models.SentPhotoMessage.LoadingStatus itemObservableStatusGet = null;
    androidx.databinding.ObservableField<com.example.chat.dialog.models.SentPhotoMessage.LoadingStatus> itemObservableStatus = null;
    androidx.databinding.ObservableInt itemObservableStatusIcon = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is icon change, new item or full refresh. Example: when only observableStatus fires,
        // flags are 0x2, so this block and setReadState are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
          if (item != null) {
            // read item.observableStatusIcon
            itemObservableStatusIcon = item.getObservableStatusIcon();
          }
          // When item is null, slot 0 is registered with null and the icon value stays at its
          // default of 0.
          updateRegistration(0, itemObservableStatusIcon);


          if (itemObservableStatusIcon != null) {
            // read item.observableStatusIcon.get()
            itemObservableStatusIconGet = itemObservableStatusIcon.get();
          }
        }
        // 0xe is status change, new item or full refresh; a null item or null observable leaves
        // the LoadingStatus null.
        if ((dirtyFlags & 0xeL) != 0) {
          if (item != null) {
            // read item.observableStatus
            itemObservableStatus = item.getObservableStatus();
          }
          updateRegistration(1, itemObservableStatus);


          if (itemObservableStatus != null) {
            // read item.observableStatus.get()
            itemObservableStatusGet = itemObservableStatus.get();
          }
        }
    }
    // View updates run after all reads and use the same masks, so each setter runs only when its
    // input may have changed.
    if ((dirtyFlags & 0xeL) != 0) {

      com.example.chat.views.SendingPhotoKt.setLoadingState(this.photo, itemObservableStatusGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.example.chat.views.SendingPhotoKt.setReadState(this.photo, itemObservableStatusIconGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
