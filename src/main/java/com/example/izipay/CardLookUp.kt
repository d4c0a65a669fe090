/*
 * Pairs a card with the URL used to confirm it.
 */
package com.example.izipay

import com.example.izipay.models.Card

class CardLookUp(val card: Card, val confirmationUrl: String)
