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
    if (view.string != text.orEmpty()) view.string = text.orEmpty()
}

@InverseBindingAdapter(attribute = "hintedText")
fun getText(view: HintedEditText): String = view.string

@BindingAdapter("hintedTextAttrChanged")
fun setTextTwoWayBind(view: HintedEditText, listener: InverseBindingListener?) {
    if (listener != null) view.afterTextChanged { listener.onChange() }
}
