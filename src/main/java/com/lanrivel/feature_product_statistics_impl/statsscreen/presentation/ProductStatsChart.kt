/*
 * Converts a product's chart view data into MPAndroidChart datasets and axis labels.
 * getLineDataSet builds one coloured line for each non-null series. It then adds icon-only sets
 * that mark where TOP or VIP periods start, placed at data.maxValue. The two date helpers map the
 * same dates list, so axis labels and marker dates share the x index used by the points.
 */
package com.lanrivel.feature_product_statistics_impl.statsscreen.presentation

import android.graphics.drawable.Drawable
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsChartViewData
import com.lanrivel.izimpp.stats.presentation.models.TopVipValue
import com.lanrivel.moment.Moment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * One line per shown series (x = day index, each entry carrying its line's config for the marker),
 * then the TOP and VIP start days as icons above the lines.
 */
fun getLineDataSet(
    data: ProductStatsChartViewData,
    topDrawable: Drawable,
    vipDrawable: Drawable,
): List<ILineDataSet> {
    // This order sets the order in which datasets are returned. A null series is skipped, so a
    // hidden line produces no dataset.
    val lines = listOf(
        data.showData to StatsLineChartConfig.SHOW,
        data.viewData to StatsLineChartConfig.VIEW,
        data.favoriteData to StatsLineChartConfig.FAVORITE,
        data.orderData to StatsLineChartConfig.ORDER,
        data.openChatData to StatsLineChartConfig.CHAT,
        data.showPhoneData to StatsLineChartConfig.PHONE,
    ).mapNotNull { (values, config) ->
        values?.let {
            // x is the list index, so point i lines up with dates[i]. For example, values 3, 0, 7
            // give the points (0,3), (1,0) and (2,7).
            LineDataSet(it.mapIndexed { i, v -> Entry(i.toFloat(), v, config) }, config.name).apply {
                color = config.color
                setCircleColor(config.color)
                setDrawValues(false)
                // Icons are turned off on the series lines; only the TOP and VIP sets below draw
                // them.
                setDrawIcons(false)
            }
        }
    }
    // Only Start values produce an entry. For example, a VIP list whose index 4 holds Start yields
    // one VIP icon at x = 4, y = maxValue. A list with no Start values produces no set at all.
    val icons = listOf(data.topData to topDrawable, data.vipData to vipDrawable).mapNotNull { (values, drawable) ->
        values?.mapIndexedNotNull { i, v ->
            if (v is TopVipValue.Start) Entry(i.toFloat(), data.maxValue, drawable, v) else null
        }?.takeIf { it.isNotEmpty() }?.let {
            // A zero-width line with no circles and no values leaves only the drawables visible.
            LineDataSet(it, null).apply {
                lineWidth = 0f
                setDrawCircles(false)
                setDrawValues(false)
            }
        }
    }
    // When no series is shown, the icon sets are dropped as well, so the chart receives no markers
    // without lines.
    return if (lines.isEmpty()) emptyList() else lines + icons
}

/**
 * Labels of the x axis: the day of each point, "EE\ndd.MM".
 */
fun getBottomAxisValues(data: ProductStatsChartViewData): List<String> = data.dates.map { Moment(it).chartDate }

/**
 * The date shown in the marker of each point, "dd.MM.yyyy".
 */
fun ProductStatsChartViewData.getMarkerDateValues(): List<String> = dates.map { Moment(it).getDate() }
