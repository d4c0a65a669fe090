/*
 * Single-method callback that reports a boolean ready flag for card input.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation.handler

fun interface CardInputHandler {
    fun onCardStateChanged(ready: Boolean)
}
