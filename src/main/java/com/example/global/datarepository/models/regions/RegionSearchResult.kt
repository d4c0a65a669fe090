package com.example.global.datarepository.models.regions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * A found region with the query it was found by; the part of the name that matches the query is
 * shown bold.
 */
class RegionSearchResult(
    val item: RegionSearchData,
    val query: String,
) {
    val spannedString: CharSequence
        get() = SpannableString(item.name).apply {
            val start = item.name.lowercase().indexOf(query.lowercase())
            if (query.isNotEmpty() && start >= 0) {
                setSpan(StyleSpan(Typeface.BOLD), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
}
