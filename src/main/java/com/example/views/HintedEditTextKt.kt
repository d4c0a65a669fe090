@file:JvmName("HintedEditTextKt")

package com.example.views

import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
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

/**
 * Takes every text watcher off the field, so a recycled field can be given new ones.
 */
@Suppress("UNCHECKED_CAST")
fun EditText.clearAllListeners() {
    val field = TextView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
    (field.get(this) as? ArrayList<TextWatcher>)?.clear()
}
