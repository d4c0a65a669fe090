/*
 * Describes a cancellation reason by numeric id, title and text.
 */
package com.example.orderapi.models

class CancellationReason(
    val id: Int,
    val title: String,
    val text: String
)
