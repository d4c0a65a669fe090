// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

/**
 * A card field that formats its text as it is typed and shows it in the error colour while it is
 * complete but not valid.
 */
abstract class TrzEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    EditText(context, attrs, defStyleAttr) {

    private val normalColors: ColorStateList = textColors
    private var errorColor: Int? = null
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                val formatted = format(s.filter { it.isDigit() }.toString())
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
                onInputChanged()
                updateColor()
            }
        })
    }

    /** The field's text for these digits. */
    protected abstract fun format(digits: String): String

    protected abstract fun isComplete(): Boolean

    protected abstract fun isInputValid(): Boolean

    protected open fun onInputChanged() = Unit

    protected val digits: String
        get() = text.filter { it.isDigit() }.toString()

    fun setErrorColor(color: Int) {
        errorColor = color
        updateColor()
    }

    private fun updateColor() {
        val error = errorColor
        if (error != null && isComplete() && !isInputValid()) setTextColor(error) else setTextColor(normalColors)
    }
}
