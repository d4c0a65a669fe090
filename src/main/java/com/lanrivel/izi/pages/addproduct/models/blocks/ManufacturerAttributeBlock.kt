/*
 * The choice is tracked in selectedAttribute rather than in the items, because a value found by
 * search need not be among values. actualValue, isDefault and getAttrValue all read it, and
 * observableShowRequired is true while a required attribute has no choice.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableField
import com.example.iziapiclient.models.product.AttrValue
import com.example.iziapiclient.models.product.IntValue

/**
 * A single-select attribute whose values are searched on the server (valuesUrl); the category's
 * own values are offered as the popular ones.
 */
class ManufacturerAttributeBlock(
    id: Int,
    title: String,
    isRequired: Boolean,
    values: List<AttributeItem>,
) : AttributeSelectBlock(id, title, isRequired, true, values) {

    val defaultValues: List<AttributeItem> = values

    val observableShowRequired = ObservableField(isRequired && values.none { it.selected })

    /**
     * The chosen value, which may come from a search and so be missing from values.
     */
    var selectedAttribute: AttributeItem? = values.firstOrNull { it.selected }
        set(value) {
            field = value
            observableShowRequired.set(isRequired && value == null)
        }

    init {
        // The base init reads actualValue before selectedAttribute is set, which makes the row
        // show the title; running it again here shows the preselected value.
        value = actualValue
    }

    override val actualValue: CharSequence
        get() = selectedAttribute?.addProductAttribute?.value.orEmpty()

    override fun select(item: AttributeItem) {
        values.forEach { it.selected = it === item }
        // The item is marked even when it came from a search and matches nothing in values.
        item.selected = true
        selectedAttribute = item
        selected = true
        value = actualValue
    }

    override fun isDefault(): Boolean = selectedAttribute == null

    override fun getAttrValue() =
        selectedAttribute?.let { IntValue(id, it.addProductAttribute.id) }

    override fun setAttr(attr: AttrValue) {
        super.setAttr(attr)
        // When the restored id is not among values, the earlier choice is kept.
        selectedAttribute = values.firstOrNull { it.selected } ?: selectedAttribute
        value = actualValue
    }
}
