/*
 * Describes the row for the chosen manufacturer. It links the SelectedManufacturer model, its
 * layout and a SelectedManufacturerHandler that receives clicks.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectedManufacturerHandler
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer

class SelectedManufacturerCU(
    override val handler: SelectedManufacturerHandler
) : CompositeUnit {

    override val clazz: Class<*>
        get() = SelectedManufacturer::class.java

    override val layoutId: Int
        get() = R.layout.item_manufacturer_selected

    /**
     * Any two SelectedManufacturer objects count as the same item, whatever they contain. A
     * SelectedManufacturer paired with another type gives false.
     */
    override val compare: (firstItem: Any, secondItem: Any) -> Boolean
        get() = { firstItem, secondItem ->
            firstItem is SelectedManufacturer && secondItem is SelectedManufacturer
        }

}
