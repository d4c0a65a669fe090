/*
 * Names two function types; SingleCheckboxCompositeUnit spells out the same shapes.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import android.view.View

/**
 * The shapes of a composite unit's compare and action members, as the filter units declare them.
 */
typealias CompareAction = (Any, Any) -> Boolean

/**
 * Receives a bound view and its item.
 */
typealias ActionBind = (View, Any) -> Unit
