/*
 * PaymentMethodDescriptionBlock exposing two fixed string resource ids, one for the safe-payment
 * description and one for the return guarantee.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.uimodels.interfaces.PaymentMethodDescriptionBlock

class SafePaymentDescBlock : PaymentMethodDescriptionBlock {
    val descriptionStringId: Int = R.string.safe_payment_block_desc
    val returnGuaranteeStringId: Int = R.string.return_guarantee_desc
}
