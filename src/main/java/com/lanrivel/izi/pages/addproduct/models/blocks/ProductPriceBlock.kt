/*
 * Holds the typed price and the observable flags for the price row's layout. Assigning price
 * passes the text to setPriceCallback, and assigning commission recomputes commissionVisible. Both
 * callbacks do nothing until the form or a bound row replaces them.
 */
package com.lanrivel.izi.pages.addproduct.models.blocks

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.example.global.dialogs.models.SelectableGroup
import com.example.global.dialogs.models.SelectableItem
import com.example.iziapiclient.models.product.ProductCommissionResponse

/**
 * The price and its currency (the currencies are the group's items); the commission shows once the
 * server has reckoned it for the chosen category.
 */
class ProductPriceBlock(
    items: List<SelectableItem>,
) : SelectableGroup(items, "") {

    var setPriceCallback: (String) -> Unit = {}

    var showPriceError: (String) -> Unit = {}

    var price: String = ""
        set(value) {
            field = value
            setPriceCallback(value)
        }

    val enabled = ObservableBoolean(true)
    val visible = ObservableBoolean(true)

    val commissionVisible = ObservableField(false)

    /**
     * The initial DEFAULT is stored by the constructor without going through this set override, so
     * commissionVisible starts false.
     */
    val commission = object : ObservableField<ProductCommissionResponse>(ProductCommissionResponse.DEFAULT) {
        override fun set(value: ProductCommissionResponse?) {
            super.set(value)
            // A percentage of "5" shows the commission; a null response or a blank percentage
            // hides it.
            commissionVisible.set(!value?.percentage.isNullOrBlank())
        }
    }

    fun isDefault(): Boolean = price.isBlank()
}
