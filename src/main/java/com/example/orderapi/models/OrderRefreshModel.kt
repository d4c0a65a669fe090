/*
 * Holds one order's id, its state, the state text and its action flags.
 */
package com.example.orderapi.models

class OrderRefreshModel(
        val id: Int,
        val state: OrderState,
        val stateText: String,
        val actionFlags: OrderActionFlags)
