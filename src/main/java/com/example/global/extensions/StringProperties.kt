/*
 * Property forms of the price and label helpers: "1 234,50 ₴".price gives 1234.5, and "free".price
 * gives 0.0.
 */
package com.example.global.extensions

/**
 * The price without a zero fraction, as getFormattedPrice gives it.
 */
val String.formattedPrice: String get() = getFormattedPrice()

/**
 * The price as a number; 0 when the text holds none.
 */
val String.price: Double get() = filterCleanPrice().toDoubleOrNull() ?: 0.0

val CharSequence.asRequired: String get() = getAsRequired()
