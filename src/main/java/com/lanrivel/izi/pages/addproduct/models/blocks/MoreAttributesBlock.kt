package com.lanrivel.izi.pages.addproduct.models.blocks

/**
 * The optional attributes of the category, edited in their own dialog.
 */
class MoreAttributesBlock(
    val values: List<Attribute>,
)
