/*
 * Wraps a single Boolean so that it travels as its own model.
 */
package com.example.orderapi.models

class ShouldConfirmCounterparty(
        val value: Boolean
)
