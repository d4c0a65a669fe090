/*
 * Carries a bonus value as text with an integer type, and is Java-serializable.
 */
package com.example.orderapi.models

import java.io.Serializable

class BonusTransaction(
    val value: String,
    val type: Int
) : Serializable
