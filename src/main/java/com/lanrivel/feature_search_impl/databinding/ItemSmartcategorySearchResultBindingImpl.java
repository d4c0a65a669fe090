/*
 * Binds one search-result row: a LinearLayout root whose clicks go to a handler, and a TextView
 * that shows the item's formatted result. Each setter stores its value, sets a bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views they affect. A click reads the current handler and item when it happens,
 * so the listener is attached once and is not rebuilt for later items.
 */
package com.lanrivel.feature_search_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivel.feature_search_impl.BR;
import com.lanrivel.feature_search_impl.generated.callback.OnClickListener;

public class ItemSmartcategorySearchResultBindingImpl extends ItemSmartcategorySearchResultBinding implements OnClickListener.Listener {

    @Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // No included layouts or extra id-mapped views exist, so both lookup tables stay null and
    // mapBindings finds only the two tagged views.
    sIncludes = null;
    sViewsWithIds = null;
}
// views
@NonNull
private final android.widget.LinearLayout mboundView0;
@NonNull
private final android.widget.TextView mboundView1;
@Nullable
private final android.view.View.OnClickListener mCallback7;

public ItemSmartcategorySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of bound views mapBindings must return: index 0 is the root LinearLayout
    // and index 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private ItemSmartcategorySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags were needed only for lookup in mapBindings, and they are cleared once each view is
    // held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new OnClickListener(this, 1);
    // Replaces the all-ones starting value of mDirtyFlags with just 0x4, so the first
    // executeBindings attaches the click listener and sets the text.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // The value is assigned rather than or-ed, because 0x4 alone already makes
            // executeBindings attach the listener and, through the 0x6 mask, refresh the text.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
            // Any set bit means a rebind is still owed; the lock pairs with the setters, which may
            // run on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id leaves variableSet false, so the caller learns the variable does not belong to
    // this layout; a value of the wrong type fails the cast with ClassCastException.
    if (BR.handler == variableId) {
        setHandler((com.lanrivel.feature_search_impl.presentation.handlers.SmartCatSearchHandler) variable);
    }
    else if (BR.item == variableId) {
        setItem((com.lanrivel.feature_search_impl.presentation.models.SmartCatSearchResult) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setHandler(@Nullable com.lanrivel.feature_search_impl.presentation.handlers.SmartCatSearchHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        // 0x1 marks the handler, but no view reads it during executeBindings, since the click
        // callback reads mHandler itself.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
}
@Override
public void setItem(@Nullable com.lanrivel.feature_search_impl.presentation.models.SmartCatSearchResult Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared in one locked step, so a setter that runs during binding
        // sets fresh bits and gets its own rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.lanrivel.feature_search_impl.presentation.handlers.SmartCatSearchHandler handler = mHandler;
    com.lanrivel.feature_search_impl.presentation.models.SmartCatSearchResult item = mItem;
    java.lang.CharSequence javaLangStringItemFormattedResult = null;

    // 0x6 means an item change (0x2) or a full refresh (0x4). For example, after setItem the flags
    // are 0x2: 0x2 & 0x6 is non-zero, so the text is refreshed, while 0x2 & 0x4 is zero, so the
    // listener is left alone.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the text null, and that null is passed on to the TextView as
                // is.
                if (item != null) {
                    // read item.formattedResult
                    javaLangStringItemFormattedResult = item.getFormattedResult();
                }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener is attached only on a full refresh, because the same one serves every later
        // item.
        this.mboundView0.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemFormattedResult);
    }
}
// Listener Stub Implementations
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler
    com.lanrivel.feature_search_impl.presentation.handlers.SmartCatSearchHandler handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // item
    com.lanrivel.feature_search_impl.presentation.models.SmartCatSearchResult item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    // sourceId is not checked, since this class creates one callback. Nothing happens if the
    // handler or the item is null at click time; otherwise the handler gets item.getResult(), not
    // the formatted text shown.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            handler.search(item.getResult());
        }
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): handler
    flag 1 (0x2L): item
    flag 2 (0x4L): null
flag mapping end*/
}
