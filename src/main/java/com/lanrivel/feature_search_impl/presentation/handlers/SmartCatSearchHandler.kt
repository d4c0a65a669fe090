/*
 * Single callback that receives a search query string.
 */
package com.lanrivel.feature_search_impl.presentation.handlers

interface SmartCatSearchHandler {
    fun search(query: String)
}
