/*
 * Callbacks for taps on the counterpart user block: profile, phone, chat, tracking number, comment
 * and payment info.
 */
package com.tellevik.orders.global.handlers

import com.tellevik.orders.global.models.OrderUser

interface OrderUserHandler {

    fun onUserClicked()
    fun onPhoneClicked()
    fun onChatClicked()
    fun onTtnClicked()
    fun onTtnLongClicked(orderUser: OrderUser)
    fun onCommentClicked(comment: String)

    fun onPaymentInfoClicked()

}
