/*
 * Adds a builder helper that makes the text appended by a block clickable, running the given
 * callback on tap and drawing it without underline.
 */
package com.lanrivel.core_ui_ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableStringBuilder.clickable(onClick: () -> Unit, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    return this.apply {
        // Taking the length before the block runs confines the span to new text, e.g. 5 existing
        // plus 4 appended chars gives span 5 to 9.
        val start = length
        builderAction()
        setSpan(clickableSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
