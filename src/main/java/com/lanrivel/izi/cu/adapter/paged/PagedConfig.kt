package com.lanrivel.izi.cu.adapter.paged

/**
 * The offset is passed in with onBottomReached, which takes an Int argument.
 */
class PagedConfig(
    val offset: Int,
    val onBottomReached: (Int) -> Unit
)
