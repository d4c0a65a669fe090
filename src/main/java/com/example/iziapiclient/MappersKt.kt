/*
 * Turns request filter models into FilterInput lists for the remote query, and a sort string into
 * a SORTING_ENUM. getFiltersInput expands each range filter into two bound entries and each simple
 * filter into one, dropping any other filter type. FeedRequest.getFilters runs it on the request's
 * filters and copies each entry into a new FilterInput.
 */
package com.example.iziapiclient

import com.lanrivel.graph_schema.type.SORTING_ENUM
import com.example.iziapiclient.models.DecimalRangeRequestFilter
import com.example.iziapiclient.models.FeedRequest
import com.lanrivel.core_remote.type.FilterInput
import com.example.iziapiclient.models.RequestFilter
import com.example.iziapiclient.models.SimpleRequestFilter

/**
 * Keeps input order, lower bound first; e.g. a range with id "price", min 10 and max 50 gives
 * price__gte=10 then price__lte=50.
 */
fun List<RequestFilter>.getFiltersInput(): List<FilterInput> {
    val filters = mutableListOf<FilterInput>()
    forEach { requestFilter ->
        if (requestFilter is DecimalRangeRequestFilter) {
            filters.add(
                FilterInput(
                    "${requestFilter.id}__gte",
                    requestFilter.min
                )
            )
            filters.add(
                FilterInput(
                    "${requestFilter.id}__lte",
                    requestFilter.max
                )
            )
        } else if (requestFilter is SimpleRequestFilter) filters.add(
            FilterInput(
                requestFilter.id,
                requestFilter.value
            )
        )
    }
    return filters
}

/**
 * Case-insensitive: "Price" or "PRICE" gives PRICE; unmatched or empty text falls back to
 * UPDATED_AT.
 */
internal fun String.getSorting(): SORTING_ENUM {
    val value = lowercase()
    var sorting = SORTING_ENUM.UPDATED_AT
    when {
        value == SORTING_ENUM.UPDATED_AT.name.lowercase() -> sorting = SORTING_ENUM.UPDATED_AT
        value == SORTING_ENUM.PRICE.name.lowercase() -> sorting = SORTING_ENUM.PRICE
        value == SORTING_ENUM.PRICE_DESC.name.lowercase() -> sorting = SORTING_ENUM.PRICE_DESC
        value == SORTING_ENUM.SCORE.name.lowercase() -> sorting = SORTING_ENUM.SCORE
    }
    return sorting
}

internal fun FeedRequest.getFilters(): List<com.lanrivel.core_remote.type.FilterInput> =
    filters.getFiltersInput().map {
        com.lanrivel.core_remote.type.FilterInput(it.name, it.value)
    }
