/*
 * Gets notified of query and category changes, and exposes a read-only isOnSearch flag.
 */
package com.lanrivel.core_components.interfaces

interface SearchPage {
    fun onQueryChanged(query: String)
    fun onCategoryChanged(categoryId: Int)
    val isOnSearch: Boolean
}
