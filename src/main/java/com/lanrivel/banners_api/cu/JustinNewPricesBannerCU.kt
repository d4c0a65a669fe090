/*
 * Binds the JustinNewPrices banner class to its layout and handler. Its createAction fills the
 * title and subtitle TextViews with formatted text from HTML string resources. It also sets a 4 dp
 * margin when the constructor flag asks for one.
 */
package com.lanrivel.banners_api.cu

import android.text.Html
import android.view.View
import android.widget.TextView
import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.R
import com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.setMargin
import com.lanrivel.izi.cu.base.CompositeUnit

class JustinNewPricesBannerCU(
    withMargin: Boolean,
    override val handler: JustinNewPricesBannerHandler
) : CompositeUnit {
    override val clazz: Class<*> = Banner.JustinNewPrices::class.java
    override val layoutId: Int = R.layout.item_justin_new_prices_banner
    override val createAction: (View) -> Unit = {
        val view: View = it
        run {
            // Html.fromHtml turns the resource's markup into styled text, so the TextView does not
            // show raw tags.
            view.findViewById<TextView>(R.id.justinBannerSubtitle).setText(
                Html.fromHtml(
                    view.context.getString(R.string.banner_new_prices_subtitle)
                )
            )
            view.findViewById<TextView>(R.id.justinBannerTitle).setText(
                Html.fromHtml(view.context.getString(R.string.banner_new_prices_title))
            )
            // withMargin is captured from the constructor, and the dp value is truncated to Int
            // before setMargin.
            if (withMargin) {
                it.setMargin(4.dp.toInt())
            }
        }
    }
}
