/*
 * Delivery choice made of a value, a title and price text; it implements java.io.Serializable.
 */
package com.example.iziapiclient.models.delivery

import java.io.Serializable

class DeliveryOption (
    val value: Int,
    val title: String,
    val price: String
): Serializable
