/*
 * Sets the page size that loadNextPage uses for each request.
 */
package com.lanrivel.izi.feature_deals_impl.presentation

const val PAGE_SIZE = 20
