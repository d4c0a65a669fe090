/*
 * Pairs SmartCatSearchResult models with the item_smartcategory_search_result layout and a
 * SmartCatSearchHandler.
 */
package com.lanrivel.feature_search_impl.presentation.cu

import com.lanrivel.feature_search_impl.presentation.handlers.SmartCatSearchHandler
import com.lanrivel.feature_search_impl.presentation.models.SmartCatSearchResult
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.feature_search_impl.R

class SmartCatSearchResultCU(
    override val handler: SmartCatSearchHandler
) : CompositeUnit {
    override val clazz: Class<*> = SmartCatSearchResult::class.java
    override val layoutId = R.layout.item_smartcategory_search_result

    /**
     * Two items match only when both are SmartCatSearchResult and their url fields are equal;
     * query and result are ignored, and any other model type gives false.
     */
    override val compare: (f: Any, s: Any) -> Boolean = { f, s ->
        if (f is SmartCatSearchResult && s is SmartCatSearchResult) {
            f.url == s.url
        } else {
            false
        }
    }
}
