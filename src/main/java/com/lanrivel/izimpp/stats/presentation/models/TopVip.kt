/*
 * Distinguishes TOP entries from VIP entries; the constants carry no data.
 */
package com.lanrivel.izimpp.stats.presentation.models

enum class TopVip {
    TOP, VIP
}
