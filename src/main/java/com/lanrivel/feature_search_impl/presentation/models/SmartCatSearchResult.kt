/*
 * Holds a smart-category search hit and bolds every case-insensitive occurrence of query inside
 * result. formattedResult calls setSearchPart, which hands a bold-span factory to setSpan, and
 * setSpan scans the text and applies the spans.
 */
package com.lanrivel.feature_search_impl.presentation.models

import android.graphics.Typeface.BOLD
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.StyleSpan
import com.example.logger.Logger

class SmartCatSearchResult(val query: String, val result: String, val url: String) {
    val formattedResult: CharSequence
        get() = result.setSearchPart(query)

    fun String.setSearchPart(
        part: String
    ) = this.setSpan(
        part,
        { StyleSpan(BOLD) }
    )

    fun String.setSpan(
        part: String, vararg spans: () -> Any
    ): SpannableString {
        val spannable = SpannableString(this)
        // Matching runs on lowercased copies while spans go on the original text; e.g. query "ca"
        // in "Cat cab" bolds indices 0–2 and 4–6.
        val source = this.lowercase()
        val q = part.lowercase()
        try {
            var start = source.indexOf(q)
            // an empty part would match at the same index forever
            while (start >= 0 && q.isNotEmpty()) {
                spans.forEach {
                    // Each factory is called again for every match, so each range gets its own
                    // span object.
                    spannable.setSpan(it(), start, start + q.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The search resumes after the end of the match, so overlaps are skipped: "aa" in
                // "aaaa" matches twice, not three times.
                start = source.indexOf(q, start + q.length)
            }
        } catch (e: Exception) {
            Logger.throwable(e)
        }
        return spannable
    }


}
