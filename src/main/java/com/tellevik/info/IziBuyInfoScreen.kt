/*
 * Navigation screen that builds the seller or buyer variant of IziBuyInfoDialog from its
 * constructor flag.
 */
package com.tellevik.info

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class IziBuyInfoScreen(private val forSeller: Boolean) : AndroidXAppDialogScreen() {
	override fun getFragment(): DialogFragment = if (forSeller) IziBuyInfoDialog.getForSeller() else IziBuyInfoDialog.getForBuyer()
}
