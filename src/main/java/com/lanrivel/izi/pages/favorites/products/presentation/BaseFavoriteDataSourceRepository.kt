/*
 * Paging factory that picks, on each create() call, a network favorites source for a logged-in
 * user and a local one otherwise; both sources share the same list ending, repository and
 * converter.
 */
package com.lanrivel.izi.pages.favorites.products.presentation

import androidx.paging.DataSource
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.global.product.ProductUIConverter

class BaseFavoriteDataSourceRepository(
    private val listEnding: ListEnding,
    private val userDataRepository : AuthUserDataRepository,
    private val productFeedDataRepository: FavoriteProductsDataRepository,
    private val productUIConverter: ProductUIConverter,
    private val onError: (Throwable) -> Unit
) : DataSource.Factory<Int, Any>() {

    /**
     * Login state is read on each create() call, not once when the factory is built.
     */
    override fun create(): DataSource<Int, Any> = if (userDataRepository.loggedIn) {
        NetworkFavoriteDataSource(
            listEnding,
            productFeedDataRepository,
            productUIConverter,
            onError
        )
    } else {
        // Only the network source gets onError; the local source takes no error callback.
        LocalFavoriteDataSource(
            listEnding,
            productFeedDataRepository,
            productUIConverter
        )
    }

}
