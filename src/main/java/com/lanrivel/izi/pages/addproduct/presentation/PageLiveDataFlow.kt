/*
 * Turns each add-product context from upstream into the list the page shows. For each context it
 * stores the view model's current user in the user block. It copies that user's region into the
 * region block on a coroutine launched from the model, then emits the context's list form. Nothing
 * runs until a collector subscribes.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.lanrivel.localeapi.SimpleLocalizedModel
import com.example.iziapiclient.models.regions.RegionLiteModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PageLiveDataFlow(
    private val flow: Flow<AddProductContext>,
    private val model: AddProductViewModel
) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        flow.collect(object : FlowCollector<AddProductContext> {
            override suspend fun emit(value: AddProductContext) {
                val pageState = value
                val authUser: AuthUser? = model.userLiveData.value
                // This is called with null as well when no user is loaded.
                pageState.userBlock.set(authUser)
                authUser?.let {

                    // The emit below doesn't wait for this coroutine, so the region may be
                    // assigned after the list is sent.
                    model.launch {

                        val region = it.region
                        if (region != null) {
                            pageState.selectRegionBlock.region =
                                RegionLiteModel(
                                    region.id, SimpleLocalizedModel(
                                        region.name,
                                        region.nameUk
                                    ).localizedName
                                )
                        }

                    }
                }


                collector.emit(pageState.toList())
            }

        })
    }
}
