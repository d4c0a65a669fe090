/*
 * Contract for replacing the current screen with the catalog on a router.
 */
package com.lanrivel.feature_catalog_api

import com.example.core_navigation.cicerone.IziRouter

interface CatalogStarter {
    fun replaceWithCatalog(router: IziRouter, info: CatalogStartInfo)
}
