/*
 * Shows a bottom sheet with weekly and monthly options, marks the interval given at creation as
 * checked, and on a tap reports the choice to the parent fragment before closing. The interval is
 * kept in fragment arguments through the delegate, so newInstance must set it before the view is
 * created.
 */
package com.lanrivel.feature_product_statistics_impl.intervalselector.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.feature_product_statistics_impl.R
import com.lanrivel.izimpp.stats.presentation.models.StatsTimeInterval
import com.example.views.IziRadioButton

class IntervalSelectDialog : BaseBottomSheetDialogFragment(R.layout.layout_dialog_interval_select) {

	companion object {

		fun newInstance(selectedInterval: StatsTimeInterval): IntervalSelectDialog {
			return IntervalSelectDialog().also {
				it.selectedInterval = selectedInterval
			}
		}

		/**
		 * A parent fragment implements this to receive the choice; if the parent does not, a tap
		 * only dismisses the dialog.
		 */
		interface ResultListener {
			fun setInterval(interval: StatsTimeInterval)
		}
	}

	private var selectedInterval: StatsTimeInterval by FragmentArgumentDelegate()

	override fun onStart() {
		super.onStart()
		removeBackground()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		view?.findViewById<View>(R.id.close)!!.onClick {
			dismiss()
		}

		// These check states only mirror the stored interval; the tap handlers below send a fixed
		// value and never read the buttons back.
		view?.findViewById<IziRadioButton>(R.id.weekly)!!
			.setChecked(selectedInterval == StatsTimeInterval.WEEKLY)

		view?.findViewById<IziRadioButton>(R.id.monthly)!!
			.setChecked(selectedInterval == StatsTimeInterval.MONTHLY)

		// Picking the already selected interval still calls setInterval, because nothing compares
		// the choice with the stored one.
		view?.findViewById<View>(R.id.weekly)!!.onClick {
			(parentFragment as? ResultListener)?.setInterval(StatsTimeInterval.WEEKLY)
			dismiss()
		}

		view?.findViewById<View>(R.id.monthly)!!.onClick {
			(parentFragment as? ResultListener)?.setInterval(StatsTimeInterval.MONTHLY)
			dismiss()
		}
	}
}
