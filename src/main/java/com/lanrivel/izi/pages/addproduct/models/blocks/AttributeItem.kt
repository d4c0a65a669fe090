package com.lanrivel.izi.pages.addproduct.models.blocks

import com.example.iziapiclient.models.product.AddProductAttribute

/**
 * One value of a select attribute and whether it is chosen; copy() gives the multi-select dialog
 * its working copies.
 */
data class AttributeItem(
    val addProductAttribute: AddProductAttribute,
    var selected: Boolean = false,
)
