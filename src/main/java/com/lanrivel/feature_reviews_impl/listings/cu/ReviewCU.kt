/*
 * Pairs the Review model class with the item_review layout and a ReviewHandler, as one
 * CompositeUnit.
 */
package com.lanrivel.feature_reviews_impl.listings.cu

import com.lanrivel.feature_reviews_impl.R
import com.lanrivel.feature_reviews_impl.data.models.Review
import com.lanrivel.feature_reviews_impl.listings.ReviewHandler
import com.lanrivel.izi.cu.base.CompositeUnit

class ReviewCU(
    override val handler: ReviewHandler
) : CompositeUnit {

    override val clazz = Review::class.java
    override val layoutId = R.layout.item_review
}
