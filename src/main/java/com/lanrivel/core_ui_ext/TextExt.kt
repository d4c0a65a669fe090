/*
 * Small TextView, EditText and Drawable helpers: a text watcher that forwards only the finished
 * text, text reads that treat null as empty, and tinting.
 */
package com.lanrivel.core_ui_ext

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A watcher that hands block the text after each change.
 */
fun TextView.getWatcher(block: (String) -> Unit): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // A null Editable reaches block as an empty string; the two earlier callbacks do nothing.
    override fun afterTextChanged(s: Editable?) = block(s?.toString().orEmpty())
}

fun TextView.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(getWatcher(block))
}

val TextView.string: String get() = text?.toString().orEmpty()

fun TextView.isEmpty(): Boolean = string.isEmpty()

fun TextView.isNotBlank(): Boolean = string.isNotBlank()

fun TextView.clear() {
    text = ""
}

fun EditText.setSelectionToEnd() {
    // Places the cursor after the last character; a null text gives position 0.
    setSelection(text?.length ?: 0)
}

fun Drawable.setTintColor(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}

fun ImageView.setTintColor(@ColorInt color: Int) {
    setColorFilter(color)
}
