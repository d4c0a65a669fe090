/*
 * Holds one page of a list result, its page number and whether more follow.
 */
package com.lanrivel.core_remote.models

class ListResponse<T>(
    val list: List<T>,
    val hasNextPage: Boolean,
    val currentPage: Int,
)
