/*
 * Carries the chosen city and warehouse (either may be null), the weight, and the delivery and
 * payment option codes to the delivery form as one Serializable argument.
 */
package com.tellevik.orders.confirmation.delivery

import com.example.izipay.models.City
import com.example.izipay.models.Warehouse
import com.tellevik.orders.models.Weight
import java.io.Serializable

class DeliveryDTO(val city: City?, val warehouse: Warehouse?, val weight: Weight, val deliveryOption: Int,
                  val paymentOption: Int) : Serializable
