/*
 * Wraps a search hit with a bound display name in which the first case-insensitive match of the
 * trimmed query is bold.
 */
package com.example.global.helpers

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.databinding.ObservableField

/**
 * An item found by a search, with its name as shown: the part that matches the query in bold.
 */
open class SearchResult<T>(
    val item: T,
    searchQuery: String,
    name: (T) -> String
) {
    val spannedString = ObservableField<CharSequence>(highlight(name(item), searchQuery))

    private fun highlight(text: String, query: String): CharSequence {
        // A blank query or no match leaves the name plain; "Red phone" with query " PH" bolds
        // characters 4 to 6, "ph".
        val start = if (query.isBlank()) -1 else text.indexOf(query.trim(), ignoreCase = true)
        if (start == -1) return text
        return SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + query.trim().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
