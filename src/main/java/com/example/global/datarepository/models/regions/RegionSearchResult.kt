package com.example.global.datarepository.models.regions

import com.example.global.helpers.SearchResult

/**
 * A found region with the query it was found by; the part of the name that matches the query is
 * shown bold.
 */
class RegionSearchResult(
    item: RegionSearchData,
    val query: String,
) : SearchResult<RegionSearchData>(item, query, { it.name })
