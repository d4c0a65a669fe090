/*
 * Declares the deliveryDTO key constant in a JVM class named DeliveryFormScreenKt.
 */
@file:JvmName("DeliveryFormScreenKt")

package com.tellevik.orders.confirmation.delivery

const val DELIVERY_DTO = "deliveryDTO"
