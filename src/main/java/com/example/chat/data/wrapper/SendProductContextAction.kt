package com.example.chat.data.wrapper

import com.example.chat.data.models.ProductContext

import evo.besida.BesidaClient
import evo.besida.util.ContextType

/**
 * Posts a product card to the room named in the context; the description is always sent empty.
 */
class SendProductContextAction(private val context: ProductContext) :
    suspend (BesidaClient) -> Unit {
    override suspend fun invoke(besidaClient: BesidaClient) {
        besidaClient.sendContext(
            type = ContextType.PRODUCT,
            id = context.itemId,
            description = "",
            price = context.price,
            currency = context.currency,
            title = context.title,
            roomId = context.roomIdent,
            image = context.imageUrl
        )
    }
}
