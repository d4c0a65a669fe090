/*
 * Binds one review row to a Review and a ReviewHandler, both set through setVariable. Nothing is
 * observed (0 local fields), so the row changes only when a variable is set again. Each set marks
 * the row dirty and requests a rebind. executeBindings then writes every view from the current
 * item, and the complaint click goes back to the handler with the item's id.
 */
package com.lanrivel.feature_reviews_impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import com.lanrivel.core_ui_ext.BindingAdaptersKt;
import com.lanrivel.feature_reviews_impl.R;
import com.lanrivel.feature_reviews_impl.data.models.Review;
import com.lanrivel.feature_reviews_impl.listings.ReviewHandler;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binding of item_review: the reviewer, their stars, the date, whether they bought or sold, the
 * comment (when there is one), and a complaint action (when allowed) that goes to the handler.
 */
public class ItemReviewBinding extends ViewDataBinding {
    /** Whether a change waits for executeBindings (executePendingBindings runs it only then). */
    private boolean mDirty = true;
    @NonNull
    private final TextView userName;
    @NonNull
    private final ImageView userImage;
    @NonNull
    private final MaterialRatingBar ratingBar;
    @NonNull
    private final TextView date;
    @NonNull
    private final TextView kind;
    @NonNull
    private final TextView comment;
    @NonNull
    private final TextView complaint;
    @Nullable
    private Review mItem;
    @Nullable
    private ReviewHandler mHandler;

    public ItemReviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        userName = root.findViewById(R.id.userName);
        userImage = root.findViewById(R.id.userImage);
        ratingBar = root.findViewById(R.id.ratingBar);
        date = root.findViewById(R.id.date);
        kind = root.findViewById(R.id.kind);
        comment = root.findViewById(R.id.comment);
        complaint = root.findViewById(R.id.complaint);
        // The listener is set once and reads mHandler and mItem at click time, so a recycled row
        // reports the item it was bound to last. A missing handler or item makes the click do
        // nothing.
        complaint.setOnClickListener(v -> {
            if (mHandler != null && mItem != null) mHandler.makeComplaint(mItem.getId());
        });
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.item) mItem = (Review) variable;
        else if (variableId == BR.handler) mHandler = (ReviewHandler) variable;
        else return false;
        // Reached only for the item or handler id. Any other id returned false above without
        // marking the row dirty.
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No values are observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        Review item = mItem;
        // A null item leaves every view as it was previously bound.
        if (item == null) return;
        userName.setText(item.getUserName());
        BindingAdaptersKt.setImageUrl(userImage, item.getImageUrl(), null, null, true, null, null, true);
        ratingBar.setRating(item.getRatingValue());
        date.setText(item.getDate());
        kind.setText(item.getKind());
        comment.setText(item.getComment());
        // GONE rather than INVISIBLE, so a row without a comment or a complaint action takes no
        // space for them.
        comment.setVisibility(item.getCommentVisible() ? View.VISIBLE : View.GONE);
        complaint.setVisibility(item.getCanMakeComplaint() ? View.VISIBLE : View.GONE);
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
