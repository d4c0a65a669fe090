// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk.view

import android.content.Context
import android.util.AttributeSet

/** The expiry date as MM/YY. */
class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : TrzEditText(context, attrs, defStyleAttr) {

    fun isDateValid(): Boolean =
        digits.length == 4 && Card.isExpiryValid(digits.take(2).toInt(), digits.takeLast(2).toInt())

    override fun format(digits: String): String =
        digits.take(4).let { if (it.length > 2) it.take(2) + "/" + it.drop(2) else it }

    override fun isComplete(): Boolean = digits.length == 4

    override fun isInputValid(): Boolean = isDateValid()
}
