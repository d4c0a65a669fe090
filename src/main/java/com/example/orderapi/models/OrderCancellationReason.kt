/*
 * Pairs a cancellation reason's title with an integer value.
 */
package com.example.orderapi.models

class OrderCancellationReason(
    val title: String,
    val value: Int
)
