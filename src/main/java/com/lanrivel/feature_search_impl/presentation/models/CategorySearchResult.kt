/*
 * Holds a category search hit and builds its display text from styled spans.
 */
package com.lanrivel.feature_search_impl.presentation.models

import android.graphics.Typeface.BOLD
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.lanrivel.core_ui.Colors

data class CategorySearchResult(val result: String, val categoryId: Int, val categoryName: String) {
    /**
     * Rebuilt on every read: result in bold, then the literal " в ", then categoryName in
     * Colors.PRIMARY; e.g. result "tea" and categoryName "Drinks" give "tea в Drinks".
     */
    val formattedResult: CharSequence
        get() = SpannableStringBuilder()
            .append(result, StyleSpan(BOLD), SPAN_INCLUSIVE_EXCLUSIVE)
            .append(" в ")
            .append(
                categoryName,
                ForegroundColorSpan(Colors.PRIMARY), SPAN_INCLUSIVE_EXCLUSIVE
            )
}
