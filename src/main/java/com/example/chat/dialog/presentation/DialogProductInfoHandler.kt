/*
 * Consumes loaded product info for one message, sets whether its buy button shows, then marks the
 * message's info as loaded.
 */
package com.example.chat.dialog.presentation

import com.lanrivel.productapi.models.DialogProductInfo
import com.example.chat.dialog.models.MessageContext
import com.example.izipay.models.DeliveryOptionObj

internal class DialogProductInfoHandler(
    private val message: MessageContext,
    private val authUserId: Int?,
) : Function1<DialogProductInfo, Unit> {

    override fun invoke(product: DialogProductInfo) {
        // Shown when nobody is signed in or someone else owns the product, and at least one
        // delivery option is IZI_PAY supported.
        message.showBuyButton.set(
            (authUserId == null || product.ownerId != authUserId) &&
                    product.deliveryOptions.any { it in DeliveryOptionObj.IZI_PAY_SUPPORTED }
        )
        message.loadedInfo = true
    }
}
