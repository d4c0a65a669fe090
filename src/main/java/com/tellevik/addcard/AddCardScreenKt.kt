/*
 * Defines the CARD_KEY constant, which Java code reaches through the AddCardScreenKt class.
 */
@file:JvmName("AddCardScreenKt")

package com.tellevik.addcard

const val CARD_KEY = "cardKey"
