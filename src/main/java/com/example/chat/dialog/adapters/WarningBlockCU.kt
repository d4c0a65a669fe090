/*
 * Drives the warning block item in the dialog list. It handles WarningBlock models with the
 * item_dialog_warning_block layout. On view creation it fills the carousel with four fixed warning
 * strings and links the dots indicator to that carousel.
 */
package com.example.chat.dialog.adapters

import android.view.View
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.dialog.models.WarningBlock
import kotlinx.android.synthetic.main.item_dialog_warning_block.view.*

class WarningBlockCU : CompositeUnit {
    override val clazz: Class<*>
        get() = WarningBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_dialog_warning_block
    override val createAction: (View) -> Unit = {
        val context = it.context
        if (context != null) {
            val warnings = listOf(
                R.string.chat_warning_1_listing,
                R.string.chat_warning_2_listing,
                R.string.chat_warning_3_listing,
                R.string.chat_warning_4_listing
            )
            it.carousel.adapter = WarningAdapter(
                context = context,
                texts = warnings,
                layoutId = com.example.chat.R.layout.item_warning_text
            )
            it.dotsIndicator.setViewPager(it.carousel)
        }
    }
}
