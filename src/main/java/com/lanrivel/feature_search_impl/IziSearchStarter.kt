/*
 * Opens the search screen through the router and marks whether it came from the catalog; a plain
 * search passes false and no term.
 */
package com.lanrivel.feature_search_impl

import com.lanrivel.feature_search_api.SearchStarter
import com.example.core_navigation.cicerone.IziRouter

class IziSearchStarter : SearchStarter {
    override fun search(router: IziRouter) = router.navigateTo(SearchScreen(false))
    override fun searchFromCatalog(searchTerm: String, router: IziRouter) =
        router.navigateTo(SearchScreen(true, searchTerm))
}
