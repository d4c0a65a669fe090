package com.lanrivel.core_components.components.margins

/**
 * Space in pixels around a row.
 */
class Margin(
    val top: Int = 0,
    val bottom: Int = 0,
    val start: Int = 0,
    val end: Int = 0
)
