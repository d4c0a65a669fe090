/*
 * Collects the address, contact details and product choice needed to place an order.
 */
package com.example.izipay.models

class Order(
    val city: City?,
    val warehouse: Warehouse?,
    val street: Street?,
    val house: String,
    val flat: String,
    val addressType: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val comment: String,
    val productId: Int,
    val deliveryOption: Int,
    val paymentOption: Int,
    val productCount: Int
) {
    /**
     * Short form for orders without an address: city, warehouse and street are null, house and
     * flat are empty, addressType and productCount are 1, and name goes into firstName.
     */
    constructor(
        name: String, phone: String,
        comment: String, productId: Int, deliveryOption: Int, paymentOption: Int
    ) : this(null, null, null, "", "", 1, name, "", "", phone, comment, productId, deliveryOption, paymentOption, 1)
}
