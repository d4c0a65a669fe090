/*
 * Holds one order as an immutable value: product info, allowed actions, state, delivery and
 * payment choices, deadlines, and money amounts kept as strings. The secondary constructor builds
 * a reduced order from fewer inputs and fills the rest with blanks.
 */
package com.example.orderapi.models

/**
 * Because this is a data class, equals, hashCode and copy use every primary parameter. The five
 * money strings default to empty, so callers may leave them out by name.
 */
data class Order(
    val id: Int,
    val productMainInfo: ProductMainInfo,
    val actionFlags: OrderActionFlags,
    val userImageUrl: String,
    val state: OrderState,
    val stateText: String,
    val deliveryOption: Int,
    val deliveryOptionTitle: String,
    val paymentOption: Int,
    val paymentOptionTitle: String,
    val deliveryCommission: String,
    val approveDeadline: Long,
    val sendingDeadline: Long,
    val receivingDeadline: Long,
    val userId: Int,
    val date: String,
    val creditedAt: String?,
    val cancellationReason: com.example.orderapi.models.CancellationReason?,
    val commissionPercentage: String = "",
    val commissionLocal: String = "",
    val prepaymentLocal: String = "",
    val postPaymentLocal: String = "",
    val incomeLocal: String = "",
    val productCount: Int,
    val bonusInfo: BonusInfo
) {

    /**
     * The omitted titles and deliveryCommission become "", both later deadlines 0L, creditedAt and
     * cancellationReason null, and bonusInfo becomes BonusInfo(null, showCanGetBonusBanner).
     */
    constructor(
        id: Int,
        productMainInfo: ProductMainInfo,
        actionFlags: OrderActionFlags,
        userImageUrl: String,
        state: OrderState,
        stateText: String,
        deliveryOption: Int,
        paymentOption: Int,
        paymentOptionTitle: String,
        approveDeadline: Long,
        userId: Int,
        date: String,
        productCount: Int,
        prepaymentLocal: String,
        showCanGetBonusBanner: Boolean
    ) : this(
        id,
        productMainInfo,
        actionFlags,
        userImageUrl,
        state,
        stateText,
        deliveryOption,
        "",
        paymentOption,
        paymentOptionTitle,
        "",
        approveDeadline,
        0L,
        0L,
        userId,
        date,
        null,
        null,
        prepaymentLocal = prepaymentLocal,
        productCount = productCount,
        bonusInfo = BonusInfo(null, showCanGetBonusBanner)
    )
}
