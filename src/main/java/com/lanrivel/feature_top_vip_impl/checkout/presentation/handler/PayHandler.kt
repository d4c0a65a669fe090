/*
 * Single-method callback that starts payment and can be written as a lambda.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation.handler

fun interface PayHandler {
    fun pay()
}
