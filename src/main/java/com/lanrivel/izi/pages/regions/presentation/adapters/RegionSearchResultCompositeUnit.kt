/*
 * Ties RegionSearchResult values to the item_region_search_result layout and a RegionHandler.
 */
package com.lanrivel.izi.pages.regions.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.regions.presentation.handlers.RegionHandler
import com.example.global.datarepository.models.regions.RegionSearchResult

class RegionSearchResultCompositeUnit(override val handler: RegionHandler)
    : CompositeUnit
{
    override val clazz: Class<*> = RegionSearchResult::class.java
    override val layoutId: Int = R.layout.item_region_search_result
    // Two values match only when both are RegionSearchResult with equal item ids: two results
    // whose item.id is 7 give true, and a non-RegionSearchResult argument gives false before any
    // id is read.
    override val compare: (First: Any, Second: Any) -> Boolean = { first, second ->
        first is RegionSearchResult
                && second is RegionSearchResult
                && second.item.id == first.item.id
    }
}
