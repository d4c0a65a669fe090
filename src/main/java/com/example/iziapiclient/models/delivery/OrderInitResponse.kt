/*
 * Response body that combines checkout data and delivery details in one object.
 */
package com.example.iziapiclient.models.delivery

class OrderInitResponse (
    val checkoutInitInfo: OrderCheckoutInitResponse,
    val deliveryInfo: DeliveryInfoResponse,
)
