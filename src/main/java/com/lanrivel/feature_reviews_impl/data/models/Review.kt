/*
 * A review list item whose raw strings become a numeric rating, a label resource and a comment
 * flag; the list's view model sets canMakeComplaint afterwards.
 */
package com.lanrivel.feature_reviews_impl.data.models

import com.lanrivel.feature_reviews_impl.R

class Review(
    val id: Int,
    val userName: String,
    val rating: String,
    val date: String,
    val imageUrl: String,
    val comment: String,
    private val kindString: String
) {

    /**
     * Any non-integer text gives 0: "4" becomes 4, but "4.5" becomes 0.
     */
    val ratingValue: Int
        get() = rating.toIntOrNull() ?: 0

    val kind: Int
        get() = if (kindString == "from_seller") R.string.from_seller else R.string.from_buyer

    val commentVisible = comment.isNotBlank()

    var canMakeComplaint = false

}
