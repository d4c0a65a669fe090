/*
 * Binds ProductUI items to the item_product layout for a composite list driven by ProductHandler.
 * Items count as the same row when their product ids match. When a view is created, the old-price
 * text is given a strikethrough once. On each bind, the favourite view shows the like or dislike
 * animation at its last frame. A check-change listener loads the matching Lottie file and plays it
 * when loading completes.
 */
package com.lanrivel.izi.global.product

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.productdbapi.ProductUI
import com.example.views.CheckableAnimationView

class ProductCompositeUnit(
    override val handler: ProductHandler
) : CompositeUnit {

    override val clazz: Class<*> = ProductUI::class.java

    override val layoutId = R.layout.item_product

    override val compare: (first: Any, second: Any) -> Boolean = { first, second ->
        if (first is ProductUI && second is ProductUI) {
            // Only the id is compared, so two ProductUI values that differ in favourite state
            // still match as the same item.
            first.product.id == second.product.id
        } else {
            false
        }
    }

    /**
     * This runs only at view creation, and the OR keeps the existing paint flags while adding
     * strikethrough.
     */
    override val createAction: (view: View) -> Unit = {
        it.findViewById<TextView>(R.id.oldPrice).paintFlags =
            it.findViewById<TextView>(R.id.oldPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override val action: (view: View, data: Any) -> Unit = { view, product ->
        product as ProductUI
        view.findViewById<CheckableAnimationView>(R.id.favorite).apply {
            setAnimation(
                if (product.product.favorite) R.raw.like_catalog else R.raw.dislike_catalog
            )
            // Progress 1 jumps to the end frame, so the saved favourite state appears without the
            // animation playing.
            progress = 1F
        }

        view.findViewById<CheckableAnimationView>(R.id.favorite).onCheckChanged { checked ->
            val fileAnim = if (checked) R.raw.like_catalog else R.raw.dislike_catalog
            val composition: LottieTask<LottieComposition> =
                LottieCompositionFactory.fromRawRes(view.context, fileAnim)
            // The composition is built asynchronously, and this listener sets and plays it only
            // after loading finishes.
            composition.addListener {
                view.findViewById<CheckableAnimationView>(R.id.favorite).setComposition(it)
                view.findViewById<CheckableAnimationView>(R.id.favorite).playAnimation()
            }
        }
    }
}
