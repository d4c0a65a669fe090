package com.lanrivel.core_components.pagination

/**
 * The items a paginated list shows after its pages: one while a page loads, one when a page
 * failed, and, if given, one when there are no more pages.
 */
class PaginationFooter<T>(
    val error: T,
    val loading: T,
    val finish: T? = null
) {
    companion object {
        object Loading

        object Error

        val DEFAULT = PaginationFooter<Any>(Error, Loading)
    }
}
