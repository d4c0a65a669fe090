/*
 * Wraps a Card in a Serializable result type.
 */
package com.tellevik.addcard

import com.example.izipay.models.Card

import java.io.Serializable

class AddCardResult(val card: Card) : Serializable
