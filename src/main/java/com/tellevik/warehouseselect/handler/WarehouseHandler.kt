/*
 * Callback contract for reacting when a single Warehouse entry is clicked.
 */
package com.tellevik.warehouseselect.handler

import com.example.izipay.models.Warehouse

interface WarehouseHandler {
    fun onWarehouseClicked(warehouse: Warehouse)
}
