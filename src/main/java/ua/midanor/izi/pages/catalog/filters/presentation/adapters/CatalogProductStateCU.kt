/*
 * Reuses the multi-select checkbox unit for ProductStateFilter items; its inherited compare still
 * checks for CheckboxMultiSelectFilter with equal id.
 */
package ua.midanor.izi.pages.catalog.filters.presentation.adapters

import com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler
import com.example.global.datarepository.models.filters.ProductStateFilter

class CatalogProductStateCU(handler: CheckboxMultiSelectHandler) :
    CatalogFilterCheckboxCompositeUnit(handler) {

    override val clazz: Class<*> = ProductStateFilter::class.java

}
