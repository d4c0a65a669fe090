/*
 * Binds one PopularCities item and a RegionHandler to a row of five PopularCityView views and a
 * Space inside a LinearLayout. setHandler, setItem and invalidateAll record bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits. It pushes
 * city regions and visibility when the item or full-refresh bit is set, and attaches click
 * listeners only on a full refresh. Each click goes through an OnClickListener wrapper carrying a
 * source id from 1 to 5 into _internalCallbackOnClick. That method reads the current handler and
 * item and reports the matching city's id and name.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets each OnClickListener wrapper built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ItemPopularRegionsBindingImpl extends ItemPopularRegionsBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-only views, mapBindings fills the array only
        // from the views the layout tags for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemPopularRegionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: index 0 is the root LinearLayout, 1 the Space, and 2 to 6 the five
        // PopularCityView views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPopularRegionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.example.views.PopularCityView) bindings[2]
            , (com.example.views.PopularCityView) bindings[3]
            , (com.example.views.PopularCityView) bindings[4]
            , (com.example.views.PopularCityView) bindings[5]
            , (com.example.views.PopularCityView) bindings[6]
            );
        // Once mapped, each bound view's tag is reset to null, and setRootTag then ties the root
        // view to this binding.
        this.cityImage1.setTag(null);
        this.cityImage2.setTag(null);
        this.cityImage3.setTag(null);
        this.cityImage4.setTag(null);
        this.cityImage5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        // The first pass starts from the full-refresh bit, so both the content block and the
        // listener block in executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing drops any pending handler or item bit. That is
            // harmless here: 0x4 & 0x6 and 0x4 & 0x4 are both non-zero, so the next pass refreshes
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see bits that setters on another thread have just written.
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
        // Variable id 4 is the handler and id 5 the item. Any other id returns false, telling the
        // caller that nothing was bound.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.regions.models.PopularCities) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in neither mask tested by executeBindings (0x6 and 0x4), so a handler change
     * alone redraws nothing. Click handling reads mHandler when the click happens, so a new
     * handler still takes effect.
     */
    public void setHandler(@Nullable com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches the 0x6 mask, so a new item refreshes the regions and visibility but leaves
     * the listeners alone.
     */
    public void setItem(@Nullable com.lanrivel.izi.pages.regions.models.PopularCities Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // therefore leaves a fresh bit, which schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
        com.lanrivel.izi.pages.regions.models.PopularCities item = mItem;
        // Mask 0x6 covers item (0x2) and full refresh (0x4). A null item passes null to every
        // setRegion and false to both visibility calls.
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.views.PopularCityViewKt.setRegion(this.cityImage1, item==null ? null : item.getCity1());
            // cityImage1 and the Space at index 1 both follow item.getShowUkraine(). The (true)
            // branch always picks that getter, while cityImage2 to cityImage5 get no visibility
            // call.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.cityImage1, (item==null) ? false : ((true) ? item.getShowUkraine() : false));
            com.example.views.PopularCityViewKt.setRegion(this.cityImage2, item==null ? null : item.getCity2());
            com.example.views.PopularCityViewKt.setRegion(this.cityImage3, item==null ? null : item.getCity3());
            com.example.views.PopularCityViewKt.setRegion(this.cityImage4, item==null ? null : item.getCity4());
            com.example.views.PopularCityViewKt.setRegion(this.cityImage5, item==null ? null : item.getCity5());
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView1, (item==null) ? false : ((true) ? item.getShowUkraine() : false));
        }
        // The listener fields are final and never change, so they are attached only on a full
        // refresh rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cityImage1.setOnClickListener(mCallback20);
            this.cityImage2.setOnClickListener(mCallback21);
            this.cityImage3.setOnClickListener(mCallback22);
            this.cityImage4.setOnClickListener(mCallback23);
            this.cityImage5.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper in the constructor. Ids outside 1 to 5 match no
        // case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lanrivel.izi.pages.regions.models.PopularCities item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                // The click is dropped silently if the handler, the item or, below, the city is
                // null. Only when all three are present does onRegionClicked run.
                if (handler != null && itemJavaLangObjectNull) {


                    // item.getCity1() != null
                    boolean item_getCity1JavaLangObjectNull = false;
                    // item.getCity1()
                    com.example.global.datarepository.models.regions.PopularRegion item_getCity1 = item.getCity1();


                    item_getCity1JavaLangObjectNull = (item_getCity1) != (null);
                    if (item_getCity1JavaLangObjectNull) {


                        // The handler gets the clicked PopularRegion's id and name, not the region
                        // object itself.
                        handler.onRegionClicked(item_getCity1.getId(), item_getCity1.getName());
                    }
                }
                break;
            }
            // Cases 2 to 5 repeat case 1's three null checks, reading getCity2 through getCity5 in
            // turn.
            case 2: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lanrivel.izi.pages.regions.models.PopularCities item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (handler != null && itemJavaLangObjectNull) {


                    // item.getCity2() != null
                    boolean item_getCity2JavaLangObjectNull = false;
                    // item.getCity2()
                    com.example.global.datarepository.models.regions.PopularRegion item_getCity2 = item.getCity2();


                    item_getCity2JavaLangObjectNull = (item_getCity2) != (null);
                    if (item_getCity2JavaLangObjectNull) {


                        handler.onRegionClicked(item_getCity2.getId(), item_getCity2.getName());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lanrivel.izi.pages.regions.models.PopularCities item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (handler != null && itemJavaLangObjectNull) {


                    // item.getCity3() != null
                    boolean item_getCity3JavaLangObjectNull = false;
                    // item.getCity3()
                    com.example.global.datarepository.models.regions.PopularRegion item_getCity3 = item.getCity3();


                    item_getCity3JavaLangObjectNull = (item_getCity3) != (null);
                    if (item_getCity3JavaLangObjectNull) {


                        handler.onRegionClicked(item_getCity3.getId(), item_getCity3.getName());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lanrivel.izi.pages.regions.models.PopularCities item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (handler != null && itemJavaLangObjectNull) {


                    // item.getCity4() != null
                    boolean item_getCity4JavaLangObjectNull = false;
                    // item.getCity4()
                    com.example.global.datarepository.models.regions.PopularRegion item_getCity4 = item.getCity4();


                    item_getCity4JavaLangObjectNull = (item_getCity4) != (null);
                    if (item_getCity4JavaLangObjectNull) {


                        handler.onRegionClicked(item_getCity4.getId(), item_getCity4.getName());
                    }
                }
                break;
            }
            // Case 5 belongs to cityImage5 through mCallback24.
            case 5: {
                // localize variables for thread safety
                // handler
                com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler handler = mHandler;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.lanrivel.izi.pages.regions.models.PopularCities item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (handler != null && itemJavaLangObjectNull) {


                    // item.getCity5() != null
                    boolean item_getCity5JavaLangObjectNull = false;
                    // item.getCity5()
                    com.example.global.datarepository.models.regions.PopularRegion item_getCity5 = item.getCity5();


                    item_getCity5JavaLangObjectNull = (item_getCity5) != (null);
                    if (item_getCity5JavaLangObjectNull) {


                        // As in the other cases, the call happens on the click thread with no lock
                        // around the field reads.
                        handler.onRegionClicked(item_getCity5.getId(), item_getCity5.getName());
                    }
                }
                break;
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
