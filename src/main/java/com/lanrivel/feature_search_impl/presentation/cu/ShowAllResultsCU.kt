/*
 * Pairs the ShowAllResults model class with the item_show_all_results layout and a ShowAllHandler
 * through the CompositeUnit overrides.
 */
package com.lanrivel.feature_search_impl.presentation.cu

import com.lanrivel.feature_search_impl.R
import com.lanrivel.feature_search_impl.presentation.handlers.ShowAllHandler
import com.lanrivel.feature_search_impl.presentation.models.ShowAllResults
import com.lanrivel.izi.cu.base.CompositeUnit

class ShowAllResultsCU(
    override val handler: ShowAllHandler
) : CompositeUnit {
    override val clazz: Class<*> = ShowAllResults::class.java
    override val layoutId = R.layout.item_show_all_results
    /**
     * Returns true for any two models, so any two ShowAllResults items count as equal.
     */
    override val compare: (model1: Any, model2: Any) -> Boolean = { _, _ -> true }
}
