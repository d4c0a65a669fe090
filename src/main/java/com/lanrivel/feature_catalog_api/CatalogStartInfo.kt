/*
 * Carries the optional category and search text used to open the catalog; by default there is no
 * category and the query is empty.
 */
package com.lanrivel.feature_catalog_api

class CatalogStartInfo(
    val categoryId: Int? = null,
    val query: String = ""
)
