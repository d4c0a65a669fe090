/*
 * Takes a query or a category id, and each call returns a Boolean result to the caller.
 */
package com.lanrivel.core_components.interfaces

interface SearchContainerSwitcher {
    fun search(query: String): Boolean
    fun setCategory(categoryId: Int): Boolean
}
