/*
 * Maps each server attribute to one form block by its id and type and drops those that map to
 * null. The rest are split by isRequired with their order kept. The result is a List<Any?> so that
 * the optional blocks can follow the required ones as a single MoreAttributesBlock.
 */
package com.lanrivel.izi.pages.addproduct.logic

import com.lanrivel.izi.pages.addproduct.models.blocks.Attribute
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeNumberBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductState
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductStates
import com.example.iziapiclient.models.product.AddProductAttributes
import com.example.iziapiclient.models.product.AttributeType

/**
 * Turns a category's attributes into form blocks: the required ones stand in the form, the others
 * are gathered in one MoreAttributesBlock at the end. The product's condition (id 1) is shown as
 * its states; attributes of an unknown type are left out.
 */
class ParseProductAttributesUseCase {

    fun parseAttrs(attributes: List<AddProductAttributes>): List<Any?> {
        val blocks = attributes.mapNotNull { toBlock(it) }
        val (main, more) = blocks.partition { it.isRequired }
        // Example: required A, optional B and required C give [A, C, MoreAttributesBlock([B])];
        // with no optional attribute the extra block is left out.
        return if (more.isEmpty()) main else main + MoreAttributesBlock(more)
    }

    private fun toBlock(attribute: AddProductAttributes): Attribute? {
        val items = attribute.values.map { AttributeItem(it) }
        // This check comes before the type switch, so id 1 always becomes a ProductStates block,
        // whatever type the server gives it.
        if (attribute.id == PRODUCT_STATES_ID) {
            return ProductStates(attribute.values.map { ProductState(it.id, it.value, 0) })
        }
        return when (attribute.getAttrType()) {
            // A single select with a valuesUrl becomes the searchable block; without one it
            // becomes a plain select with singleSelect true.
            AttributeType.SINGLE_SELECT -> if (attribute.valuesUrl != null) {
                ManufacturerAttributeBlock(attribute.id, attribute.title, attribute.isRequired, items)
            } else {
                AttributeSelectBlock(attribute.id, attribute.title, attribute.isRequired, true, items)
            }
            AttributeType.MULTI_SELECT ->
                AttributeSelectBlock(attribute.id, attribute.title, attribute.isRequired, false, items)
            // Whole numbers and fractions share one block type, told apart by the last argument,
            // isInt.
            AttributeType.INTEGER ->
                AttributeNumberBlock(attribute.id, attribute.title, attribute.unit, attribute.isRequired, true)
            AttributeType.FLOAT ->
                AttributeNumberBlock(attribute.id, attribute.title, attribute.unit, attribute.isRequired, false)
            AttributeType.UNKNOWN -> null
        }
    }

    private companion object {
        const val PRODUCT_STATES_ID = 1
    }
}
