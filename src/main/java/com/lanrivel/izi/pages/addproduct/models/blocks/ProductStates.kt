/*
 * Keeps a list of selectable product states and converts the selection to and from an IntValue
 * attribute under id 1. The block counts as default while no state is selected.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.example.iziapiclient.models.product.AttrValue
import com.example.iziapiclient.models.product.IntValue

class ProductStates(val states: List<ProductState>) : Attribute, RemovableBlock {

    override val id = 1
    override val isRequired = true

    override fun isDefault(): Boolean {
        return states.all { !it.selected }
    }

    override var onError: (String) -> Unit = { error.set(it) }
    val error = ObservableString("")
    /**
     * Returns null when nothing is selected. Otherwise it returns IntValue(1, id of the first
     * selected state).
     */
    override fun getAttrValue(): AttrValue? {
        if (states.all { !it.selected }) {
            return null
        }
        return IntValue(id, states.first { it.selected }.id)
    }

    override fun setAttr(attr: AttrValue) {
        if (attr !is IntValue) {
            return
        }
        // Marks each state selected only if its id equals the value. A value that matches no id,
        // such as 9 for ids 3 and 5, clears every state.
        states.forEach { stateItem ->
            stateItem.selected = stateItem.id == attr.value
        }
    }
}
