package com.lanrivel.izi.pages.catalog.data

import com.example.iziapiclient.models.FeedRequest
import kotlinx.coroutines.flow.StateFlow

/**
 * What the catalog's list starts from: whether top products lead it, the first request, and the
 * request as it changes.
 */
class CatalogDataSourceInitData(
    val shouldShowTopProducts: Boolean,
    val request: FeedRequest,
    val requestStateFlow: StateFlow<FeedRequest>,
)
