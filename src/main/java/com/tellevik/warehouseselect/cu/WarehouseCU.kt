/*
 * Describes how Warehouse items are shown with the item_warehouse layout as a CompositeUnit that
 * carries a WarehouseHandler.
 */
package com.tellevik.warehouseselect.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.izipay.models.Warehouse
import com.tellevik.izipaycommon.R
import com.tellevik.warehouseselect.handler.WarehouseHandler

class WarehouseCU(
    override val handler: WarehouseHandler
) : CompositeUnit {
    override val layoutId: Int
        get() = R.layout.item_warehouse

    override val clazz: Class<*>
        get() = Warehouse::class.java

    /**
     * Two items match only when both are Warehouse with equal id, so other changed fields are
     * ignored and any mixed or non-Warehouse pair gives false.
     */
    override val compare: (Any, Any) -> Boolean
        get() = { first, second ->
            first is Warehouse && second is Warehouse &&
                first.id == second.id
        }
}
