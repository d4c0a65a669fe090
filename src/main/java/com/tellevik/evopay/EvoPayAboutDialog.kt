/*
 * Shows a bottom sheet inflated from dialog_evo_family in which the close and confirm views both
 * dismiss it, so the caller gets no separate confirm result; it is created through newInstance.
 */
package com.tellevik.evopay

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.tellevik.izipaycommon.R
import kotlinx.android.synthetic.main.dialog_evo_family.*

class EvoPayAboutDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_evo_family) {

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		close.onClick { dismiss() }
		confirm.onClick { dismiss() }
	}

	companion object {
		fun newInstance() = EvoPayAboutDialog()
	}
}
