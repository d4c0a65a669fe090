package com.example.global.helpers

/**
 * The safe linear layout manager under the name some screens import it by.
 */
typealias SafeLinearLayoutManager = com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
