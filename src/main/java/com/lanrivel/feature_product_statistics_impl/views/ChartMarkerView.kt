/*
 * Shows a chart marker popup for a highlighted entry, choosing its content by the type of the
 * entry's data payload. A StatsLineChartConfig payload shows the date and every available metric
 * value at that x index, and also hands the config to onMarkerClicked. A TopVipValue payload shows
 * a top or vip label with its start and end days. Date labels are computed once from data at
 * construction and looked up by the entry's x.
 */
package com.lanrivel.feature_product_statistics_impl.views

import android.content.Context
import android.widget.TextView
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_product_statistics_impl.R
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.StatsLineChartConfig
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.getMarkerDateValues
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsChartViewData
import com.lanrivel.izimpp.stats.presentation.models.TopVip
import com.lanrivel.izimpp.stats.presentation.models.TopVipValue
import com.lanrivel.moment.Moment
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class ChartMarkerView(
	context: Context?,
	private val data: ProductStatsChartViewData,
	private val onMarkerClicked: (StatsLineChartConfig) -> Unit,
) : MarkerView(context, R.layout.view_chart_marker) {

	/**
	 * Indexed by the entry's x truncated to Int, so chart x values must be integer positions
	 * inside this list.
	 */
	private val dateList = data.getMarkerDateValues()

	override fun refreshContent(e: Entry, highlight: Highlight) {
		super.refreshContent(e, highlight)

		// Any other payload type hides all three text views; a TopVipValue shows info and
		// topVipDates but not the date.
		val showDate = e.data is StatsLineChartConfig
		val showTopVip = e.data is TopVipValue
		findViewById<TextView>(R.id.date).setVisibility(showDate)
		findViewById<TextView>(R.id.info).setVisibility(showDate || showTopVip)
		findViewById<TextView>(R.id.topVipDates).setVisibility(showTopVip)

		when {
			showDate -> setData(e)
			showTopVip -> setTopVipValue(e.data as TopVipValue)
		}

		super.refreshContent(e, highlight)
	}

	private fun setData(e: Entry) {
		// Truncation, not rounding: x 3.9 gives index 3, and the same index is used for the date
		// and for every metric series.
		val index = e.x.toInt()
		findViewById<TextView>(R.id.date).text = dateList[index]
		// The callback fires on every refresh of a config entry, not only on a tap.
		val config = e.data as? StatsLineChartConfig ?: return
		onMarkerClicked(config)

		// One line per metric in fixed order show, view, favorite, order, chat, phone; a null
		// series or a null value at the index drops that line, so with only view and order data
		// the text has two lines.
		findViewById<TextView>(R.id.info).text =
			listOfNotNull(
				data.showData?.get(index)?.let { Pair(it, StatsLineChartConfig.SHOW) },
				data.viewData?.get(index)?.let { Pair(it, StatsLineChartConfig.VIEW) },
				data.favoriteData?.get(index)?.let { Pair(it, StatsLineChartConfig.FAVORITE) },
				data.orderData?.get(index)?.let { Pair(it, StatsLineChartConfig.ORDER) },
				data.openChatData?.get(index)?.let { Pair(it, StatsLineChartConfig.CHAT) },
				data.showPhoneData?.get(index)?.let { Pair(it, StatsLineChartConfig.PHONE) },
			).joinToString("\n") {
				// Values are truncated to Int before formatting, so 12.7 appears as 12.
				context.getString(it.second.infoRes, it.first.toInt())
			}
	}

	/**
	 * TOP gets the catalog string and every other TopVip value gets the main-page string.
	 */
	private fun TopVip.string(view: ChartMarkerView) =
		view.context.getString(
			if (this == TopVip.TOP) {
				R.string.top_in_catalog
			} else {
				R.string.vip_on_main
			}
		)

	private fun setTopVipValue(topVipValue: TopVipValue) {
		// Start and Active fill the views the same way, as label plus start and end days joined by
		// a bullet; None changes no text, so both views keep whatever the previous refresh wrote.
		when (topVipValue) {
			is TopVipValue.Start -> {
				findViewById<TextView>(R.id.info).text = topVipValue.type.string(this)
				findViewById<TextView>(R.id.topVipDates).text =
					Moment(topVipValue.start).dayAndMonth +
							" • " +
							Moment(topVipValue.end).dayAndMonth
			}
			is TopVipValue.Active -> {
				findViewById<TextView>(R.id.info).text = topVipValue.type.string(this)
				findViewById<TextView>(R.id.topVipDates).text =
					Moment(topVipValue.start).dayAndMonth +
							" • " +
							Moment(topVipValue.end).dayAndMonth
			}
			TopVipValue.None -> Unit
		}
	}
}
