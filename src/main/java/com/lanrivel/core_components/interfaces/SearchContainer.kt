/*
 * Takes a query string or a category id, and exposes a read-only isOnSearchPage flag.
 */
package com.lanrivel.core_components.interfaces

interface SearchContainer {
    fun search(query : String)
    fun setCategory(categoryId : Int)
    val isOnSearchPage: Boolean
}
