/*
 * Keeps the typed text as a string and converts it only when the request is built, so half-typed
 * input never breaks editing.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.example.global.extensions.asRequired
import com.example.iziapiclient.models.product.AttrValue
import com.example.iziapiclient.models.product.FloatValue
import com.example.iziapiclient.models.product.IntValue

/**
 * A number attribute typed in by hand: whole (isInt) or with a fraction; the unit follows the
 * title.
 */
class AttributeNumberBlock(
    override val id: Int,
    val title: String,
    val unit: String?,
    override val isRequired: Boolean,
    val isInt: Boolean,
) : Attribute {

    /**
     * Example: title "Weight" and unit "kg" give "Weight, kg", marked as required when isRequired
     * is set.
     */
    val titleText: CharSequence = (if (unit.isNullOrBlank()) title else "$title, $unit")
        .let { if (isRequired) it.asRequired else it }

    var value: String = ""

    val observableError = ObservableString("")

    override var onError: (String) -> Unit = { observableError.set(it) }

    override fun isDefault(): Boolean = value.isBlank()

    override fun getAttrValue(): AttrValue? {
        // A comma is read as a decimal point: " 2,5 " becomes 2.5 for a fraction, but gives null
        // for a whole number, so the field is left out of the request.
        val text = value.trim().replace(',', '.')
        if (text.isEmpty()) return null
        return if (isInt) text.toIntOrNull()?.let { IntValue(id, it) }
        else text.toFloatOrNull()?.let { FloatValue(id, it) }
    }

    override fun setAttr(attr: AttrValue) {
        // A fraction shown in a whole-number field is cut toward zero, so 3.9 shows as 3; any
        // other value type leaves the text unchanged.
        value = when (attr) {
            is IntValue -> attr.value.toString()
            is FloatValue -> if (isInt) attr.value.toInt().toString() else attr.value.toString()
            else -> return
        }
    }
}
