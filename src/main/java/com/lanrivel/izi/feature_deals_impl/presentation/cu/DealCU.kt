/*
 * Describes how Deal items appear in a list: the item_deal layout, a DealHandler, matching by deal
 * id, and an optional bordered background set once when the item view is created.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.cu

import android.view.View
import androidx.core.content.ContextCompat
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.data.models.Deal
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealHandler

internal class DealCU(
    override val handler: DealHandler,
    private val solidBackground: Boolean = false
) : CompositeUnit {
    override val clazz: Class<*> = Deal::class.java
    override val layoutId: Int = R.layout.item_deal
    /**
     * Two items match only when both are Deal and share an id, so an edited deal with the same id
     * still counts as the same item.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is Deal && s is Deal && f.id == s.id
    }
    override val createAction: (View) -> Unit = { itemView ->
        if (solidBackground) {
            itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_borders_blank)
        }
    }
}
