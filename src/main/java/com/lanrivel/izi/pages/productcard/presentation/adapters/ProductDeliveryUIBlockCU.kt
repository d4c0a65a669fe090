/*
 * Pairs ProductDeliveryUIBlock with the item_product_delivery layout at span size 2. When a view
 * is created, it sets two HTML-formatted promo texts and sends taps on the free-delivery block to
 * the injected handler.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import android.text.Html
import android.view.View
import android.widget.TextView
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler

class ProductDeliveryUIBlockCU(
    override val handler: ProductDeliveryBlockHandler
) : CompositeUnit {
    override val clazz: Class<*> get() = ProductDeliveryUIBlock::class.java
    override val layoutId: Int get() = R.layout.item_product_delivery
    /**
     * Reports a span size of 2 for this unit's items.
     */
    override val spanSize: Int get() = 2
    /**
     * Receives only the view and no item, so all it sets is fixed resource text and a listener
     * that reads no item data; Html.fromHtml makes markup in the string resources render as styled
     * text.
     */
    override val createAction: (view: View) -> Unit = { view: View ->

        view.findViewById<TextView>(R.id.justinNewPricesTitle).text = Html.fromHtml(view.context.getString(R.string.cheaper_with_justin))
        view.findViewById<TextView>(R.id.justinNewPricesSubtitle).text = Html.fromHtml(view.context.getString(R.string.cheaper_with_justin_subtite))

        val justFreeDeliveryBlock = view.findViewById<View>(R.id.justFreeDeliveryBlock)
        justFreeDeliveryBlock.onClick {
            // Forwards the tap to the handler passed in through the constructor.
            handler.onJustinFreeDeliveryBannerClicked()
        }

    }
}
