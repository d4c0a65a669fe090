/*
 * Declares the ways to open search through a router, plus the key used to pass a search result.
 */
package com.lanrivel.feature_search_api

import com.example.core_navigation.cicerone.IziRouter

interface SearchStarter {
    companion object {
        const val SEARCH_RESULT = "searchResult"
    }

    fun search(router: IziRouter)
    fun searchFromCatalog(searchTerm: String, router: IziRouter)
}
