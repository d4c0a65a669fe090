/*
 * String helpers for required-field labels, price text, phone checks, link masking and null-safe
 * lists.
 */
package com.example.global.extensions

import android.util.Patterns

/**
 * The text marked as a required field.
 */
fun CharSequence.getAsRequired(): String = "$this *"

/**
 * Plain-function form of the extension: "Name" gives "Name *".
 */
fun getAsRequired(text: String): String = text.getAsRequired()

/**
 * Null for null, empty or whitespace-only text.
 */
fun String?.takeIfNotBlank(): String? = this?.takeIf { it.isNotBlank() }

/**
 * The number of a price as text, without sign, spaces, currency or thousands separators:
 * "-1 234,50 ₴" gives "1234.50".
 */
fun String.filterCleanPrice(): String = replace(',', '.').filter { it.isDigit() || it == '.' }

/**
 * A price without a zero fraction: "150.00" and "150.0" give "150", "150.50" stays.
 */
fun String.getFormattedPrice(): String = removeSuffix(".00").removeSuffix(".0")

/**
 * The price drops only a trailing ".0": "150.0" gives "150", "150.5" stays.
 */
fun String.getPrice(): String = removeSuffix(".0")

/**
 * Valid only when the text has 10 to 13 digits and the whole text matches the platform phone
 * pattern: "+38 (067) 123-45-67", with 12 digits, passes; "12345" fails.
 */
fun String.isValidPhone(): Boolean =
    filter { it.isDigit() }.length in PHONE_DIGITS && Patterns.PHONE.matcher(this).matches()

/**
 * The text with web addresses and e-mail addresses masked.
 */
fun String.hideLinks(): String =
    Patterns.WEB_URL.matcher(Patterns.EMAIL_ADDRESS.matcher(this).replaceAll(HIDDEN)).replaceAll(HIDDEN)

/**
 * A null list gives an empty one, and null entries are dropped.
 */
fun <T : Any> List<T?>?.notNullOrEmpty(): List<T> = this?.filterNotNull() ?: emptyList()

fun <T> Array<T>?.notNullOrEmpty(): List<T> = this?.toList() ?: emptyList()

private val PHONE_DIGITS = 10..13
private const val HIDDEN = "***"
