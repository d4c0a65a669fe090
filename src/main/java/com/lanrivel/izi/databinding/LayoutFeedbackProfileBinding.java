/*
 * Declares the binding type for the profile feedback form layout. It exposes the form's views:
 * three radio buttons and a radio group, name, email and message inputs, a loading view and a send
 * button. It also holds a FeedBackViewModel. The static inflate and bind factories all resolve to
 * R.layout.layout_feedback_profile, and a subclass must implement setViewModel.
 */
package com.lanrivel.izi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.izi.R;
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.FeedBackViewModel;
import com.example.views.HintedEditText;
import com.example.views.LoadingView;
import com.example.views.SimplePrimaryButton;

public abstract class LayoutFeedbackProfileBinding extends ViewDataBinding {

    @Bindable
    protected FeedBackViewModel mViewModel;

    public final RadioButton another;

    public final HintedEditText email;

    public final RadioButton error;

    public final RadioButton improvement;

    public final LoadingView loading;

    public final HintedEditText message;

    public final HintedEditText name;

    public final RadioGroup radioGroup;

    public final SimplePrimaryButton send;

    /**
     * Takes each view already looked up from the layout; the fields are final, so these references
     * stay fixed for the life of the binding.
     */
    protected LayoutFeedbackProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton another, HintedEditText email, RadioButton error, RadioButton improvement, LoadingView loading, HintedEditText message, HintedEditText name, RadioGroup radioGroup, SimplePrimaryButton send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.another = another;
        this.email = email;
        this.error = error;
        this.improvement = improvement;
        this.loading = loading;
        this.message = message;
        this.name = name;
        this.radioGroup = radioGroup;
        this.send = send;
    }

    public abstract void setViewModel(@Nullable FeedBackViewModel vm);

    /**
     * Returns mViewModel as currently stored, which is null until a value is assigned.
     */
    @Nullable
    public FeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFeedbackProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; as with LayoutInflater, attachToRoot only
        // has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeedbackProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return ((LayoutFeedbackProfileBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_feedback_profile, root, attachToRoot, component));
    }

    @NonNull
    public static LayoutFeedbackProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeedbackProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ((LayoutFeedbackProfileBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_feedback_profile, null, false, component));
    }

    @NonNull
    public static LayoutFeedbackProfileBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_feedback_profile, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFeedbackProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFeedbackProfileBinding)bind(component, view, R.layout.layout_feedback_profile);
    }
}
