package com.lanrivel.feature_search_impl.data.models

/**
 * A smart category (a saved product search of the site) that matches the typed text.
 */
data class SmartCat(
    val title: String,
    val url: String,
)
