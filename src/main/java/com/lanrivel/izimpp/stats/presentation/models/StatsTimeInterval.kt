/*
 * Time ranges for statistics, each carrying its length in days.
 */
package com.lanrivel.izimpp.stats.presentation.models

enum class StatsTimeInterval(val days: Int) {
    WEEKLY(7), MONTHLY(30);
}
