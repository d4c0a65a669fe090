/*
 * Member extensions on AddProductContext, so they can be called only where a parser is in scope as
 * a receiver. toEditRequest builds the add request and copies every field except the terms flag,
 * so both requests always carry the same values.
 */
package com.lanrivel.izi.pages.addproduct.logic

import com.lanrivel.core_components.extensions.safe
import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.example.iziapiclient.models.product.AddProductRequest
import com.example.iziapiclient.models.product.AttrValue
import com.example.iziapiclient.models.product.EditProductRequest
import com.example.iziapiclient.models.product.FloatValue
import com.example.iziapiclient.models.product.IntValue
import com.example.iziapiclient.models.product.ListValue

/**
 * Reads the filled-in form into the add and edit requests. A free product is sent with selling
 * condition 2 and no price; exchange, trade and "several products" are selling options 0, 1 and 3.
 */
class AddProductRequestParser {

    fun AddProductContext.toAddRequest(): AddProductRequest {
        val attributes = attrValues()
        // Texts are trimmed. The Ukrainian name and both descriptions go as null when blank, while
        // the main name is sent even when empty, and a missing category is sent as id 0.
        return AddProductRequest(
            name = nameAndDescBlock.nameRu.safe.trim(),
            nameUk = nameAndDescBlock.nameUk.safe.trim().ifBlank { null },
            description = nameAndDescBlock.descRu.safe.trim().ifBlank { null },
            descriptionUk = nameAndDescBlock.descUk.safe.trim().ifBlank { null },
            categoryId = selectCategoryBlock.category?.id ?: 0,
            sellingCondition = sellingCondition(),
            sellingOptions = sellingOptions(),
            price = price(),
            currency = productPriceBlock.selected.value.toInt(),
            addressRegionId = selectRegionBlock.region?.id?.toLong(),
            isTermsAccepted = userBlock.privacyChecked.get(),
            uploadSessionId = addPhotoBlock.sessionId,
            attributesInt = attributes.filterIsInstance<IntValue>(),
            attributesFloat = attributes.filterIsInstance<FloatValue>(),
            attributesList = attributes.filterIsInstance<ListValue>(),
        )
    }

    fun AddProductContext.toEditRequest(): EditProductRequest = toAddRequest().let {
        EditProductRequest(
            it.name, it.nameUk, it.description, it.descriptionUk, it.categoryId, it.sellingCondition,
            it.sellingOptions, it.price, it.currency, it.addressRegionId, it.uploadSessionId,
            it.attributesInt, it.attributesFloat, it.attributesList,
        )
    }

    /**
     * Required attributes and those in the more-attributes block are read together. Empty fields
     * give null and are dropped, and toAddRequest then splits the rest by value type.
     */
    private fun AddProductContext.attrValues(): List<AttrValue> =
        (listOfAttributes + moreAttributesBlock?.values.orEmpty()).mapNotNull { it.getAttrValue() }

    private fun AddProductContext.sellingCondition() = if (productSellingOptionsBlock.free) FREE else FOR_SALE

    /**
     * The several-products option counts only while its block is visible, so a tick left from a
     * category that offered it is not sent.
     */
    private fun AddProductContext.sellingOptions(): List<Int> = listOfNotNull(
        EXCHANGE.takeIf { productSellingOptionsBlock.exchange },
        TRADE.takeIf { productSellingOptionsBlock.trade },
        MULTIPLY.takeIf { multiplyProductsBlock.visible.get() == true && multiplyProductsBlock.observableMultiply.get() == true },
    )

    /**
     * Example: with free false, a price of " 150 " gives "150"; a blank price, or any price on a
     * free product, gives null.
     */
    private fun AddProductContext.price(): String? =
        if (productSellingOptionsBlock.free) null else productPriceBlock.price.trim().ifBlank { null }

    private companion object {
        const val FOR_SALE = 0
        const val FREE = 2
        const val EXCHANGE = 0
        const val TRADE = 1
        const val MULTIPLY = 3
    }
}
