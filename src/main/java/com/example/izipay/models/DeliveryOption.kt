/*
 * Serializable delivery choice with its price and an optional earlier price.
 */
package com.example.izipay.models

import java.io.Serializable

class DeliveryOption(val id: Int, val title: String, val price: String, val oldPrice: String?) : Serializable
