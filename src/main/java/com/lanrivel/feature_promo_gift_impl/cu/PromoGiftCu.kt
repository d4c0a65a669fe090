/*
 * Defines the list item unit for PromoGiftValues, backed by the item_promo_gift_enabling layout.
 * After each view is created, it resizes the view so it fills the RecyclerView height left below
 * the list's first child. It also holds the PromoGiftHandler it was given.
 */
package com.lanrivel.feature_promo_gift_impl.cu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_ui_ext._height
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.feature_promo_gift_api.models.PromoGiftValues
import com.lanrivel.feature_promo_gift_impl.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The resize waits 100 ms so that the views have heights to read. If the parent is not a
 * RecyclerView, or it has no first child, the height stays unchanged. For example, a 1000px list
 * with a 300px header, and 48.dp giving 96, yields 604px.
 */
internal class PromoGiftCu(
    override val handler: PromoGiftHandler
) : CompositeUnit {
    override val clazz = PromoGiftValues::class.java
    override val layoutId = R.layout.item_promo_gift_enabling

    // Stretches the item over the list height left below the first child, minus 48dp
    override val createAction: ((View) -> Unit) = {
        it.postDelayed({
            (it.parent as? RecyclerView)?.let { rv ->
                (rv.layoutManager?.getChildAt(0))?.let { header ->
                    it._height = rv._height - header._height - 48.dp.toInt()
                }
            }
        }, 100)
    }
}
