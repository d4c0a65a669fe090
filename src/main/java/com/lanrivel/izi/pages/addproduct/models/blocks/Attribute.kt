/*
 * The common contract for attribute blocks. The request parser and error display can read values,
 * show errors and restore saved values without knowing a block's kind.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import com.example.iziapiclient.models.product.AttrValue

/**
 * A block of the form that holds the value of one category attribute; it is sent as
 * "attribute_<id>" and server errors for that key are shown on it.
 */
interface Attribute {
    val id: Int
    val isRequired: Boolean
    var onError: (String) -> Unit

    fun isDefault(): Boolean

    /**
     * The value to send, or null when nothing is filled in.
     */
    fun getAttrValue(): AttrValue?

    fun setAttr(attr: AttrValue)
}
