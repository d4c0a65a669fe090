/*
 * A user's rating summary parsed for display: "4.5" gives 4.5f, and a blank rating reads as "0"
 * and 0f.
 */
package com.lanrivel.feature_reviews_impl.data.models

class UserRating(val name: String, val imageUrl: String, val rating: String) {

    val ratingValue: Float
        get() = rating.toFloatOrNull() ?: 0f

    val fixedRating: String
        get() = rating.takeIf { rating.isNotBlank() } ?: "0"

}
