/*
 * Holds a mutable maximum price and its display string, which are set separately.
 */
@file:JvmName("ProductDataRepositoryKt")

package com.lanrivel.productapi

var SAFE_PAY_MAX_PRICE = 29999

var SAFE_PAY_MAX_PRICE_FORMATTED = "29 999"
