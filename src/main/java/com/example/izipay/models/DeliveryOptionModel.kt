/*
 * Delivery option with an integer id and its title and price as text.
 */
package com.example.izipay.models

class DeliveryOptionModel(val id: Int, val title: String, val price: String)
