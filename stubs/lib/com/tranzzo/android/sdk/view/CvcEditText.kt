// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk.view

import android.content.Context
import android.util.AttributeSet
import com.tranzzo.android.sdk.TrzResult

/** The card's security code, three or four digits. */
class CvcEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : TrzEditText(context, attrs, defStyleAttr) {

    fun isCvcValid(): Boolean = Card.isCvvValid(digits)

    /** The code when it is valid. */
    val cvc: TrzResult<String>
        get() = if (isCvcValid()) TrzResult.success(digits) else TrzResult.failure(IllegalStateException("cvc is invalid"))

    override fun format(digits: String): String = digits.take(4)

    override fun isComplete(): Boolean = digits.length >= 3

    override fun isInputValid(): Boolean = isCvcValid()
}
