/*
 * Gives each chart line a packed ARGB colour, the marker's string and the index of its hint page.
 * getLineDataSet uses the constant's name as the dataset label.
 */
package com.lanrivel.feature_product_statistics_impl.statsscreen.presentation

import androidx.annotation.StringRes
import com.lanrivel.feature_product_statistics_impl.R

/**
 * One line of the stats chart: its colour, the marker's text for a day's count and the page of the
 * hint pager that explains it.
 */
enum class StatsLineChartConfig(
    val color: Int,
    @StringRes val infoRes: Int,
    val hintPosition: Int,
) {
    /**
     * Each literal is a Long because it exceeds Int range, and toInt keeps its 32 bits as the
     * colour Int. hintPosition must match the order of StatsHintPagerAdapter's hints; for example,
     * CHAT = 4 selects stats_hint_chats.
     */
    SHOW(0xFF2196F3.toInt(), R.string.stats_info_shows, 0),
    VIEW(0xFF4CAF50.toInt(), R.string.stats_info_views, 1),
    FAVORITE(0xFFE91E63.toInt(), R.string.stats_info_favorites, 2),
    ORDER(0xFFFF9800.toInt(), R.string.stats_info_orders, 3),
    CHAT(0xFF9C27B0.toInt(), R.string.stats_info_chats, 4),
    PHONE(0xFF795548.toInt(), R.string.stats_info_phones, 5),
}
