/*
 * Pairs FreeFilter items with a single-checkbox layout and a plain CheckboxHandler rather than the
 * multi-select one.
 */
package ua.midanor.izi.pages.catalog.filters.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.filters.CheckboxHandler
import com.example.global.datarepository.models.filters.FreeFilter

class CatalogFreeFilterCU(
    override val handler: CheckboxHandler
) : CompositeUnit {

    override val clazz: Class<*> = FreeFilter::class.java

    /**
     * This is a getter, so the resource id is read on each access.
     */
    override val layoutId: Int
        get() = R.layout.item_catalog_filter_checkbox_single
}
