/*
 * Ties each local rating filter to its ReviewRatingType value used by the schema.
 */
package com.lanrivel.feature_reviews_impl.data

import com.lanrivel.graph_schema.type.ReviewRatingType

enum class RatingType(val type: ReviewRatingType) {
    ALL(ReviewRatingType.ALL),
    GOOD(ReviewRatingType.GOOD),
    BAD(ReviewRatingType.BAD)
}
