/*
 * Binds a SimplifiedUser, which wraps a User, and a ProductUserHandler to a six-view layout, and
 * turns a click on the root into a handler call. Here handler is dirty bit 0x1 and item is bit
 * 0x2, with 0x4 for invalidate-all. executeBindings takes and clears the bits under the lock and
 * reads the nested user through two null checks. It then sets the image, name, last-visit text and
 * its online color, and the visibility of an ImageView driven by online. The root listener is
 * attached only on invalidate-all.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.generated.callback.OnClickListener;

public class ItemProductUserSimplifiedBindingImpl extends ItemProductUserSimplifiedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // chevron has an id but no binding expression, so it takes slot 5, after the bound slots 0
        // to 4.
        sViewsWithIds.put(R.id.chevron, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemProductUserSimplifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: root at 0, image at 1, the online ImageView at 2, name at 3, lastVisit at 4
        // and chevron at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductUserSimplifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base parameters are ordered chevron, imageContainer, lastVisit, name, so slots 5, 1,
        // 4 and 3 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageContainer.setTag(null);
        this.lastVisit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because both executeBindings masks (0x6 and 0x4)
                // include it.
                mDirtyFlags = 0x4L;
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
        // Id 4 goes to handler and id 5 to item, matching the notifyPropertyChanged ids. Other ids
        // return false.
        if (4 == variableId) {
            setHandler((com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler) variable);
        }
        else if (5 == variableId) {
            setItem((com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Handler is bit 0x1, which no executeBindings mask includes, so no view is redrawn. A
            // new handler takes effect because the click callback reads mHandler when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setItem(@Nullable com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 triggers the data block. Null is accepted and binds the same way as a null
            // user.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.userapi.User itemUser = null;
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler handler = mHandler;
        java.lang.String itemUserReadableLastVisit = null;
        java.lang.String itemUserName = null;
        boolean itemUserOnline = false;
        java.lang.String itemUserImageUrl = null;
        com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser item = mItem;
        int lastVisitAndroidColorItemUserOnline0AndroidColorGreenAndroidColorTextColorLight = 0;

        // Mask 0x6 is item or invalidate-all. item.user is read only when item is non-null, and
        // its fields only when that user is non-null, so either null leaves null strings and
        // online false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                }


                if (itemUser != null) {
                    // read item.user.readableLastVisit
                    itemUserReadableLastVisit = itemUser.getReadableLastVisit();
                    // read item.user.name
                    itemUserName = itemUser.getName();
                    // read item.user.online
                    itemUserOnline = itemUser.getOnline();
                    // read item.user.imageUrl
                    itemUserImageUrl = itemUser.getImageUrl();
                }
            // Marks the color branch in the local copy: 0x10 when online, 0x8 when not. The next
            // line picks green or textColorLight to match, so a null item or user gives
            // textColorLight.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemUserOnline) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (item.user.online) ? (@color/green) : (@color/textColorLight)
            lastVisitAndroidColorItemUserOnline0AndroidColorGreenAndroidColorTextColorLight = ((itemUserOnline) ? (getColorFromResource(lastVisit, R.color.green)) : (getColorFromResource(lastVisit, R.color.textColorLight)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four item-driven views are refreshed together. The image URL may be null, and
            // the ic_logo_gray drawable is passed with it.
            com.lanrivel.core_ui_ext.BindingAdaptersKt.setImageUrl(this.imageContainer, itemUserImageUrl, 
                (java.lang.Float)null, 
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageContainer.getContext(), R.drawable.ic_logo_gray)
, true, (java.lang.String) null, 
                (java.lang.Integer)null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastVisit, itemUserReadableLastVisit);
            this.lastVisit.setTextColor(lastVisitAndroidColorItemUserOnline0AndroidColorGreenAndroidColorTextColorLight);
            // mboundView2 receives online, which is false when item or user is null.
            com.lanrivel.core_ui_ext.ViewExtKt.setVisibility(this.mboundView2, itemUserOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemUserName);
        }
        // The root listener is attached only on invalidate-all, which the constructor guarantees
        // for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.user
        com.lanrivel.userapi.User itemUser = null;
        // handler
        com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler handler = mHandler;
        // item
        com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click does nothing unless both handler and item are set. item.user is then read fresh,
        // so the handler can still receive a null user along with imageContainer.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

            if (item != null) {
                // read item.user
                itemUser = item.getUser();
            }

                handler.onUserClicked(itemUser, imageContainer);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.user.online ? @color/green : @color/textColorLight (false)
        flag 4 (0x10L): item.user.online ? @color/green : @color/textColorLight (true)
    flag mapping end*/
}
