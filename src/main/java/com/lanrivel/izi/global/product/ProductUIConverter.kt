/*
 * Turns products into ProductUI values with a chat flag computed against the current user. mapAny
 * converts only the Product entries in a mixed list and passes other items through unchanged.
 */
package com.lanrivel.izi.global.product

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductUI

class ProductUIConverter(private val authUserDataRepository: AuthUserDataRepository) {

    fun map(list: List<Product>): List<ProductUI> {
        return list.map { map(it) }
    }

    fun mapAny(list: List<Any>): List<Any> {
        return list.map { if (it is Product) map(it) else it }
    }

    fun map(product: Product): ProductUI {
        val user = authUserDataRepository.user
        val externalId = product.ownerId
        // Chat is only offered on products that belong to someone else
        val canChat = externalId != user?.id && product.isChatAllowed == true
        return ProductUI(product, canChat)
    }
}
