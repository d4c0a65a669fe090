/*
 * Holds a Long deadline, the ttn string and a price string.
 */
package com.example.orderapi.models

class OrderNPDeliveryInfo(
        val deadLine: Long,
        val ttn: String,
        val price: String
)
