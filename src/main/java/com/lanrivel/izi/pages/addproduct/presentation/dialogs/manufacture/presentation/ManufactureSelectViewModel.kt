/*
 * Backs the manufacturer picker by editing a ManufacturerAttributeBlock taken from dataProvider
 * under dataKey. On creation it shows the current selection, a popular title and the unselected
 * default values. A search replaces that list with repository results. Clicking a result rewrites
 * the block's selection in place and closes the dialog. Tapping the existing selection closes the
 * dialog without changes.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem
import com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectedManufacturerHandler
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.PopularTitle
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.SelectedManufacturer
import com.example.result.ifSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManufactureSelectViewModel(
    private val addProductDataRepository: AddProductDataRepository,
    private val dataKey: String
) : BaseViewModel(), SelectedManufacturerHandler, SelectableItemHandler {
    /**
     * The block is read on first access, which happens in init through setInitList, and that read
     * is made with pop. The cast fails if the stored value is not a ManufacturerAttributeBlock.
     */
    val block by lazy { dataProvider.pop(dataKey) as ManufacturerAttributeBlock }
    val close = SingleLiveEvent<Any>()

    private val _pageList = MutableLiveData<List<Any>>()
    val pageList: LiveData<List<Any>> = _pageList

    init {
        setInitList()
    }

    override fun onSelectedManufacturerClicked(
        selectedManufacturer: SelectedManufacturer
    ) {
        // The block is not touched here, so the earlier choice stays.
        close()
    }

    fun search(query: String) {
        launch {
            // A blank or whitespace-only query restores the initial list without calling the
            // repository. Other queries are trimmed, so " acme " searches for "acme".
            if (query.isBlank()) {
                setInitList()
            } else {
                // Only a successful result replaces the list; otherwise the old list stays. A
                // result is flagged selected when its id equals the id of the current selected
                // attribute.
                addProductDataRepository.searchManufacturer(query.trim()).ifSuccess {
                    launch(context = Dispatchers.Main) {
                        _pageList.postValue(
                            it.map { manufacturer ->
                                AttributeItem(
                                    manufacturer,
                                    manufacturer.id == block.selectedAttribute?.addProductAttribute?.id
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setInitList() {
        // The list order is the selection row (only if a selection exists), then the title, then
        // the defaults. Selected defaults are left out so the chosen value does not appear twice.
        val _pageList = mutableListOf<Any>()
        block.selectedAttribute?.let { _pageList.add(SelectedManufacturer(it)) }
        _pageList.add(PopularTitle())
        _pageList.addAll(block.defaultValues.filterNot { it.selected })
        this._pageList.postValue(_pageList)
    }

    override fun onClicked(attributeItem: AttributeItem) {
        // Every value's flag is cleared before the clicked item is flagged and stored as the
        // selection, then value is refreshed from actualValue.
        block.values.forEach { it.selected = false }
        attributeItem.selected = true
        block.selected = true
        block.selectedAttribute = attributeItem
        block.value = block.actualValue
        close()
    }
}
