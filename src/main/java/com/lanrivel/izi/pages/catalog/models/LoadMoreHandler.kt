/*
 * Declares the load-more row's tap callback.
 */
package com.lanrivel.izi.pages.catalog.models

interface LoadMoreHandler {
    fun onLoadMoreClicked()
}
