/*
 * Pairs CheckboxMultiSelectFilter items with the multi-select checkbox layout and the given
 * handler; subclasses keep both and swap only the model class.
 */
package ua.midanor.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler

open class CatalogFilterCheckboxCompositeUnit(
    override val handler: CheckboxMultiSelectHandler
) : CompositeUnit {

    override val clazz: Class<*> = CheckboxMultiSelectFilter::class.java

    override val layoutId: Int = R.layout.item_catalog_filter_checkbox

    /**
     * Gives true only when both items are CheckboxMultiSelectFilter instances with equal id; any
     * other pair gives false.
     */
    override val compare: (Any, Any) -> Boolean =
        { f, s -> f is CheckboxMultiSelectFilter && s is CheckboxMultiSelectFilter && f.id == s.id }

}
