/*
 * Groups product, buyer, delivery, commission, income and prepayment or postpayment figures for
 * one order confirmation. Money values are kept as preformatted strings, option choices as integer
 * codes, and deliveryInfo and bonusInfo as nested models.
 */
package com.example.orderapi.models

import com.example.izipay.models.DeliveryInfo

class OrderConfirmData(
        val productName: String,
        val price: String,
        val photoUrl: String,
        val weight: String,
        val buyerId: Int,
        val buyerName: String,
        val buyerRating: String,
        val buyerPhotoUrl: String,
        val deliveryInfo: DeliveryInfo,
        val productId: Int,
        val deliveryOption: Int,
        val deliveryPrice: String,
        val commissionPercentage: String,
        val commissionLocal: String,
        val incomeLocal: String,
        val prepaymentLocal: String,
        val postPaymentLocal: String,
        val paymentOption: Int,
        val bonusInfo: BonusInfo
)
