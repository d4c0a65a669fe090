/*
 * Binds the reviews header to a ReviewsViewModel. setViewModel registers two LiveData values under
 * the local ids USER and READY. A change to either of them, or to the view model itself, sets
 * mDirty and requests a rebind. executeBindings then reads both values fresh: the header's
 * visibility follows ready, and the name, rating and photo are written only when a UserRating is
 * present.
 */
package com.lanrivel.feature_reviews_impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.core_ui_ext.ViewExtKt;
import com.lanrivel.feature_reviews_impl.R;
import com.lanrivel.feature_reviews_impl.data.models.UserRating;
import com.lanrivel.feature_reviews_impl.presentation.ReviewsViewModel;
import com.lanrivel.izi.BR;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding of fragment_reviews: the header shows viewModel.userLiveData (name, photo, rating as
 * stars and as a number) once viewModel.ready is true.
 */
public class FragmentReviewsBinding extends ViewDataBinding {
    /** Whether a change waits for executeBindings (executePendingBindings runs it only then). */
    private boolean mDirty = true;
    /**
     * Local field ids for updateLiveDataRegistration. They must stay below the count of 2 given to
     * the super constructor.
     */
    private static final int USER = 0;
    private static final int READY = 1;

    @NonNull
    private final View header;
    @NonNull
    private final TextView userName;
    @NonNull
    private final ImageView userImage;
    @NonNull
    private final TextView rating;
    @NonNull
    private final MaterialRatingBar ratingBar;
    @Nullable
    private ReviewsViewModel mViewModel;

    public FragmentReviewsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves one observation slot each for USER (0) and READY (1). Observing another
        // value needs a new id and a larger count.
        super(bindingComponent, root, 2);
        header = root.findViewById(R.id.header);
        userName = root.findViewById(R.id.userName);
        userImage = root.findViewById(R.id.userImage);
        rating = root.findViewById(R.id.rating);
        ratingBar = root.findViewById(R.id.ratingBar);
        setRootTag(root);
    }

    @Nullable
    public ReviewsViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ReviewsViewModel viewModel) {
        mViewModel = viewModel;
        // With a null view model nothing is registered, and executeBindings then returns early,
        // leaving the views as they were.
        if (viewModel != null) {
            updateLiveDataRegistration(USER, viewModel.getUserLiveData());
            updateLiveDataRegistration(READY, viewModel.getReady());
        }
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) return false;
        setViewModel((ReviewsViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when either LiveData changes; all views are rebound, whichever value changed.
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        ReviewsViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Only an explicit TRUE shows the header. False, or a null value before anything was set,
        // counts as false.
        ViewExtKt.setVisibility(header, Boolean.TRUE.equals(viewModel.getReady().getValue()));
        UserRating user = viewModel.getUserLiveData().getValue();
        // Without a user, the text, stars and image keep their previous content, even though
        // visibility was already applied above.
        if (user == null) return;
        userName.setText(user.getName());
        rating.setText(user.getFixedRating());
        ratingBar.setRating(user.getRatingValue());
        BindingAdaptersKt.setImageUrl(userImage, user.getImageUrl(), null, null, true, null, null, true);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
