package com.lanrivel.feature_top_vip_impl.select.presentation.models

/**
 * The head of the page when an existing product is promoted.
 */
class TopVipProduct(val imageUrl: String, val title: String, val price: String)
