/*
 * Info bottom sheet shown in a seller or buyer variant. A companion factory sets the isForSeller
 * flag, which is held in a fragment argument delegate. When the view is created, that flag picks
 * the description text. onStart makes the sheet container transparent, and the read more view
 * opens a web dialog with a link taken from Koin.
 */
package com.tellevik.info

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_web_view_api.LinkHelper
import com.example.global.web.WebDialog
import com.tellevik.izipaycommon.R
import kotlinx.android.synthetic.main.dialog_izi_buy_info.*
import org.koin.android.ext.android.getKoin

open class IziBuyInfoDialog : BaseBottomSheetDialogFragment(R.layout.dialog_izi_buy_info) {

	companion object {

		fun getForSeller() = IziBuyInfoDialog().apply { isForSeller = true }
		fun getForBuyer() = IziBuyInfoDialog().apply { isForSeller = false }
	}

	/**
	 * Set only by the companion factories before the dialog is shown.
	 */
	private var isForSeller by FragmentArgumentDelegate<Boolean>()

	override fun onStart() {
		super.onStart()
		// The dialog and its window exist by onStart, so the container lookup can succeed here;
		// every step is null-safe in case the view is missing.
		dialog?.window?.decorView
			?.findViewById<View>(R.id.design_bottom_sheet)
			?.setBackgroundResource(android.R.color.transparent)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		readMore.makeLight()
		// The buyer variant keeps the description text defined in the layout.
		if (isForSeller) desc.setText(R.string.izi_buy_seller_info)
		close.onClick { dismiss() }
		// LinkHelper is looked up from the Koin root scope on each click, and the web dialog is
		// attached to this dialog's child fragment manager.
		readMore.onClick { WebDialog.newInstance(getKoin().rootScope.get<LinkHelper>().iziPayInfo).show(childFragmentManager, "IZI_PAY_INFO") }
	}
}
