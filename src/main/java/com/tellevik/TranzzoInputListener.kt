/*
 * Watches the three card-entry fields and reports to one InputChangeListener. After any text
 * change in the number, expiry or CVC field it reports again whether all three validate together,
 * and it forwards card-brand changes from the number field. The constructor attaches every
 * listener, so creating an instance is all the wiring needed.
 */
package com.tellevik

import com.lanrivel.core_ui_ext.afterTextChanged
import com.tranzzo.android.sdk.view.CardBrand
import com.tranzzo.android.sdk.view.CardNumberEditText
import com.tranzzo.android.sdk.view.CvcEditText
import com.tranzzo.android.sdk.view.ExpiryDateEditText

class TranzzoInputListener(
    private val cardInput: CardNumberEditText,
    private val expiryInput: ExpiryDateEditText,
    private val cvcInput: CvcEditText,
    private val listener: InputChangeListener
) :
    CardNumberEditText.CardBrandChangeListener {

    /**
     * The form is ready only when all three checks pass, and && stops at the first field that
     * fails.
     */
    private val isFormValidBlock: () -> Boolean = {
        cardInput.isCardNumberValid() && expiryInput.isDateValid() && cvcInput.isCvcValid()
    }

    val isFormValid get() = isFormValidBlock.invoke()

    init {
        cardInput.addCardBrandChangeListener(this)
        expiryInput.afterTextChanged {
            checkState()
        }
        cvcInput.afterTextChanged {
            checkState()
        }
        cardInput.afterTextChanged {
            checkState()
        }
    }

    fun checkState() {
        listener.onInputStateChanged(isFormValid)
    }

    override fun onCardBrandChanged(brand: CardBrand) {
        listener.onCardBrandChanged(brand)
    }

    interface InputChangeListener {
        fun onInputStateChanged(ready: Boolean)
        fun onCardBrandChanged(cardBrand: CardBrand)
    }

}
