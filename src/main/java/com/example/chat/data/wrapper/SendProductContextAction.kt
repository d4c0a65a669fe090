package com.example.chat.data.wrapper

import com.example.chat.data.models.ProductContext

import evo.besida.BesidaClient
import evo.besida.util.ContextType

/**
 * Posts a product card to the room named in the context.
 */
class SendProductContextAction(private val context: ProductContext) :
    suspend (BesidaClient) -> Unit {
    override suspend fun invoke(besidaClient: BesidaClient) {
        // BesidaClient is Java: the arguments go by position (type, id, uid, price, currency,
        // description, room, image); the product's title travels as the context's description.
        besidaClient.sendContext(
            ContextType.PRODUCT,
            context.itemId,
            "",
            context.price,
            context.currency,
            context.title,
            context.roomIdent,
            context.imageUrl
        )
    }
}
