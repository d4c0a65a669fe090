/*
 * Binds the product card screen's root layout to twelve variables: handlers, models and two
 * ObservableBoolean loading flags. Some values go straight into plain views and the rest are
 * passed down to seven included child bindings. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits and
 * runs only the blocks whose mask matches, where every mask also holds 0x40000, the bit
 * invalidateAll sets. Changes from the two observables and from child bindings arrive through
 * onFieldChange and set bits the same way. After construction, every read and write of mDirtyFlags
 * happens under synchronized(this).
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler;
import com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler;
import com.lanrivel.izi.pages.productcard.models.UserBottomBarModel;
import com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler;
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler;
import com.lanrivel.productapi.models.ProductHeader;
import com.lanrivel.productapi.models.ProductManagementBottomBarModel;
import com.lanrivel.productapi.models.ProductPhotoHeader;
import com.lanrivel.productapi.models.ProductStatistics;

/**
 * The variable fields it reads (mManagementHandler, mProductInfo and so on) and the view
 * references it uses (bottomBar, info, status, photos) are declared in FragmentProductCardBinding,
 * which this class extends.
 */
public class FragmentProductCardBindingImpl extends FragmentProductCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight binding slots, one per view or included binding the constructor reads from
        // bindings[]; each setIncludes call names the parent slot first, then the include tags,
        // the slots their child bindings take, and their layout resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 1, the LinearLayout kept as mboundView1, hosts three includes whose bindings land
        // in slots 12, 13 and 14 and are later passed on as topVip, statistics and info.
        sIncludes.setIncludes(1, 
            new String[] {"view_product_promotion", "view_product_statistics", "item_product_info_header"},
            new int[] {12, 13, 14},
            new int[] {R.layout.view_product_promotion,
                R.layout.view_product_statistics,
                R.layout.item_product_info_header});
        // Slot 2 wraps the photos block include, whose binding fills slot 11 and becomes photos.
        sIncludes.setIncludes(2, 
            new String[] {"layout_product_card_photos_block"},
            new int[] {11},
            new int[] {R.layout.layout_product_card_photos_block});
        // Slot 6 holds the back-and-share include; its binding sits in slot 15 and is kept as
        // mboundView6, so that field's number does not match its slot.
        sIncludes.setIncludes(6, 
            new String[] {"view_back_and_share"},
            new int[] {15},
            new int[] {R.layout.view_back_and_share});
        // Slot 7 holds both bottom bars: slot 16 becomes bottomBar and slot 17 becomes
        // managementBottomBar.
        sIncludes.setIncludes(7, 
            new String[] {"view_user_bottom_bar", "view_activate_product_bottom_bar"},
            new int[] {16, 17},
            new int[] {R.layout.view_user_bottom_bar,
                R.layout.view_activate_product_bottom_bar});
        // Views located by id rather than by binding tag; each id maps to the slot mapBindings
        // stores the view in, for example statisticsDelimiter goes to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.statisticsDelimiter, 8);
        sViewsWithIds.put(com.lanrivel.checkout_api.R.id.loading, 9);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.scrollToRelated, 10);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.coordinatorLayout, 18);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.appBarLayout, 19);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.collapsing, 20);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.statusBlock, 21);
        sViewsWithIds.put(com.tellevik.orders.R.id.toolbar, 22);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.productCardRecyclerView, 23);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.shadow, 24);
        sViewsWithIds.put(com.tellevik.orders.R.id.productName, 25);
        // Slots 26 and 27 hold ViewStubs; the constructor wraps them in ViewStubProxy, so their
        // bindings exist only once the stub is inflated.
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.kabanchikBottomBar, 26);
        sViewsWithIds.put(com.lanrivel.izi.obyavleniya.R.id.pageNotFound, 27);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Child binding taken from slot 15, not slot 6; it is handled like the other six included
     * bindings in invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @NonNull
    private final com.lanrivel.izi.databinding.ViewBackAndShareBinding mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    /**
     * mapBindings walks the view tree under root once and fills a 28-entry array following the
     * tables above; the private constructor then reads fixed slots from that array.
     */
    public FragmentProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable field ids, 0 to 7, that onFieldChange dispatches
        // on. The other arguments are cast straight from their slots, so a layout whose view types
        // differ fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (com.lanrivel.izi.databinding.ViewUserBottomBarBinding) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (com.lanrivel.izi.databinding.ItemProductInfoHeaderBinding) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (android.view.View) bindings[9]
            , (com.lanrivel.izi.databinding.ViewActivateProductBottomBarBinding) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , (com.lanrivel.izi.databinding.LayoutProductCardPhotosBlockBinding) bindings[11]
            , (com.example.views.AdvancedRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (com.lanrivel.izi.databinding.ViewProductStatisticsBinding) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lanrivel.izi.databinding.ViewProductPromotionBinding) bindings[12]
            );
        // Each included binding is linked to this one as its parent; the two ViewStubProxy objects
        // are linked through setContainingBinding instead.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.info);
        this.kabanchikBottomBar.setContainingBinding(this);
        setContainedBinding(this.managementBottomBar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the marker tag that mapBindings used to find this view, as is done below for each
        // directly bound view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lanrivel.izi.databinding.ViewBackAndShareBinding) bindings[15];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.pageNotFound.setContainingBinding(this);
        setContainedBinding(this.photos);
        this.root.setTag(null);
        setContainedBinding(this.statistics);
        this.status.setTag(null);
        this.toolbarTint.setTag(null);
        setContainedBinding(this.topVip);
        // setRootTag attaches this binding to root, then invalidateAll sets the full-rebind bit so
        // the first executeBindings pass runs every block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40000 alone matches every mask in executeBindings, so
                // any individual bits it overwrites are still covered.
                mDirtyFlags = 0x40000L;
        }
        // Each child is invalidated too, so its own next pass rebinds everything as well.
        photos.invalidateAll();
        topVip.invalidateAll();
        statistics.invalidateAll();
        info.invalidateAll();
        mboundView6.invalidateAll();
        bottomBar.invalidateAll();
        managementBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photos.hasPendingBindings()) {
            return true;
        }
        if (topVip.hasPendingBindings()) {
            return true;
        }
        if (statistics.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (managementBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter; any id not listed returns false so the caller knows
        // nothing was set. null passes every cast and is stored as is, while a non-null value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setManagementHandler((ManagementBarHandler) variable);
        }
        else if (3 == variableId) {
            setChatLoading((ObservableBoolean) variable);
        }
        else if (11 == variableId) {
            setProductInfo((ProductHeader) variable);
        }
        else if (9 == variableId) {
            setPhotoHeader((ProductPhotoHeader) variable);
        }
        else if (1 == variableId) {
            setBackAndShare((BackAndShareHandler) variable);
        }
        else if (19 == variableId) {
            setUserHandler((ProductUserHandler) variable);
        }
        else if (18 == variableId) {
            setUser((UserBottomBarModel) variable);
        }
        else if (17 == variableId) {
            setStatisticsModel((ProductStatistics) variable);
        }
        else if (12 == variableId) {
            setProductInfoHandler((ProductHeaderHandler) variable);
        }
        else if (6 == variableId) {
            setManagementBar((ProductManagementBottomBarModel) variable);
        }
        else if (16 == variableId) {
            setStatisticHandler((StatisticsHandler) variable);
        }
        else if (8 == variableId) {
            setPhoneLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManagementHandler(@Nullable ManagementBarHandler ManagementHandler) {
        // Every setter has this shape: store the value, set its own bit (0x100 here) under the
        // lock, notify observers of this binding with the variable id, then request a rebind. The
        // old value is not compared, so setting the same value again still triggers a pass.
        this.mManagementHandler = ManagementHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setChatLoading(@Nullable ObservableBoolean ChatLoading) {
        // Moves the change listener from the previous ObservableBoolean to this one under local
        // field id 3, so later set() calls on it reach onChangeChatLoading; passing null removes
        // the old registration.
        updateRegistration(3, ChatLoading);
        this.mChatLoading = ChatLoading;
        synchronized(this) {
            // 0x8 is also the bit onChangeChatLoading sets, so replacing the object and toggling
            // its value lead to the same block in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProductInfo(@Nullable ProductHeader ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPhotoHeader(@Nullable ProductPhotoHeader PhotoHeader) {
        this.mPhotoHeader = PhotoHeader;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBackAndShare(@Nullable BackAndShareHandler BackAndShare) {
        this.mBackAndShare = BackAndShare;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUserHandler(@Nullable ProductUserHandler UserHandler) {
        this.mUserHandler = UserHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBottomBarModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setStatisticsModel(@Nullable ProductStatistics StatisticsModel) {
        this.mStatisticsModel = StatisticsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setProductInfoHandler(@Nullable ProductHeaderHandler ProductInfoHandler) {
        this.mProductInfoHandler = ProductInfoHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setManagementBar(@Nullable ProductManagementBottomBarModel ManagementBar) {
        this.mManagementBar = ManagementBar;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStatisticHandler(@Nullable StatisticsHandler StatisticHandler) {
        this.mStatisticHandler = StatisticHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPhoneLoading(@Nullable androidx.databinding.ObservableBoolean PhoneLoading) {
        // Same pattern as setChatLoading, using local field id 7 and bit 0x80. The local field id
        // and the variable id passed to notifyPropertyChanged, 8, are separate numberings and must
        // not be mixed up.
        updateRegistration(7, PhoneLoading);
        this.mPhoneLoading = PhoneLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photos.setLifecycleOwner(lifecycleOwner);
        topVip.setLifecycleOwner(lifecycleOwner);
        statistics.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        managementBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered object changed: 0, 1, 2, 4, 5 and 6 are included
        // bindings, and 3 and 7 are the two ObservableBooleans. An unknown id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTopVip((com.lanrivel.izi.databinding.ViewProductPromotionBinding) object, fieldId);
            case 1 :
                return onChangeStatistics((com.lanrivel.izi.databinding.ViewProductStatisticsBinding) object, fieldId);
            case 2 :
                return onChangeInfo((com.lanrivel.izi.databinding.ItemProductInfoHeaderBinding) object, fieldId);
            case 3 :
                return onChangeChatLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeManagementBottomBar((com.lanrivel.izi.databinding.ViewActivateProductBottomBarBinding) object, fieldId);
            case 5 :
                return onChangePhotos((com.lanrivel.izi.databinding.LayoutProductCardPhotosBlockBinding) object, fieldId);
            case 6 :
                return onChangeBottomBar((com.lanrivel.izi.databinding.ViewUserBottomBarBinding) object, fieldId);
            case 7 :
                return onChangePhoneLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopVip(com.lanrivel.izi.databinding.ViewProductPromotionBinding TopVip, int fieldId) {
        // Only fieldId 0, a change of the object as a whole, counts; a change reported for a
        // single property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1. No block in executeBindings tests this bit on its own, but it
                    // makes mDirtyFlags nonzero, so hasPendingBindings reports work and the next
                    // pass flushes topVip through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as onChangeTopVip, with bit 0x2 for statistics.
     */
    private boolean onChangeStatistics(com.lanrivel.izi.databinding.ViewProductStatisticsBinding Statistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.lanrivel.izi.databinding.ItemProductInfoHeaderBinding Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatLoading(ObservableBoolean ChatLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls inside the 0x40008 mask, so the next pass hands chatLoading to
                    // bottomBar again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagementBottomBar(com.lanrivel.izi.databinding.ViewActivateProductBottomBarBinding ManagementBottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotos(com.lanrivel.izi.databinding.LayoutProductCardPhotosBlockBinding Photos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.lanrivel.izi.databinding.ViewUserBottomBarBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneLoading(androidx.databinding.ObservableBoolean PhoneLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 falls inside the 0x40080 mask, which sends phoneLoading to bottomBar
                    // again.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs during this pass sets its bit
            // in the fresh mDirtyFlags and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productInfoPublicationDate = null;
        boolean productInfoShowStatus = false;
        java.lang.String productInfoStatus = null;
        java.lang.String statisticsModelStateStatusText = null;
        boolean productInfoNegatedShowStatus = false;
        int statisticsModelStateStatusTextColor = 0;
        // Each field is copied to a local once, so all blocks in this pass see the same values
        // even if a setter runs at the same time.
        com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler managementHandler = mManagementHandler;
        androidx.databinding.ObservableBoolean chatLoading = mChatLoading;
        com.lanrivel.productapi.models.ProductHeader productInfo = mProductInfo;
        com.lanrivel.productapi.models.ProductPhotoHeader photoHeader = mPhotoHeader;
        com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler backAndShare = mBackAndShare;
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler userHandler = mUserHandler;
        com.lanrivel.izi.pages.productcard.models.UserBottomBarModel user = mUser;
        com.lanrivel.productapi.models.ProductStatistics statisticsModel = mStatisticsModel;
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductHeaderHandler productInfoHandler = mProductInfoHandler;
        com.lanrivel.productapi.models.ProductManagementBottomBarModel managementBar = mManagementBar;
        com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler statisticHandler = mStatisticHandler;
        androidx.databinding.ObservableBoolean phoneLoading = mPhoneLoading;
        com.lanrivel.productapi.models.ProductState statisticsModelState = null;

        // Each mask is one variable bit OR 0x40000, so a block runs when that variable changed or
        // after invalidateAll. For example, after only setUser, dirtyFlags is 0x2000 and only the
        // 0x42000 block below runs.
        if ((dirtyFlags & 0x40008L) != 0) {
                if (chatLoading != null) {
                    // read chatLoading.get()
                    chatLoading.get();
                }
        }
        // With productInfo null the three reads are skipped, leaving date and status null and
        // showStatus false, so the negated flag below becomes true.
        if ((dirtyFlags & 0x40200L) != 0) {
                if (productInfo != null) {
                    // read productInfo.getClearPublicationDate()
                    productInfoPublicationDate = productInfo.getClearPublicationDate();
                    // read productInfo.getStatus()
                    productInfoStatus = productInfo.getStatus();
                    // read productInfo.getShowStatus()
                    productInfoShowStatus = productInfo.getShowStatus();
                }

                // read !productInfo.showStatus
                productInfoNegatedShowStatus = !productInfoShowStatus;
        }
        // statisticsModel and its state are each null-checked; if either is null, the text stays
        // null and the colour stays 0, and those values are still written to mboundView4 below.
        if ((dirtyFlags & 0x44000L) != 0) {
                if (statisticsModel != null) {
                    // read statisticsModel.getState()
                    statisticsModelState = statisticsModel.getState();
                }

                if (statisticsModelState != null) {
                    // read statisticsModel.state.statusText
                    statisticsModelStateStatusText = statisticsModelState.getStatusText();
                    // read statisticsModel.state.statusTextColor
                    statisticsModelStateStatusTextColor = statisticsModelState.getStatusTextColor();
                }
        }
        if ((dirtyFlags & 0x40080L) != 0) {
                if (phoneLoading != null) {
                    // read phoneLoading.get()
                    phoneLoading.get();
                }
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            // bottomBar receives the ObservableBoolean object itself, not the value read from it
            // above.
            this.bottomBar.setChatLoading(chatLoading);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            this.bottomBar.setHandler(userHandler);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            this.bottomBar.setItem(user);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            this.bottomBar.setPhoneLoading(phoneLoading);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            this.info.setHandler(productInfoHandler);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            this.info.setItem(productInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productInfoPublicationDate);
            // mboundView7 and status receive opposite booleans from showStatus. With showStatus
            // true, status gets true and mboundView7 false; with a null productInfo, mboundView7
            // gets true and status false.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView7, productInfoNegatedShowStatus);
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.status, productInfoShowStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, productInfoStatus);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            this.managementBottomBar.setHandler(managementHandler);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            this.managementBottomBar.setItem(managementBar);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
                    // One statisticsModel change updates mboundView4's colour and text and hands
                    // the same model to both statistics and topVip.
                    com.lanrivel.core_ui_ext.BindingAdaptersKt.setSafeTextColor(this.mboundView4, statisticsModelStateStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statisticsModelStateStatusText);
            this.statistics.setItem(statisticsModel);
            this.topVip.setItem(statisticsModel);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            // backAndShare goes to both mboundView6 and photos, so the two blocks share one
            // handler.
            this.mboundView6.setHandler(backAndShare);
            this.photos.setHandler(backAndShare);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            this.photos.setItem(photoHeader);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // statisticHandler likewise feeds both statistics and topVip.
            this.statistics.setHandler(statisticHandler);
            this.topVip.setHandler(statisticHandler);
        }
        // Children are flushed only after all their variables have been set above, so each one
        // binds with the values from this pass in a single run.
        executeBindingsOn(this.photos);
        executeBindingsOn(this.topVip);
        executeBindingsOn(this.statistics);
        executeBindingsOn(this.info);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.managementBottomBar);
        // A view stub's binding exists only after inflation, so it is flushed only when getBinding
        // is non-null; before that there is nothing to bind.
        if(this.kabanchikBottomBar.getBinding() != null) {
            executeBindingsOn(this.kabanchikBottomBar.getBinding());
        }if(this.pageNotFound.getBinding() != null) {
            executeBindingsOn(this.pageNotFound.getBinding());
        }
    }
}
