/*
 * Keeps a feedback form in sync with a FeedBackViewModel in both directions. Setting the view
 * model, or a change in any of its four observables (email, name, message, canSend), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the parts whose bits are set
 * and pushes them to the three HintedEditText fields and the send button. In the other direction,
 * three InverseBindingListener fields copy text typed into the email, message and name fields back
 * into the matching ObservableString. The listeners are attached only on a full invalidation,
 * which the constructor triggers, so they are in place from the first bind.
 */
package com.lanrivel.izi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.core_components.extensions.helpers.ObservableString;
import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.izi.obyavleniya.R;
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.FeedBackViewModel;
import com.example.views.HintedEditText;
import com.example.views.HintedEditTextKt;
import com.example.views.LoadingView;
import com.example.views.SimplePrimaryButton;

public class LayoutFeedbackProfileBindingImpl extends LayoutFeedbackProfileBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry names the slot in the bindings array where mapBindings stores the view with
        // that id, so slots 6 to 10 are filled by id; the constructor takes slots 0 to 5 from the
        // other views mapBindings finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(com.lanrivel.izi.R.id.error, 7);
        sViewsWithIds.put(com.lanrivel.izi.R.id.improvement, 8);
        sViewsWithIds.put(com.lanrivel.izi.R.id.another, 9);
        sViewsWithIds.put(com.lanrivel.checkout_api.R.id.loading, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The outer and inner layouts (slots 0 and 1) are kept only so the constructor can clear their
     * tags; no data is bound to them.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private InverseBindingListener emailhintedTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes: it reads the current text through
        // HintedEditTextKt.getText and writes it into viewModel.userEmail. mViewModel is read at
        // call time, so after setViewModel the listener writes to the new view model without being
        // reattached.
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmail.get()
            //         is viewModel.userEmail.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = HintedEditTextKt.getText(email);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedBackViewModel viewModel = mViewModel;
            // viewModel.userEmail != null
            boolean viewModelUserEmailJavaLangObjectNull = false;
            // viewModel.userEmail
            ObservableString viewModelUserEmail = null;



            // Both null checks guard the write. With no view model, or one whose userEmail is
            // null, the typed text is dropped and nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserEmail = viewModel.getUserEmail();

                viewModelUserEmailJavaLangObjectNull = (viewModelUserEmail) != (null);
                if (viewModelUserEmailJavaLangObjectNull) {




                    viewModelUserEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, for the message field and viewModel.userMessage; the
     * text is dropped when either is null.
     */
    private InverseBindingListener messagehintedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userMessage.get()
            //         is viewModel.userMessage.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = HintedEditTextKt.getText(message);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedBackViewModel viewModel = mViewModel;
            // viewModel.userMessage != null
            boolean viewModelUserMessageJavaLangObjectNull = false;
            // viewModel.userMessage
            ObservableString viewModelUserMessage = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserMessage = viewModel.getUserMessage();

                viewModelUserMessageJavaLangObjectNull = (viewModelUserMessage) != (null);
                if (viewModelUserMessageJavaLangObjectNull) {




                    viewModelUserMessage.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the name field and viewModel.userName; the text is dropped when either is
     * null.
     */
    private InverseBindingListener namehintedTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = HintedEditTextKt.getText(name);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedBackViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            ObservableString viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 11-slot array; the private constructor then casts each
     * slot to its view type.
     */
    public LayoutFeedbackProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFeedbackProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots the base class tracks, matching local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (RadioButton) bindings[9]
            , (HintedEditText) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (LoadingView) bindings[10]
            , (HintedEditText) bindings[4]
            , (HintedEditText) bindings[2]
            , (RadioGroup) bindings[6]
            , (SimplePrimaryButton) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.email.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.send.setTag(null);
        // Links the binding to root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x20 and schedules the first
        // bind. That bind reads every value and attaches the three text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, but every mask tested in executeBindings
                // includes 0x20, so all views are refreshed and the listeners are reattached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled, and it goes to setViewModel. For any other id nothing is
        // stored and false is returned.
        if (20 == variableId) {
            setViewModel((FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedBackViewModel ViewModel) {
        // The field is set before the dirty bit so the scheduled rebind reads the new view model.
        // Bit 0x10 is in every view-model mask, so all four observables are re-read and
        // re-registered. 0x20 stays clear, so the text listeners are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 email, 1
        // name, 2 canSend, 3 userMessage. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelCanSend((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUserMessage((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(ObservableString ViewModelUserEmail, int fieldId) {
        // fieldId 0 means the whole observable changed, and only then is bit 0x1 set. Any other
        // fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableString ViewModelUserName, int fieldId) {
        // Same rule as the email handler, setting bit 0x2 for userName.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(ObservableBoolean ViewModelCanSend, int fieldId) {
        // Same rule, setting bit 0x4 for canSend.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserMessage(ObservableString ViewModelUserMessage, int fieldId) {
        // Same rule, setting bit 0x8 for userMessage.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isEmailAndNameFieldEnabled()
        boolean viewModelIsEmailAndNameFieldEnabled = false;
        // viewModel.userEmail.get()
        java.lang.String viewModelUserEmailGet = null;
        // viewModel
        FeedBackViewModel viewModel = mViewModel;
        // viewModel.userMessage
        ObservableString viewModelUserMessage = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.canSend.get()
        boolean viewModelCanSendGet = false;
        // viewModel.userEmail
        ObservableString viewModelUserEmail = null;
        // viewModel.userMessage.get()
        java.lang.String viewModelUserMessageGet = null;
        // viewModel.userName
        ObservableString viewModelUserName = null;
        // viewModel.canSend
        ObservableBoolean viewModelCanSend = null;

        // 0x3f covers all six bits. Each inner test pairs one observable's bit with 0x10 (view
        // model) and 0x20 (invalidate all). Example: after only the user's name changes, just 0x2
        // is set, so 0x2 & 0x32 is nonzero while 0x31, 0x34, 0x38 and 0x30 all give 0. Only the
        // name field gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userEmail
                    viewModelUserEmail = viewModel.getUserEmail();
                }
                // updateRegistration moves the slot-0 listener onto the current userEmail and
                // drops any earlier one. Passing null only unregisters. The value is read after
                // registering.
                updateRegistration(0, viewModelUserEmail);
                if (viewModelUserEmail != null) {
                    // read viewModel.userEmail.get()
                    viewModelUserEmailGet = viewModelUserEmail.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(1, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSend
                    viewModelCanSend = viewModel.getCanSend();
                }
                updateRegistration(2, viewModelCanSend);
                if (viewModelCanSend != null) {
                    // read viewModel.canSend.get()
                    viewModelCanSendGet = viewModelCanSend.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userMessage
                    viewModelUserMessage = viewModel.getUserMessage();
                }
                updateRegistration(3, viewModelUserMessage);
                if (viewModelUserMessage != null) {
                    // read viewModel.userMessage.get()
                    viewModelUserMessageGet = viewModelUserMessage.get();
                }
            }
            // isEmailAndNameFieldEnabled is a plain call, not an observable. It is re-read only
            // when the view model is set or everything is invalidated, and it stays false when
            // viewModel is null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.isEmailAndNameFieldEnabled()
                viewModelIsEmailAndNameFieldEnabled = viewModel.isEmailAndNameFieldEnabled();
            }
        }
        // With a null view model or null observable, the defaults null and false are what get
        // pushed to the views below.
        if ((dirtyFlags & 0x31L) != 0) {
            HintedEditTextKt.setText(this.email, viewModelUserEmailGet);
        }
        // The three text listeners are attached only under the invalidate-all bit, so setViewModel
        // alone never reattaches them.
        if ((dirtyFlags & 0x20L) != 0) {
            HintedEditTextKt.setTextTwoWayBind(this.email, emailhintedTextAttrChanged);
            HintedEditTextKt.setTextTwoWayBind(this.message, messagehintedTextAttrChanged);
            HintedEditTextKt.setTextTwoWayBind(this.name, namehintedTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            HintedEditTextKt.setText(this.message, viewModelUserMessageGet);
        }
        // The name field's enabled state follows viewModel.isEmailAndNameFieldEnabled().
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdaptersKt.setEnabled(this.name, viewModelIsEmailAndNameFieldEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            HintedEditTextKt.setText(this.name, viewModelUserNameGet);
        }
        // The send button is enabled exactly when viewModel.canSend holds true; with no view model
        // it gets false.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersKt.setEnabled(this.send, viewModelCanSendGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.canSend
        flag 3 (0x8L): viewModel.userMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
