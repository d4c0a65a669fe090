/*
 * Holds a product's owner id and its delivery option numbers.
 */
package com.lanrivel.productapi.models

class DialogProductInfo(
    val ownerId: Int,
    val deliveryOptions: List<Int>
)
