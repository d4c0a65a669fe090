/*
 * Reuses the multi-select checkbox unit for SellingOptionFilter items; its inherited compare still
 * checks for CheckboxMultiSelectFilter with equal id.
 */
package ua.midanor.izi.pages.catalog.filters.presentation.adapters

import com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler
import com.example.global.datarepository.models.filters.SellingOptionFilter

class CatalogSellingOptionCU(handler: CheckboxMultiSelectHandler) :
    CatalogFilterCheckboxCompositeUnit(handler) {

    override val clazz: Class<*> = SellingOptionFilter::class.java

}
