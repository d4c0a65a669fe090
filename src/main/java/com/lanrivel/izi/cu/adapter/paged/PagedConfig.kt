package com.lanrivel.izi.cu.adapter.paged

/**
 * The item count is passed in with onBottomReached, which takes an Int argument.
 */
class PagedConfig(
    val visibleThreshold: Int,
    val onBottomReached: (Int) -> Unit
)
