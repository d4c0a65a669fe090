/*
 * Groups the recipient's contact details, address and chosen card for delivery. DEFAULT is an
 * empty instance that uses each address type's own default value.
 */
package com.example.izipay.models

data class DeliveryInfo(
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val phoneNumber: String,
    val email: String,
    val city: City,
    val street: Street,
    val warehouse: Warehouse,
    val cards: List<Card>,
    val selectedCardId: String,
    val house: String,
    val flat: String
) {
    companion object {
        val DEFAULT = DeliveryInfo("", "", "", "", "", City.DEFAULT, Street.DEFAULT, Warehouse.DEFAULT, emptyList<Card>(), "", "", "")
    }
}
