/*
 * Immutable screen state that holds only a loading flag.
 */
package com.lanrivel.izimpp.stats

data class ProductStatsState(val loading: Boolean)
