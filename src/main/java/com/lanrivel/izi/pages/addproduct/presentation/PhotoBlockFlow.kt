/*
 * Narrows each upstream add-product context to its photo block and re-emits it, one emission per
 * context. Collectors get the block every time a context arrives, even when the block itself
 * didn't change.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhotoBlockFlow(private val flow: Flow<AddProductContext>) : Flow<AddPhotoBlock> {
    override suspend fun collect(collector: FlowCollector<AddPhotoBlock>) {
        flow.collect(object : FlowCollector<AddProductContext> {
            override suspend fun emit(value: AddProductContext) {
                val photoBlock = value.addPhotoBlock
                collector.emit(photoBlock)
            }
        })
    }
}
