/*
 * Publishes a map from tab to count, used for the tab titles. Counts load when the view model is
 * created and again on every emission of BaseProfileTabViewModel.invalidateLiveData.
 */
package com.lanrivel.izi.pages.myproducts.presentation

import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.example.auth.user.AuthUserProductsDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.getOrNull
import com.example.result.ifSuccess
import kotlinx.coroutines.launch

/**
 * "My products": the tabs with how many products each holds (active, to bump, moderation,
 * deactivated and sold, as the server counts them); the counts are read again whenever a tab's list changes.
 */
class MyProductsViewModel(
    val router: IziRouter,
    private val userProductsDataRepository: AuthUserProductsDataRepository,
) : BaseViewModel() {

    /**
     * Starts empty, so the titles show without counts until the first load finishes.
     */
    val counts = MutableLiveData<Map<ProductTab, Int>>(emptyMap())

    init {
        loadCounts()
        // The event is reached through BaseProfileTabViewModel rather than a single instance, so a
        // change reported through it reloads every count.
        BaseProfileTabViewModel.invalidateLiveData.observe { loadCounts() }
    }

    /**
     * Each call launches a new request. When calls overlap, whichever response posts last wins.
     */
    fun loadCounts() {
        launch {
            // The count list is positional: index 0 is active, 1 moderation, 2 deactivated and 3
            // sold; a shorter list gives 0 for the missing entries. UPDATE comes from a separate
            // request made inside this success branch, and is 0 when that request fails.
            userProductsDataRepository.getAuthUserProductCount().ifSuccess { list ->
                counts.postValue(
                    mapOf(
                        ProductTab.ACTIVE to (list.getOrNull(0) ?: 0),
                        ProductTab.UPDATE to (userProductsDataRepository.getProductsToUpdateCount().getOrNull() ?: 0),
                        ProductTab.MODERATION to (list.getOrNull(1) ?: 0),
                        ProductTab.DEACTIVATED to (list.getOrNull(2) ?: 0),
                        ProductTab.SOLD to (list.getOrNull(3) ?: 0),
                    )
                )
            }.handleErrors()
        }
    }

    fun onBackClicked() {
        router.exit()
    }
}
