/*
 * Looks up an existing room with the product's owner and opens it. With no room, withBuyerRoom
 * provides one and its callback opens it, reading the room id from the block's receiver.
 */
package com.lanrivel.izi.pages.homefeed.logic

import com.lanrivel.productdbapi.Product
import com.example.chat.data.wrapper.IBesidaWrapper

/**
 * Opens the buyer's chat with the product's seller, creating the room when there is none yet.
 */
class CreateAndGoToChatUseCase(
    private val besidaWrapper: IBesidaWrapper,
    private val goToChatUseCase: GoToChatUseCase,
) {
    operator fun invoke(product: Product) {
        val roomId = besidaWrapper.haveChatWith(product.ownerId, false)
        if (roomId != null) {
            goToChatUseCase(roomId, product)
        } else {
            besidaWrapper.withBuyerRoom(product.ownerId) { goToChatUseCase(id, product) }
        }
    }
}
