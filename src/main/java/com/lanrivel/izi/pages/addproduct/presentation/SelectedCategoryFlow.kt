package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.example.global.datarepository.models.category.Category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each context to its selected category (null until one is chosen), one per upstream
 * emission.
 */
class SelectedCategoryFlow(private val flow: Flow<AddProductContext>) : Flow<Category?>   {
    override suspend fun collect(collector: FlowCollector<Category?>) {
        flow.collect(object: FlowCollector<AddProductContext>{
            override suspend fun emit(value: AddProductContext) {
                val category = value.selectCategoryBlock.category
                collector.emit(category)
            }

        })
    }

}
