/*
 * Adapts a MaterialRatingBar rating-change callback to a one-method Consumer, passing each new
 * rating on as a boxed Float.
 */
package com.tellevik.orders;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class BindingAdapters {

    public static void onRatingChanged(MaterialRatingBar view, final Consumer consumer) {
        view.setOnRatingChangeListener((ratingBar, rating) -> consumer.accept(rating));
    }

    public interface Consumer {
        void accept(Float value);
    }

}
