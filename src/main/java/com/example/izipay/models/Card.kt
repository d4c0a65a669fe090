/*
 * Holds a saved card and works out its card type from the mask.
 */
package com.example.izipay.models

import java.io.Serializable

class Card(val id: String, val mask: String, val source: String, val validated: Boolean) : Serializable {
    val cardType: PaymentSystem = PaymentSystem.from(mask)
}
