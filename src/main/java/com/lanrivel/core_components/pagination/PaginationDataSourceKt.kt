/*
 * Retry timing and limit for the pagination data source's page loads.
 */
@file:JvmName("PaginationDataSourceKt")

package com.lanrivel.core_components.pagination

/**
 * Milliseconds loadPage waits after a failed fetch before retrying.
 */
const val DELAY: Long = 1000

/**
 * loadPage reports an error once a Loading state's tries exceed this.
 */
const val MAX_TRIES: Int = 3
