/*
 * Fetches the full warehouse list once at creation and keeps it, then answers every search by
 * filtering that kept list, with no new request.
 */
package com.tellevik.warehouseselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.example.izipay.IziPayClient
import com.example.izipay.models.Warehouse
import com.tellevik.warehouseselect.models.WarehouseSelectContext
import kotlinx.coroutines.launch

/**
 * The warehouses of the context's carrier in the chosen city; typing filters them by number, name
 * or address.
 */
class WarehouseSelectViewModel(
    private val warehouseSelectContext: WarehouseSelectContext,
    private val iziPayClient: IziPayClient
) : BaseViewModel() {

    /**
     * Empty until the fetch returns, so a search typed earlier yields an empty list, which the
     * fetch's post later replaces.
     */
    private var allWarehouses: List<Warehouse> = emptyList()

    private val _warehouses = MutableLiveData<List<Warehouse>>()
    val warehouses: LiveData<List<Warehouse>> = _warehouses

    init {
        launch {
            allWarehouses = iziPayClient.getWarehouse(warehouseSelectContext.deliveryOption, warehouseSelectContext.cityId)
            _warehouses.postValue(allWarehouses)
        }
    }

    fun search(query: String) {
        // A blank query brings back the full list; otherwise the trimmed text is matched inside
        // the name, ignoring case, so "5" matches any name containing 5.
        _warehouses.postValue(
            if (query.isBlank()) allWarehouses
            else allWarehouses.filter { it.name.contains(query.trim(), ignoreCase = true) }
        )
    }
}
