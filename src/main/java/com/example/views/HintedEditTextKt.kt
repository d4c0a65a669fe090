/*
 * Adapters that let layouts bind a HintedEditText's text both ways, plus its error and its hint,
 * each forwarding to the view's own members.
 */
@file:JvmName("HintedEditTextKt")

package com.example.views

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/*
 * Two-way data binding of a HintedEditText's text, as the attribute hintedText.
 */

@BindingAdapter("hintedText")
fun setText(view: HintedEditText, text: String?) {
    // Writes only on a real difference, so text the field has just reported back is not set again
    // and does not fire the listener in a loop; null counts as "".
    if (view.string != text.orEmpty()) view.string = text.orEmpty()
}

@InverseBindingAdapter(attribute = "hintedText")
fun getText(view: HintedEditText): String = view.string

@BindingAdapter("hintedTextAttrChanged")
fun setTextTwoWayBind(view: HintedEditText, listener: InverseBindingListener?) {
    // A null listener adds no watcher.
    if (listener != null) view.afterTextChanged { listener.onChange() }
}

/** The field's error, as the attribute bError: a text shows it, none hides a shown one. */
@BindingAdapter("bError")
fun setBError(view: HintedEditText, error: String?) {
    // An empty string hides the error just as null does.
    if (!error.isNullOrEmpty()) view.setError(error) else if (view.isError) view.hideError({})
}

/** The field's hint, as the attribute bHint. */
@BindingAdapter("bHint")
fun setBHint(view: HintedEditText, hint: CharSequence?) {
    view.hintText = hint ?: ""
}
