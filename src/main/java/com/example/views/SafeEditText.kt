package com.example.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that never hands out a null text: an empty field reads as "".
 */
open class SafeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun getText(): android.text.Editable = super.getText() ?: android.text.Editable.Factory.getInstance().newEditable("")
}
