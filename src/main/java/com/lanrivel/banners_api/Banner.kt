/*
 * Closed set of singleton banner kinds to which providers attach integer priorities.
 */
package com.lanrivel.banners_api

sealed class Banner {
    object JustinFreeDelivery : Banner()
    object MeestFreeDelivery : Banner()
    object JustinNewPrices : Banner()
    object TopProduct : Banner()
    object Bonuses : Banner()
}
