/*
 * Keeps a subscribed-search row in step with its model: name and filter text, a count label whose
 * text and visibility follow two observables, four thumbnails taken from entries 0 to 3 of a photo
 * list, and three click targets. Setters and observable callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the model paths whose bits are set, and writes the matching views. Click callbacks read
 * mItem and mHandler at click time and pass the item's id to open or remove.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the three OnClickListener objects route clicks back into
 * _internalCallbackOnClick along with their source ids.
 */
public class ItemSearchSubBindingImpl extends ItemSearchSubBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, every entry of the bindings array is a view
     * that carries a bound expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Count label. Its text comes from observableCount and its visibility from
     * observableShowCount.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Image views 3 to 6 receive photo list entries 0 to 3 in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Button whose click (source id 2) also opens the item.
     */
    @NonNull
    private final com.example.views.SimplePrimaryButton mboundView8;
    /**
     * Frame whose click (source id 3) removes the item.
     */
    @NonNull
    private final com.example.views.round.RoundKornerFrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener wraps this binding with a source id: 102 carries 1, 103 carries 2 and 104
     * carries 3. The id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemSearchSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a ten-slot array indexed by binding
        // position, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching registration ids 0, 1 and 2 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.views.SimplePrimaryButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.views.round.RoundKornerFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback104 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        mCallback102 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and listener field is set, so the first executeBindings can
        // attach listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every view mask in executeBindings includes 0x20, so
                // this one bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a handler-only 0x10 for which
            // executeBindings writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 4 are the item and handler ids also sent to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel) variable);
        }
        else if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in every view mask (0x29, 0x2a, 0x2c, 0x28). A new item therefore
            // re-reads every model path, but listeners are not reattached, because that needs
            // 0x20.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings. The click callbacks read mHandler when
            // tapped, so a new handler redraws nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemObservableShowCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemObservableProductPhotos((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeItemObservableCount((com.lanrivel.core_components.extensions.helpers.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemObservableShowCount(androidx.databinding.ObservableBoolean ItemObservableShowCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == com.lanrivel.izi.BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds only the count visibility, through mask 0x29.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableProductPhotos(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ItemObservableProductPhotos, int fieldId) {
        if (fieldId == com.lanrivel.izi.BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds only the four thumbnails, through mask 0x2a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableCount(com.lanrivel.core_components.extensions.helpers.ObservableString ItemObservableCount, int fieldId) {
        if (fieldId == com.lanrivel.izi.BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds only the count text, through mask 0x2c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxItemObservableShowCountGet = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos11 = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos10 = null;
        java.lang.String itemName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemObservableCountGet = null;
        java.util.List<java.lang.String> itemObservableProductPhotosGet = null;
        java.lang.String itemFilters = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos12 = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos13 = null;
        // Snapshots the fields into locals so one pass works with a single item and handler even
        // if a setter runs meanwhile.
        com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel item = mItem;
        com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler handler = mHandler;
        androidx.databinding.ObservableBoolean itemObservableShowCount = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> itemObservableProductPhotos = null;
        com.lanrivel.core_components.extensions.helpers.ObservableString itemObservableCount = null;

        // 0x2f covers every bit except the handler's 0x10, so a handler-only change skips all
        // model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1. For example, if only observableShowCount fired, dirtyFlags
            // is 0x1: this block runs, and the photo block (0x2a) and count block (0x2c) are
            // skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.observableShowCount
                        itemObservableShowCount = item.getObservableShowCount();
                    }
                    // Re-registers slot 0 on the current observable. When item is null, null is
                    // passed, which drops the listener on the previous item's observable so it no
                    // longer marks this row dirty.
                    updateRegistration(0, itemObservableShowCount);


                    // With no observable the flag stays false, and false is what setVisibility
                    // receives.
                    if (itemObservableShowCount != null) {
                        // read item.observableShowCount.get()
                        androidXDatabindingViewDataBindingSafeUnboxItemObservableShowCountGet = itemObservableShowCount.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.observableProductPhotos
                        itemObservableProductPhotos = item.getObservableProductPhotos();
                    }
                    // Slot 1 follows the photo list holder in the same way that slot 0 follows the
                    // show-count flag.
                    updateRegistration(1, itemObservableProductPhotos);


                    if (itemObservableProductPhotos != null) {
                        // read item.observableProductPhotos.get()
                        itemObservableProductPhotosGet = itemObservableProductPhotos.get();
                    }


                    // Each index is read only behind a null check on the list, and a null list
                    // leaves all four URLs null.
                    if (itemObservableProductPhotosGet != null) {
                        // read item.observableProductPhotos.get()[(1)]
                        androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos11 = itemObservableProductPhotosGet.get(1);
                    }

                    if (itemObservableProductPhotosGet != null) {
                        // read item.observableProductPhotos.get()[(0)]
                        androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos10 = itemObservableProductPhotosGet.get(0);
                    }

                    if (itemObservableProductPhotosGet != null) {
                        // read item.observableProductPhotos.get()[(3)]
                        androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos13 = itemObservableProductPhotosGet.get(3);
                    }

                    if (itemObservableProductPhotosGet != null) {
                        // read item.observableProductPhotos.get()[(2)]
                        androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos12 = itemObservableProductPhotosGet.get(2);
                    }
            }
            // 0x2c is 0x20 | 0x8 | 0x4, so the count text refreshes on a full rebind, a new item
            // or a change to observableCount.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (item != null) {
                        // read item.observableCount
                        itemObservableCount = item.getObservableCount();
                    }
                    // Slot 2 tracks observableCount, so its changes reach onFieldChange case 2.
                    updateRegistration(2, itemObservableCount);


                    if (itemObservableCount != null) {
                        // read item.observableCount.get()
                        androidXDatabindingViewDataBindingSafeUnboxItemObservableCountGet = itemObservableCount.get();
                    }
            }
            // Name and filters are plain getters with no observable, so they are read again only
            // when 0x20 or 0x8 is set.
            if ((dirtyFlags & 0x28L) != 0) {



                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                        }


                        if (item != null) {
                            // read item.filters
                            itemFilters = item.getFilters();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on the full-rebind bit, because the callback objects
            // stay fixed for the life of the binding.
            this.mboundView0.setOnClickListener(mCallback102);
            this.mboundView8.setOnClickListener(mCallback103);
            this.mboundView9.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null item passes null text for both labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemFilters);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Visibility (mask 0x29) and text (mask 0x2c, below) for this view are separate, so
            // either observable can change without the other being rewritten.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxItemObservableShowCountGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxItemObservableCountGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Only the view and URL differ between the four calls. Every other argument is null or
            // false.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos10, (java.lang.Float) null, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.Integer)null, false);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView4, androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos11, (java.lang.Float) null, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.Integer)null, false);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView5, androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos12, (java.lang.Float) null, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.Integer)null, false);
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.mboundView6, androidXDatabindingViewDataBindingSafeUnboxItemObservableProductPhotos13, (java.lang.Float) null, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.Integer)null, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for the root
        // row, 2 for the button, 3 for the frame.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.id
                int itemId = 0;
                // handler
                com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                handlerJavaLangObjectNull = (handler) != (null);
                // The click does nothing unless both handler and item are non-null at click time.
                if (handlerJavaLangObjectNull) {




                    if (itemJavaLangObjectNull) {


                        itemId = item.getId();

                        // Source ids 1 and 2 both open the item by id. Only id 3 removes it.
                        handler.open(itemId);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.id
                int itemId = 0;
                // handler
                com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    if (itemJavaLangObjectNull) {


                        itemId = item.getId();

                        handler.open(itemId);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel item = mItem;
                // handler
                com.lanrivel.izi.pages.favorites.search.handlers.SubscribedSearchHandler handler = mHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.id
                int itemId = 0;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    if (itemJavaLangObjectNull) {


                        itemId = item.getId();

                        // The frame click removes rather than opens, under the same null guards.
                        handler.remove(itemId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.observableShowCount
        flag 1 (0x2L): item.observableProductPhotos
        flag 2 (0x4L): item.observableCount
        flag 3 (0x8L): item
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
