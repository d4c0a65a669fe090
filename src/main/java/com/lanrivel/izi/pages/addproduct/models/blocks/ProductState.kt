/*
 * Pairs a condition's id, name and desc with a selected flag; assigning selected mirrors it into
 * observableSelected so a bound row updates.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableBoolean

/**
 * One condition of the product (new, used...) with the text that explains it.
 */
class ProductState(
    val id: Int,
    val name: String,
    val desc: Int,
) {
    val observableSelected = ObservableBoolean(false)

    var selected: Boolean = false
        set(value) {
            field = value
            observableSelected.set(value)
        }
}
