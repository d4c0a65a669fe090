/*
 * Holds a tab's title resource, tab and count, and derives the display text and visibility: a
 * count of 3 shows "3", while zero gives empty text and hides the count.
 */
package com.lanrivel.izi.pages.profile.models

import androidx.annotation.StringRes
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab

class ProductTabUIModel(

        @StringRes
        val titleId: Int,

        val productTab: ProductTab,

        val count: Int = 0

) {

    val countString: String = when (count) {

        0 -> ""

        else -> count.toString()

    }

    val showCount = count != 0

}
