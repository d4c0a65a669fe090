/*
 * The items' selected flags are the source of truth, and actualValue joins the chosen values. Each
 * path that changes a choice (select, setAttr or a new values list) rewrites value, whose setter
 * puts the text, or the title when there is none, into observableValue. selected is mirrored into
 * observableSelected and clears the error once something is chosen.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.example.global.extensions.asRequired
import com.example.iziapiclient.models.product.AttrValue
import com.example.iziapiclient.models.product.IntValue
import com.example.iziapiclient.models.product.ListValue

/**
 * A select attribute: one value (singleSelect) or several, chosen in a dialog. The row shows the
 * chosen values joined by commas.
 */
open class AttributeSelectBlock(
    override val id: Int,
    val title: String,
    override val isRequired: Boolean,
    val singleSelect: Boolean,
    values: List<AttributeItem>,
) : Attribute {

    val titleText: CharSequence = if (isRequired) title.asRequired else title

    val observableSelected = ObservableBoolean(values.any { it.selected })
    val observableValue = ObservableField<CharSequence>("")
    val error = ObservableString("")

    override var onError: (String) -> Unit = { error.set(it) }

    var values: List<AttributeItem> = values
        set(value) {
            field = value
            this.value = actualValue
        }

    var selected: Boolean = values.any { it.selected }
        set(value) {
            field = value
            observableSelected.set(value)
            if (value) error.set("")
        }

    /**
     * What the row shows; set from actualValue once a choice is made. Until then the row shows
     * the title in the hint colour.
     */
    var value: CharSequence = ""
        set(value) {
            field = value
            observableValue.set(value.ifEmpty { title })
        }

    open val actualValue: CharSequence
        get() = values.filter { it.selected }.joinToString(", ") { it.addProductAttribute.value }

    init {
        // A property initializer skips the setter, so this call is what first fills
        // observableValue, with the title when nothing is preselected.
        value = actualValue
    }

    /**
     * Chooses the item alone (single select) and updates the row.
     */
    open fun select(item: AttributeItem) {
        // The item is picked by identity, so a data-class copy with equal fields is not matched.
        values.forEach { it.selected = it === item }
        selected = true
        value = actualValue
    }

    override fun isDefault(): Boolean = values.none { it.selected }

    override fun getAttrValue(): AttrValue? {
        // Example: with items 4 and 7 chosen, a multi select gives ListValue(id, [4, 7]) and a
        // single select gives IntValue(id, 4), keeping only the first.
        val chosen = values.filter { it.selected }.map { it.addProductAttribute.id }
        if (chosen.isEmpty()) return null
        return if (singleSelect) IntValue(id, chosen.first()) else ListValue(id, chosen)
    }

    override fun setAttr(attr: AttrValue) {
        // Either an IntValue or a ListValue is accepted for both kinds of select; any other value
        // type leaves the block untouched.
        val ids = when (attr) {
            is IntValue -> listOf(attr.value)
            is ListValue -> attr.value
            else -> return
        }
        values.forEach { it.selected = it.addProductAttribute.id in ids }
        selected = values.any { it.selected }
        value = actualValue
    }
}
