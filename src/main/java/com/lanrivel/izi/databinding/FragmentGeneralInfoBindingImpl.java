/*
 * Enables the save button only while the SaveForm is not publishing, and forwards save clicks to
 * the SaveFormHandler. The setters and changes of the form's observablePublishing flag set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-registers the
 * observable and recomputes the enabled state. Clicks come back through the
 * OnClickListener.Listener interface into _internalCallbackOnClick, which reads the current form
 * and handler at that moment.
 */
package com.lanrivel.izi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.feedback.R;

public class FragmentGeneralInfoBindingImpl extends FragmentGeneralInfoBinding implements com.lanrivel.izi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only back and recyclerView need ids. Slot 0 is the root LinearLayout and slot 1 the save
        // button, which mapBindings finds without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to save during a full binding
     * pass; its clicks return through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * Bits: 0x1 means observablePublishing changed, 0x2 means saveForm was set, 0x4 means
     * saveHandler was set, and 0x8 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves one registration slot, which is used for
        // observablePublishing.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.views.SimplePrimaryButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, whose 0x8 bit makes the next binding pass attach this
        // listener to save.
        mCallback62 = new com.lanrivel.izi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 14 is the form and 15 the handler, matching the ids passed to notifyPropertyChanged; any
        // other id returns false.
        if (14 == variableId) {
            setSaveForm((com.lanrivel.izi.global.form.save.SaveForm) variable);
        }
        else if (15 == variableId) {
            setSaveHandler((com.lanrivel.izi.global.form.save.SaveFormHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveForm(@Nullable com.lanrivel.izi.global.form.save.SaveForm SaveForm) {
        this.mSaveForm = SaveForm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSaveHandler(@Nullable com.lanrivel.izi.global.form.save.SaveFormHandler SaveHandler) {
        this.mSaveHandler = SaveHandler;
        synchronized(this) {
            // 0x4 lies outside the 0xb mask used in executeBindings, so setting a handler alone
            // changes no view; the handler is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSaveFormObservablePublishing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveFormObservablePublishing(androidx.databinding.ObservableBoolean SaveFormObservablePublishing, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so that is the only id that dirties the
        // binding.
        if (fieldId == com.lanrivel.izi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrivel.izi.global.form.save.SaveForm saveForm = mSaveForm;
        androidx.databinding.ObservableBoolean saveFormObservablePublishingGet = null;
        com.lanrivel.izi.global.form.save.SaveFormHandler saveHandler = mSaveHandler;
        boolean saveFormObservablePublishingGetSaveFormObservablePublishingGetInvSaveFormObservablePublishing = false;
        boolean saveFormObservablePublishingGetInvSaveFormObservablePublishing = false;

        // 0xb is 0x8 | 0x2 | 0x1: a full invalidation, a new form or a publishing change makes the
        // pass re-read the flag.
        if ((dirtyFlags & 0xbL) != 0) {



                if (saveForm != null) {
                    // read saveForm.observablePublishing
                    saveFormObservablePublishingGet = saveForm.getObservablePublishing();
                }
                // Slot 0 follows the current form's observable. A null form drops the previous
                // registration, and later changes arrive in onFieldChange case 0.
                updateRegistration(0, saveFormObservablePublishingGet);


                if (saveFormObservablePublishingGet != null) {
                    // read saveForm.observablePublishing.get()
                    saveFormObservablePublishingGetSaveFormObservablePublishingGetInvSaveFormObservablePublishing = saveFormObservablePublishingGet.get();
                }


                // read !saveForm.observablePublishing.get()
                saveFormObservablePublishingGetInvSaveFormObservablePublishing = !saveFormObservablePublishingGetSaveFormObservablePublishingGetInvSaveFormObservablePublishing;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.lanrivel.core_ui_ext.BindingAdaptersKt.setEnabled(this.save, saveFormObservablePublishingGetInvSaveFormObservablePublishing);
        }
        // Only a full invalidation reattaches the listener, since the listener object never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.save.setOnClickListener(mCallback62);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // saveHandler
        com.lanrivel.izi.global.form.save.SaveFormHandler saveHandler = mSaveHandler;
        // saveHandler != null
        boolean saveHandlerJavaLangObjectNull = false;
        // saveForm
        com.lanrivel.izi.global.form.save.SaveForm saveForm = mSaveForm;



        // The handler is read at click time. With no handler set, the click does nothing; saveForm
        // is passed on even when it is null.
        saveHandlerJavaLangObjectNull = (saveHandler) != (null);
        if (saveHandlerJavaLangObjectNull) {





            saveHandler.onSaveClicked(saveForm);
        }
    }
}
