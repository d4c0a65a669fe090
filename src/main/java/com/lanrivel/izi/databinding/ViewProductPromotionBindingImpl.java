/*
 * Binds a ProductStatistics item and a StatisticsHandler to a promotion view. The view has two
 * promo sections, top and vip, each showing a title, duration, end date, autorenew status and
 * checkbox, plus a stats container. setItem, setHandler and changes in five observables set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * the item's PromoInfo objects and re-registers the observables it read. It then pushes text,
 * visibility, checked and enabled state only to the views whose bits are dirty. Clicks go through
 * four listener objects whose ids _internalCallbackOnClick routes to the handler held at click
 * time.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.izi.R;
import com.lanrivel.productapi.models.PromoInfo;

public class ViewProductPromotionBindingImpl extends ViewProductPromotionBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the mapping step gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that carry their own ids to slots 25 and 26 of the 27-slot bindings
        // array built in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autorenewVipTitle, 25);
        sViewsWithIds.put(R.id.autorenewTopTitle, 26);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this). 0x1, 0x2, 0x4, 0x8 and
     * 0x10 are the five observables in onFieldChange order, 0x20 is the item, 0x40 is the handler
     * and 0x80 means rebind everything. The constructor's invalidateAll replaces the initial -1
     * with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout statsContainer;
    @NonNull
    private final ImageView vipEnabledIcon;
    @NonNull
    private final ImageView topEnabledIcon;
    @NonNull
    private final TextView topTitle;
    @NonNull
    private final TextView topDurationLabel;
    @NonNull
    private final TextView topDuration;
    @NonNull
    private final TextView topValidUntil;
    @NonNull
    private final TextView topAutorenewAfter;
    @NonNull
    private final TextView topAutorenewLabel;
    @NonNull
    private final TextView vipTitle;
    @NonNull
    private final TextView topBadge;
    @NonNull
    private final ConstraintLayout topInfoContainer;
    @NonNull
    private final TextView vipInfoLabel;
    @NonNull
    private final TextView vipDuration;
    @NonNull
    private final TextView vipValidUntil;
    @NonNull
    private final TextView vipAutorenewAfter;
    @NonNull
    private final TextView vipAutorenewLabel;
    @NonNull
    private final TextView vipBadge;
    @NonNull
    private final ConstraintLayout vipInfoContainer;
    /**
     * Each of these four listeners carries a source id (top buy 4, top checkout 3, vip buy 2, vip
     * checkbox 1), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener topBuyCallback;
    @Nullable
    private final android.view.View.OnClickListener topCheckoutCallback;
    @Nullable
    private final android.view.View.OnClickListener vipBuyCallback;
    @Nullable
    private final android.view.View.OnClickListener vipCheckboxCallback;

    public ViewProductPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 27 views of the layout into an array indexed by binding slot, then hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewProductPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration and onFieldChange, 0
        // to 4. The eight views that follow fill the base class's public view fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.example.views.StatelessCheckbox) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (com.example.views.StatelessCheckbox) bindings[11]
            );
        // Each mapped view's tag is reset to null after mapping, so the tag no longer holds
        // binding bookkeeping.
        this.autorenewTopStatus.setTag(null);
        this.autorenewVipStatus.setTag(null);
        this.statsContainer = (android.widget.LinearLayout) bindings[0];
        this.statsContainer.setTag(null);
        this.vipEnabledIcon = (android.widget.ImageView) bindings[1];
        this.vipEnabledIcon.setTag(null);
        this.topEnabledIcon = (android.widget.ImageView) bindings[13];
        this.topEnabledIcon.setTag(null);
        this.topTitle = (android.widget.TextView) bindings[14];
        this.topTitle.setTag(null);
        this.topDurationLabel = (android.widget.TextView) bindings[15];
        this.topDurationLabel.setTag(null);
        this.topDuration = (android.widget.TextView) bindings[16];
        this.topDuration.setTag(null);
        this.topValidUntil = (android.widget.TextView) bindings[17];
        this.topValidUntil.setTag(null);
        this.topAutorenewAfter = (android.widget.TextView) bindings[18];
        this.topAutorenewAfter.setTag(null);
        this.topAutorenewLabel = (android.widget.TextView) bindings[19];
        this.topAutorenewLabel.setTag(null);
        this.vipTitle = (android.widget.TextView) bindings[2];
        this.vipTitle.setTag(null);
        this.topBadge = (android.widget.TextView) bindings[20];
        this.topBadge.setTag(null);
        this.topInfoContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.topInfoContainer.setTag(null);
        this.vipInfoLabel = (android.widget.TextView) bindings[3];
        this.vipInfoLabel.setTag(null);
        this.vipDuration = (android.widget.TextView) bindings[4];
        this.vipDuration.setTag(null);
        this.vipValidUntil = (android.widget.TextView) bindings[5];
        this.vipValidUntil.setTag(null);
        this.vipAutorenewAfter = (android.widget.TextView) bindings[6];
        this.vipAutorenewAfter.setTag(null);
        this.vipAutorenewLabel = (android.widget.TextView) bindings[7];
        this.vipAutorenewLabel.setTag(null);
        this.vipBadge = (android.widget.TextView) bindings[8];
        this.vipBadge.setTag(null);
        this.vipInfoContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.vipInfoContainer.setTag(null);
        this.topBuy.setTag(null);
        this.topCheckout.setTag(null);
        this.vipBuy.setTag(null);
        this.vipCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        topCheckoutCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 3);
        topBuyCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 4);
        vipCheckboxCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        vipBuyCallback = new com.lanrivel.izi.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners, which are set only when bit 0x80 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings,
                // so it alone forces each block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the handler-only bit 0x40, counts as pending even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the item and id 4 the handler. Any other id returns false so the caller
        // knows the variable was not taken. A wrong object type for ids 4 or 5 fails at the cast.
        if (5 == variableId) {
            setItem((com.lanrivel.productapi.models.ProductStatistics) variable);
        }
        else if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrivel.productapi.models.ProductStatistics Item) {
        // The field is stored before the bit is set, so a rebind triggered by the bit already sees
        // the new item. Views change only later, in executeBindings, not in this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler Handler) {
        // Bit 0x40 is left out of every mask in executeBindings. A new handler updates no views
        // and is only picked up by the click callbacks.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 top
        // enabledAutorenew, 1 vip observableAutorenew, 2 vip enabledAutorenew, 3 isStatsDefault, 4
        // top observableAutorenew. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTopInfoEnabledAutorenew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemVipInfoObservableAutorenew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemVipInfoEnabledAutorenew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsStatsDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemTopInfoObservableAutorenew((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopInfoEnabledAutorenew(androidx.databinding.ObservableBoolean ItemTopInfoEnabledAutorenew, int fieldId) {
        // Only fieldId 0, the whole-object change id, is handled. Any other property id returns
        // false and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVipInfoObservableAutorenew(androidx.databinding.ObservableBoolean ItemVipInfoObservableAutorenew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVipInfoEnabledAutorenew(androidx.databinding.ObservableBoolean ItemVipInfoEnabledAutorenew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsStatsDefault(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsStatsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopInfoObservableAutorenew(androidx.databinding.ObservableBoolean ItemTopInfoObservableAutorenew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.productapi.models.ProductStatistics item = mItem;
        com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler handler = mHandler;
        PromoInfo topInfo = null;
        PromoInfo vipInfo = null;
        boolean topVisible = false;
        boolean topHidden = false;
        boolean topAutorenew = false;
        boolean topAutorenewEnabled = false;
        boolean topEnabled = false;
        boolean topDisabled = false;
        java.lang.String topStatusText = null;
        java.lang.String topTitleText = null;
        java.lang.String topDurationText = null;
        java.lang.String topValidUntilText = null;
        java.lang.String topAutorenewAfterText = null;
        boolean vipVisible = false;
        boolean vipHidden = false;
        boolean vipAutorenew = false;
        boolean vipAutorenewEnabled = false;
        boolean vipEnabled = false;
        boolean vipDisabled = false;
        java.lang.String vipStatusText = null;
        java.lang.String vipTitleText = null;
        java.lang.String vipDurationText = null;
        java.lang.String vipValidUntilText = null;
        java.lang.String vipAutorenewAfterText = null;
        // value used for the vip "valid until" visibility when the vip promo is not enabled
        boolean vipValidUntilFallback = false;
        boolean showStats = false;

        // 0xbf is every bit except the handler bit 0x40, so a handler-only change skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xb1 covers the item, the full rebind and the two top observables, any of which
            // needs topInfo re-read.
            if ((dirtyFlags & 0xb1L) != 0) {
                if (item != null) {
                    // read item.topInfo
                    topInfo = item.getTopInfo();
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    androidx.databinding.ObservableBoolean topObservableAutorenew = null;
                    if (topInfo != null) {
                        // read item.topInfo.visible
                        topVisible = topInfo.isVisible();
                        // read item.topInfo.observableAutorenew
                        topObservableAutorenew = topInfo.getObservableAutorenew();
                    }
                    // Re-registers slot 4 with the current observable, or with null when topInfo
                    // is null. A replaced item thus stops driving this view through its old
                    // observable.
                    updateRegistration(4, topObservableAutorenew);
                    // Records the visibility branch in the local bit set: 0x2000000 for visible,
                    // 0x1000000 for hidden. Only 0x2000000 is tested later, to decide whether
                    // topInfo.isEnabled must be read.
                    dirtyFlags |= topVisible ? 0x2000000L : 0x1000000L;
                    if ((dirtyFlags & 0xa0L) != 0) {
                        // topHidden is used only by the 0xa0 view block, so it is computed only
                        // when the item changed or everything is being rebound.
                        topHidden = !topVisible;
                    }
                    if (topObservableAutorenew != null) {
                        // read item.topInfo.observableAutorenew.get()
                        topAutorenew = topObservableAutorenew.get();
                    }
                    dirtyFlags |= topAutorenew ? 0x20000L : 0x10000L;
                    // A null observable leaves topAutorenew false, so the status text then reads
                    // as the disabled string.
                    topStatusText = topAutorenew ? autorenewTopStatus.getResources().getString(R.string.enabled) : autorenewTopStatus.getResources().getString(R.string.disabled);
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    androidx.databinding.ObservableBoolean topEnabledAutorenew = null;
                    if (topInfo != null) {
                        // read item.topInfo.enabledAutorenew
                        topEnabledAutorenew = topInfo.getEnabledAutorenew();
                    }
                    // Slot 0 tracks enabledAutorenew. Its value later drives only whether
                    // topCheckout is enabled, not whether it is checked.
                    updateRegistration(0, topEnabledAutorenew);
                    if (topEnabledAutorenew != null) {
                        topAutorenewEnabled = topEnabledAutorenew.get();
                    }
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    java.lang.String topEndDate = null;
                    if (topInfo != null) {
                        topDurationText = topInfo.getDuration();
                        topEnabled = topInfo.isEnabled();
                        topEndDate = topInfo.getEndDate();
                        topTitleText = topInfo.getTitle();
                    }
                    // With a null topInfo, topEnabled stays false, so topDisabled is true.
                    topDisabled = !topEnabled;
                    // Both strings take the end date as a format argument and are formatted even
                    // when topInfo is null, in which case the argument is null.
                    topAutorenewAfterText = topAutorenewAfter.getResources().getString(R.string.autorenew_after_, topEndDate);
                    topValidUntilText = topValidUntil.getResources().getString(R.string.valid_until_, topEndDate);
                    dirtyFlags |= topDisabled ? 0x200000L : 0x100000L;
                }
            }
            if ((dirtyFlags & 0xa6L) != 0) {
                // 0xa6 covers the item, the full rebind and the two vip observables, mirroring the
                // top block with slots 1 and 2.
                if (item != null) {
                    // read item.vipInfo
                    vipInfo = item.getVipInfo();
                }
                if ((dirtyFlags & 0xa0L) != 0) {
                    java.lang.String vipEndDate = null;
                    if (vipInfo != null) {
                        vipTitleText = vipInfo.getTitle();
                        vipDurationText = vipInfo.getDuration();
                        vipEndDate = vipInfo.getEndDate();
                        vipEnabled = vipInfo.isEnabled();
                    }
                    vipValidUntilText = vipValidUntil.getResources().getString(R.string.valid_until_, vipEndDate);
                    vipAutorenewAfterText = vipAutorenewAfter.getResources().getString(R.string.autorenew_after_, vipEndDate);
                    vipDisabled = !vipEnabled;
                    dirtyFlags |= vipDisabled ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    androidx.databinding.ObservableBoolean vipObservableAutorenew = null;
                    if (vipInfo != null) {
                        // read item.vipInfo.observableAutorenew
                        vipObservableAutorenew = vipInfo.getObservableAutorenew();
                        // read item.vipInfo.visible
                        vipVisible = vipInfo.isVisible();
                    }
                    // Same registration rule as slot 4: null unregisters, so a replaced vipInfo
                    // stops notifying.
                    updateRegistration(1, vipObservableAutorenew);
                    // 0x8000 marks vip as visible and is tested below to re-read vipInfo.isEnabled
                    // when the 0xa0 block did not run.
                    dirtyFlags |= vipVisible ? 0x8000L : 0x4000L;
                    if (vipObservableAutorenew != null) {
                        // read item.vipInfo.observableAutorenew.get()
                        vipAutorenew = vipObservableAutorenew.get();
                    }
                    dirtyFlags |= vipAutorenew ? 0x80000L : 0x40000L;
                    // Picks the enabled or disabled string from the current observable value. A
                    // null observable gives the disabled string.
                    vipStatusText = autorenewVipStatus.getResources().getString(vipAutorenew ? R.string.enabled : R.string.disabled);
                    if ((dirtyFlags & 0xa0L) != 0) {
                        vipHidden = !vipVisible;
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    androidx.databinding.ObservableBoolean vipEnabledAutorenew = null;
                    if (vipInfo != null) {
                        // read item.vipInfo.enabledAutorenew
                        vipEnabledAutorenew = vipInfo.getEnabledAutorenew();
                    }
                    updateRegistration(2, vipEnabledAutorenew);
                    if (vipEnabledAutorenew != null) {
                        vipAutorenewEnabled = vipEnabledAutorenew.get();
                    }
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                // Slot 3 watches item.isStatsDefault, an ObservableField of Boolean, so its value
                // may be null.
                androidx.databinding.ObservableField<java.lang.Boolean> statsDefault = null;
                if (item != null) {
                    // read item.isStatsDefault
                    statsDefault = item.isStatsDefault();
                }
                updateRegistration(3, statsDefault);
                // read !safeUnbox(item.isStatsDefault.get())
                showStats = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(statsDefault != null ? statsDefault.get() : null)));
            }
        }

        // the enabled state only counts while the promo is visible
        if ((dirtyFlags & 0x8000L) != 0 && vipInfo != null) {
            // Needed when only the vip autorenew observable changed. The 0xa0 block did not run,
            // so vipEnabled is still false until it is read here.
            vipEnabled = vipInfo.isEnabled();
        }
        // Same re-read for top. It depends on bit 0x2000000, which is set only when the 0xb0 block
        // found topInfo visible.
        if ((dirtyFlags & 0x2000000L) != 0 && topInfo != null) {
            topEnabled = topInfo.isEnabled();
        }
        boolean vipAutorenewLabelVisible = false;
        boolean topAutorenewLabelVisible = false;
        if ((dirtyFlags & 0xa0L) != 0) {
            // The autorenew label shows only for a promo that is visible but not enabled. Example:
            // visible true and enabled false gives true, while enabled true always gives false.
            topAutorenewLabelVisible = topDisabled ? topVisible : false;
            vipAutorenewLabelVisible = vipDisabled ? vipVisible : false;
        }
        // From here on, vipEnabled means "enabled and visible". Without a vip-related dirty bit it
        // is forced false, and the later vip values that depend on it are not applied anyway.
        if ((dirtyFlags & 0xa2L) != 0) {
            if (!vipVisible) {
                vipEnabled = false;
            }
            if (vipEnabled) {
                // 0x8000000 is tested below to compute vipAutorenewOff only when vip is enabled
                // and visible.
                dirtyFlags |= 0x2000L | 0x8000000L;
            } else {
                dirtyFlags |= 0x1000L | 0x4000000L;
            }
        } else {
            vipEnabled = false;
        }
        // Same rule for top, using mask 0xb0. 0x200 marks top as enabled and visible and gates
        // topAutorenewOff.
        if ((dirtyFlags & 0xb0L) != 0) {
            if (!topVisible) {
                topEnabled = false;
            }
            dirtyFlags |= topEnabled ? (0x200L | 0x800L) : (0x100L | 0x400L);
        } else {
            topEnabled = false;
        }
        // topAutorenewOff is true only for an enabled, visible top promo whose autorenew is off.
        boolean topAutorenewOff = (dirtyFlags & 0x200L) != 0 ? !topAutorenew : false;
        boolean topAutorenewAfterVisible = false;
        if ((dirtyFlags & 0xb0L) != 0) {
            // "Autorenew after" shows only when the top promo is enabled, visible and
            // autorenewing. Example: enabled true and autorenew true give true, while autorenew
            // false gives false.
            topAutorenewAfterVisible = topEnabled ? topAutorenew : false;
        }
        boolean vipAutorenewAfterVisible = false;
        if ((dirtyFlags & 0xa2L) != 0) {
            vipAutorenewAfterVisible = vipEnabled ? vipAutorenew : false;
        }
        boolean vipAutorenewOff = (dirtyFlags & 0x8000000L) != 0 ? !vipAutorenew : false;
        boolean topValidUntilVisible = false;
        if ((dirtyFlags & 0xb0L) != 0) {
            // "Valid until" is the complement within an enabled, visible promo. Example: enabled
            // true and autorenew false give true, so exactly one of the two end-date lines shows.
            topValidUntilVisible = !topEnabled ? false : topAutorenewOff;
        }
        boolean vipValidUntilVisible = false;
        if ((dirtyFlags & 0xa2L) != 0) {
            // When vip is not enabled and visible, this takes vipValidUntilFallback, which stays
            // false throughout this method.
            vipValidUntilVisible = vipEnabled ? vipAutorenewOff : vipValidUntilFallback;
        }

        // Top autorenew group. It is re-applied whenever the item, the full rebind or the top
        // observableAutorenew is dirty, so toggling that observable updates the icon, checkbox,
        // status text and end-date lines together.
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(autorenewTopStatus, topStatusText);
            ViewExtKt.setVisibility(topEnabledIcon, topAutorenew);
            ViewExtKt.setVisibility(topValidUntil, topValidUntilVisible);
            ViewExtKt.setVisibility(topAutorenewAfter, topAutorenewAfterVisible);
            // The checkbox reflects observableAutorenew directly. A click does not change it here
            // but is routed to the handler through topCheckoutCallback.
            CompoundButtonBindingAdapter.setChecked(topCheckout, topAutorenew);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(autorenewVipStatus, vipStatusText);
            ViewExtKt.setVisibility(vipEnabledIcon, vipAutorenew);
            ViewExtKt.setVisibility(vipValidUntil, vipValidUntilVisible);
            ViewExtKt.setVisibility(vipAutorenewAfter, vipAutorenewAfterVisible);
            CompoundButtonBindingAdapter.setChecked(vipCheckbox, vipAutorenew);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Uses an animated visibility change instead of the plain setVisibility used for the
            // other views.
            ViewExtKt.animateVisible(statsContainer, showStats);
        }
        // Static promo content, applied only on a new item or a full rebind. None of these values
        // come from observables, so an observable change alone leaves them as they are.
        if ((dirtyFlags & 0xa0L) != 0) {
            // The title, badge and buy button take topHidden, the opposite of the info container,
            // duration and duration label, which take topVisible.
            ViewExtKt.setVisibility(topTitle, topHidden);
            TextViewBindingAdapter.setText(topTitle, topTitleText);
            ViewExtKt.setVisibility(topDurationLabel, topVisible);
            ViewExtKt.setVisibility(topDuration, topVisible);
            TextViewBindingAdapter.setText(topDuration, topDurationText);
            TextViewBindingAdapter.setText(topValidUntil, topValidUntilText);
            TextViewBindingAdapter.setText(topAutorenewAfter, topAutorenewAfterText);
            ViewExtKt.setVisibility(topAutorenewLabel, topAutorenewLabelVisible);
            ViewExtKt.setVisibility(vipTitle, vipHidden);
            TextViewBindingAdapter.setText(vipTitle, vipTitleText);
            ViewExtKt.setVisibility(topBadge, topHidden);
            ViewExtKt.setVisibility(topInfoContainer, topVisible);
            ViewExtKt.setVisibility(vipInfoLabel, vipVisible);
            ViewExtKt.setVisibility(vipDuration, vipVisible);
            TextViewBindingAdapter.setText(vipDuration, vipDurationText);
            TextViewBindingAdapter.setText(vipValidUntil, vipValidUntilText);
            TextViewBindingAdapter.setText(vipAutorenewAfter, vipAutorenewAfterText);
            ViewExtKt.setVisibility(vipAutorenewLabel, vipAutorenewLabelVisible);
            ViewExtKt.setVisibility(vipBadge, vipHidden);
            ViewExtKt.setVisibility(vipInfoContainer, vipVisible);
            ViewExtKt.setVisibility(topBuy, topHidden);
            ViewExtKt.setVisibility(vipBuy, vipHidden);
        }
        // Listeners are attached only on the full rebind (0x80), which the constructor triggers
        // once.
        if ((dirtyFlags & 0x80L) != 0) {
            topBuy.setOnClickListener(topBuyCallback);
            topCheckout.setOnClickListener(topCheckoutCallback);
            vipBuy.setOnClickListener(vipBuyCallback);
            vipCheckbox.setOnClickListener(vipCheckboxCallback);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Enabled state follows enabledAutorenew, tracked in slot 0, independent of the
            // checked state driven by observableAutorenew.
            BindingAdaptersKt.setEnabled(topCheckout, topAutorenewEnabled);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingAdaptersKt.setEnabled(vipCheckbox, vipAutorenewEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler handler = mHandler;
                com.lanrivel.productapi.models.ProductStatistics item = mItem;
                if (handler != null && item != null) {
                    // The top checkbox asks the handler to renew with the item's topInfo, read at
                    // click time rather than from the last bound value.
                    handler.onRenewClicked(item.getTopInfo());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler handler = mHandler;
                if (handler != null) {
                    // Both buy buttons, 4 here and 2 below, call the same buyPromo with no
                    // argument, so the handler cannot tell them apart through this call.
                    handler.buyPromo();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler handler = mHandler;
                com.lanrivel.productapi.models.ProductStatistics item = mItem;
                if (handler != null && item != null) {
                    // The vip checkbox passes the vipInfo current at click time to the same
                    // handler method used for top.
                    handler.onRenewClicked(item.getVipInfo());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler handler = mHandler;
                if (handler != null) {
                    handler.buyPromo();
                }
                break;
            }
        }
    }

}
