package com.lanrivel.izi.ballance_api.data.models

/**
 * One change of the balance; orderId and invoiceId are -1 when it has none.
 */
class Transaction(
    val id: Int,
    val amount: String,
    val amountAfter: String,
    val orderId: Int,
    val invoiceId: Int,
    val promoTransactionId: Int?,
    val date: String,
    val typeValue: Int,
    val title: String
)
