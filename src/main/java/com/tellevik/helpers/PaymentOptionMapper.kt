/*
 * Maps a numeric payment option code to an icon, an info string resource and an info link; codes 1
 * to 3 are recognised.
 */
package com.tellevik.helpers

import androidx.annotation.StringRes
import com.lanrivel.feature_web_view_api.LinkHelper
import com.tellevik.izipaycommon.R

class PaymentOptionMapper {

	fun getIconId(paymentOption: Int): Int =
        when (paymentOption) {
			1 -> R.drawable.ic_card
			// Codes 2 and 3 share one icon.
			2,
			3 -> R.drawable.ic_waybill
			else -> R.drawable.ic_cash
		}

	@StringRes
	fun getSettingsInfo(paymentOption: Int) = when (paymentOption) {
		1 -> R.string.nok_setting_info
		2 -> R.string.safe_cod_setting_info
		3 -> R.string.cod_setting_info
		else -> -1
	}

	/**
	 * Reads the link from the given LinkHelper and returns an empty string for unknown codes.
	 */
	fun getLink(linkHelper: LinkHelper, paymentOption: Int) = when (paymentOption) {
		1 -> linkHelper.commissionInfo
		2 -> linkHelper.safeCodInfo
		3 -> linkHelper.codInfo
		else -> ""
	}
}
