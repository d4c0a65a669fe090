/*
 * Wraps the interval picker as a navigation dialog screen, passing the currently selected interval
 * to the dialog fragment it builds.
 */
package com.lanrivel.feature_product_statistics_impl.intervalselector

import androidx.fragment.app.DialogFragment
import com.lanrivel.feature_product_statistics_impl.intervalselector.presentation.ui.IntervalSelectDialog
import com.lanrivel.izimpp.stats.presentation.models.StatsTimeInterval
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class IntervalSelectDialogScreen(
	private val selectedInterval: StatsTimeInterval
) : AndroidXAppDialogScreen() {

	/**
	 * Builds a new dialog on each call, so the dialog shows the interval given to this screen's
	 * constructor as checked.
	 */
	override fun getFragment(): DialogFragment {
		return IntervalSelectDialog.newInstance(selectedInterval = selectedInterval)
	}
}
