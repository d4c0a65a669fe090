/*
 * Delegates every member to the wrapped unit except createAction, which sets the margins first and
 * then runs the unit's own action.
 */
package com.lanrivel.core_components.components.margins

import android.view.View
import android.view.ViewGroup
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Draws the rows of another unit with a margin around them.
 */
class MarginCU(private val unit: CompositeUnit, private val margin: Margin) : CompositeUnit by unit {
    override val createAction: (View) -> Unit = { view ->
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(margin.start, margin.top, margin.end, margin.bottom)
            // Setting the params back makes the view request a new layout with the margins; params
            // without margin support skip this whole block.
            view.layoutParams = params
        }
        unit.createAction(view)
    }
}
