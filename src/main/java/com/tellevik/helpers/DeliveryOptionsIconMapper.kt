/*
 * Maps a numeric delivery option code to its icon drawable.
 */
package com.tellevik.helpers

import com.tellevik.izipaycommon.R

class DeliveryOptionsIconMapper {

	fun getIconId(deliveryOption: Int): Int =
        when (deliveryOption) {
			1 -> R.drawable.ic_newpost
			2 -> R.drawable.ic_justin
			// Codes 4 and 8 share one icon.
			4,
			8 -> R.drawable.ic_ukrposhta
			10 -> R.drawable.ic_meest
			else -> R.drawable.ic_pickup
		}
}
