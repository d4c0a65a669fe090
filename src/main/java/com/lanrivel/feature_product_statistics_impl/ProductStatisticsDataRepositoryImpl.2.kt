package com.lanrivel.feature_product_statistics_impl

// 5 seconds
private const val SHOW_DEBOUNCE = 5000L
