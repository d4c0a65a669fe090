package com.lanrivel.izi.pages.addproduct.presentation.ui

import com.lanrivel.core_ui_ext.dp

/**
 * Sizes of the photo row of the add-product form.
 */
object AddPhotoHelper {
    /**
     * Height of the horizontal photo list; its tiles are 0.869 of it wide.
     */
    val recyclerViewHeight: Int
        get() = 112.dp.toInt()
}
