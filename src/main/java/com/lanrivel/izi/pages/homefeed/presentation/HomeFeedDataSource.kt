package com.lanrivel.izi.pages.homefeed.presentation

/**
 * Public, so callers outside this file can size VIP pages.
 */
const val VIP_PAGE_SIZE = 16
private const val RETRY_DELAY = 200L
private const val PRODUCT_BLOCK_MIN_SIZE = 16
