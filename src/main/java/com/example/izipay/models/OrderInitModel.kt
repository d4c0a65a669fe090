/*
 * Pairs the initial checkout details with the delivery info for one order.
 */
package com.example.izipay.models

class OrderInitModel(
    val checkoutInitInfo: OrderCheckoutInitInfo,
    val deliveryInfo: DeliveryInfo
)
