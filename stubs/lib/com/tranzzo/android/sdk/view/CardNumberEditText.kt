// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk.view

import android.content.Context
import android.util.AttributeSet
import com.tranzzo.android.sdk.TrzResult

/** The card number, in groups of four; it tells its listeners when the brand changes. */
class CardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : TrzEditText(context, attrs, defStyleAttr) {

    interface CardBrandChangeListener {
        fun onCardBrandChanged(brand: CardBrand)
    }

    private val brandListeners = mutableListOf<CardBrandChangeListener>()
    private var brand = CardBrand.UNKNOWN

    fun addCardBrandChangeListener(listener: CardBrandChangeListener) {
        brandListeners += listener
    }

    fun isCardNumberValid(): Boolean = Card.isNumberValid(digits)

    /** The digits when they make a valid number. */
    val cardNumber: TrzResult<String>
        get() = if (isCardNumberValid()) TrzResult.success(digits)
        else TrzResult.failure(IllegalStateException("card number is invalid"))

    override fun format(digits: String): String = digits.take(19).chunked(4).joinToString(" ")

    override fun isComplete(): Boolean = digits.length >= 16

    override fun isInputValid(): Boolean = isCardNumberValid()

    override fun onInputChanged() {
        val newBrand = CardBrand.fromNumber(digits)
        if (newBrand != brand) {
            brand = newBrand
            brandListeners.forEach { it.onCardBrandChanged(newBrand) }
        }
    }
}
