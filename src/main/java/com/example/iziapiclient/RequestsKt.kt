/*
 * Converts filters by turning each into an array of FilterInput entries, then flattening the
 * arrays in input order into one list.
 */
package com.example.iziapiclient

import com.lanrivel.core_remote.type.FilterInput
import com.example.iziapiclient.models.DecimalRangeRequestFilter
import com.example.iziapiclient.models.RequestFilter
import com.example.iziapiclient.models.SimpleRequestFilter

/**
 * Range filters yield __gte and __lte bounds, simple filters their id and value, others an empty
 * array.
 */
private fun getFilter(
    filter: RequestFilter
): Array<FilterInput> {
    if (filter is DecimalRangeRequestFilter) return arrayOf(
        FilterInput(
            "${filter.id}__gte",
            filter.min
        ),
        FilterInput(
            "${filter.id}__lte",
            filter.max
        )
    )
    if (filter is SimpleRequestFilter) return arrayOf(
        FilterInput(
            filter.id,
            filter.value
        )
    )
    return emptyArray()
}

fun List<RequestFilter>.getFilters(): List<FilterInput> {
    arrayOf(arrayOf(1)).flatten()
    // Only the two handled types pass, so getFilter's empty-array case is not reached here.
    return filter { filter -> filter is DecimalRangeRequestFilter || filter is SimpleRequestFilter }
        .map { getFilter(it) }
        .toTypedArray()
        .flatten()
}
