/*
 * Shows statistics for one product as a line chart, with checkboxes for each series, an interval
 * picker, paging between periods and a pager of hints. User actions (checkbox toggles, page
 * arrows, interval clicks, the close button and the interval chosen in IntervalSelectDialog) go to
 * ProductStatsViewModel. The view model publishes two streams: chart data, which rebuilds the
 * chart, and input data, which updates the controls. The product id is stored as a fragment
 * argument by newInstance and passed to the view model when it is first created.
 */
package com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.show
import com.lanrivel.feature_product_statistics_impl.R
import com.lanrivel.feature_product_statistics_impl.intervalselector.presentation.ui.IntervalSelectDialog
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.ProductStatsViewModel
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.getBottomAxisValues
import com.lanrivel.feature_product_statistics_impl.statsscreen.presentation.getLineDataSet
import com.lanrivel.feature_product_statistics_impl.views.ChartMarkerView
import com.lanrivel.feature_product_statistics_impl.views.LineChartView
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsChartViewData
import com.lanrivel.izimpp.stats.presentation.models.ProductStatsInputViewData
import com.lanrivel.izimpp.stats.presentation.models.StatsTimeInterval
import com.lanrivel.moment.Moment
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.views.StatelessCheckbox
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import kotlin.math.ceil

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductStatsFragment :
  BaseFragment(R.layout.fragment_product_stats),
  IntervalSelectDialog.Companion.ResultListener {
	/**
	 * Tells BaseFragment that this screen is shown without the bottom bar.
	 */
	override val needBottomBar: Boolean get() = false
	
	companion object {
		/**
		 * Creating the fragment through this factory is what sets productId, which the view model
		 * needs.
		 */
		fun newInstance(productId: Int) =
			ProductStatsFragment()
				.also { it.productId = productId }
	}
	
	
	/**
	 * Set only by newInstance; the view model factory reads it, so it must be set before viewModel
	 * is first used.
	 */
	private var productId: Int by FragmentArgumentDelegate()
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		requireView().findViewById<ImageView>(R.id.close).setOnClickListener { viewModel.onCloseClicked() }
		
		// Every emission rebuilds the whole chart from scratch, including its axes, marker and
		// scroll position.
		observe(viewModel.data) {
			setupChart(it.chartData)
		}
		
		// Checkbox changes only go to the view model; the checked state shown comes back through
		// inputData in setInputData.
		requireView().findViewById<StatelessCheckbox>(R.id.showsCheckbox).setOnCheckedChangeListener { _, v ->
			viewModel.setShowVisible(v)
		}
		
		requireView().findViewById<StatelessCheckbox>(R.id.viewsCheckbox).setOnCheckedChangeListener { _, v ->
			viewModel.setViewVisible(v)
		}
		
		requireView().findViewById<StatelessCheckbox>(R.id.ordersCheckbox).setOnCheckedChangeListener { _, v ->
			viewModel.setOrdersVisible(v)
		}
		
		requireView().findViewById<StatelessCheckbox>(R.id.phoneCheckbox).setOnCheckedChangeListener { _, v ->
			viewModel.setPhoneVisible(v)
		}
		
		requireView().findViewById<StatelessCheckbox>(R.id.chatsCheckbox).setOnCheckedChangeListener { _, v ->
			viewModel.setChatsVisible(v)
		}
		
		requireView().findViewById<View>(R.id.weekSelectorPrev).onClick {
			viewModel.onNextPageClicked()
		}
		
		requireView().findViewById<View>(R.id.weekSelectorNext).onClick {
			viewModel.onPrevPageClicked()
		}
		
		// Observed after the listeners are attached, so the first emission sets up the controls
		// that are already wired.
		observe(viewModel.inputData, ::setInputData)
		
		requireView().findViewById<View>(R.id.intervalSelectBlock).onClick { viewModel.onIntervalSelectClicked() }
		
		initHintViewPager()
	}
	
	/**
	 * Callback from IntervalSelectDialog when the user picks a period; it only forwards the choice
	 * to the view model.
	 */
	override fun setInterval(interval: StatsTimeInterval) {
		viewModel.setInterval(interval)
	}
	
	/**
	 * Created lazily through Koin on first access, with the router, a dialog opener bound to this
	 * fragment's child fragment manager, and the product id.
	 */
	private val viewModel: ProductStatsViewModel by viewModel {
		parametersOf(
			iziRouter,
			ChildFragmentManagerDialogOpener(this),
			productId,
		)
	}
	
	
	/**
	 * Applies view-model state to the controls: check marks, which optional switchers are shown,
	 * the interval labels and the paging arrows.
	 */
	private fun setInputData(data: ProductStatsInputViewData) {
		
		requireView().findViewById<StatelessCheckbox>(R.id.showsCheckbox).setChecked(data.isShowVisible)
		requireView().findViewById<StatelessCheckbox>(R.id.viewsCheckbox).setChecked(data.isViewsVisible)
		requireView().findViewById<StatelessCheckbox>(R.id.ordersCheckbox).setChecked(data.isOrdersVisible)
		requireView().findViewById<StatelessCheckbox>(R.id.phoneCheckbox).setChecked(data.isPhoneVisible)
		requireView().findViewById<StatelessCheckbox>(R.id.chatsCheckbox).setChecked(data.isOpenChatVisible)
		
		
		// The phone and orders series can be hidden from the user entirely, apart from whether
		// they are checked.
		requireView().findViewById<View>(R.id.phoneCheckbox).setVisibility(data.isPhoneSwitcherVisible)
		requireView().findViewById<View>(R.id.ordersCheckbox).setVisibility(data.isOrderSwitcherVisible)
		
		requireView().findViewById<TextView>(R.id.intervalInfo).text =
			context?.getString(R.string.last__days, data.timeInterval.days.toString())
		// Shows the period as the day and month of the start and end times, separated by a bullet.
		requireView().findViewById<TextView>(R.id.intervalDates).text =
			"${Moment(data.startTime).dayAndMonth} \u2022 ${Moment(data.endTime).dayAndMonth}"
		
		requireView().findViewById<View>(R.id.intervalSelectBlock).show()
		
		requireView().findViewById<View>(R.id.weekSelectorBlock).setVisibility(data.isWeekSelectorVisible)
		requireView().findViewById<ImageView>(R.id.weekSelectorNext).isEnabled = data.isPrevPageEnabled
		requireView().findViewById<ImageView>(R.id.weekSelectorPrev).isEnabled = data.isNextPageEnabled
	}
	
	private fun setupChart(chartViewData: ProductStatsChartViewData) {
		
		val showDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ill_top_marker)!!
		val vipDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ill_vip_marker)!!
		val dataSets = getLineDataSet(chartViewData, showDrawable, vipDrawable)
		// An empty set list gives null data, and the chart is then made INVISIBLE, so it keeps its
		// space in the layout.
		val lineData = if (dataSets.isNotEmpty()) LineData(dataSets) else null
		val bottomAxisValues = getBottomAxisValues(chartViewData)
		
		// Adds 15% of headroom above the top value. For example, maxValue 10 gives 11.5, which is
		// rounded up to 12 for the axis.
		val leftAxisMaximum = chartViewData.maxValue * 1.15f
		
		requireView().findViewById<LineChartView>(R.id.chart).visibility = if (lineData == null) View.INVISIBLE else View.VISIBLE
		
		requireView().findViewById<LineChartView>(R.id.chart).data = lineData
		requireView().findViewById<LineChartView>(R.id.chart).axisLeft.axisMinimum = chartViewData.minValue
		requireView().findViewById<LineChartView>(R.id.chart).axisLeft.axisMaximum = ceil(leftAxisMaximum)
		requireView().findViewById<LineChartView>(R.id.chart).axisLeft.mAxisRange = ceil(leftAxisMaximum)
		// IndexAxisValueFormatter picks labels by index, so the axis value at index i is labelled
		// with the i-th entry of yAxisRange.
		requireView().findViewById<LineChartView>(R.id.chart).axisLeft.valueFormatter =
			IndexAxisValueFormatter(chartViewData.yAxisRange.map { it.toString() })
		requireView().findViewById<LineChartView>(R.id.chart).xAxis.valueFormatter =
			IndexAxisValueFormatter(bottomAxisValues)
		
		// When an entry is highlighted, the marker scrolls the hints pager to that entry's hint.
		// It uses view?. so the call does nothing once the view is gone.
		requireView().findViewById<LineChartView>(R.id.chart).marker =
			ChartMarkerView(context, chartViewData) {
				view?.findViewById<ViewPager>(R.id.hints)?.setCurrentItem(it.hintPosition, true)
			}
		
		// Setting the same minimum and maximum fixes the window. Its width is one less than the
		// entry count, because n points span n - 1 x units. For example, 7 entries give a width of
		// 6.
		requireView().findViewById<LineChartView>(R.id.chart).setVisibleXRangeMinimum(chartViewData.entriesCountOnScreen - 1f)
		requireView().findViewById<LineChartView>(R.id.chart).setVisibleXRangeMaximum(chartViewData.entriesCountOnScreen - 1f)
		// Moves the view to the last date so the newest entries show first.
		requireView().findViewById<LineChartView>(R.id.chart).moveViewToX(chartViewData.dates.size.toFloat())
		
		requireView().findViewById<LineChartView>(R.id.chart).animateX(500)
	}
	
	/**
	 * The adapter is set before the dots indicator is bound, so the indicator can read the page
	 * count.
	 */
	private fun initHintViewPager() {
		requireView().findViewById<ViewPager>(R.id.hints).adapter = StatsHintPagerAdapter()
		requireView().findViewById<DotsIndicator>(R.id.dotsIndicator).setViewPager(requireView().findViewById(R.id.hints))
	}
}
