/*
 * Holds full card details, with the expiry kept as separate month and year numbers.
 */
package com.example.izipay.models

class CardFullInfo(val number: String, val month: Int, val year: Int, val cvv: String)
