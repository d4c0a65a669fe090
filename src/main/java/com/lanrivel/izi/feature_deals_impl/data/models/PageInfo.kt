/*
 * Tells which page was loaded and whether another page can be requested.
 */
package com.lanrivel.izi.feature_deals_impl.data.models

data class PageInfo(
    val hasNextPage:Boolean,
    val page:Int,
)
