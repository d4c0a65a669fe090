package com.lanrivel.izi.checkout.paymentoption.presentation.data

/**
 * The order's total, and its split into the prepayment and the part paid on delivery.
 */
class PaymentOptionPriceData(
    val totalPrice: String,
    val codPrepayment: String,
    val codPostPayment: String,
)
