/*
 * Singleton that pairs ProductDescription with the item_product_decsription layout. Its compare
 * never matches, and its action wires the text view to makeTextViewResizable with a localized
 * "more" label.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import android.view.View
import android.widget.TextView
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.models.ProductDescription
import com.example.global.extensions.makeTextViewResizable
import org.koin.core.KoinComponent
import org.koin.core.inject

object ProductDescriptionCompositeUnit : CompositeUnit, KoinComponent {
    /**
     * Resolved lazily by Koin on first use, which happens the first time action runs.
     */
    private val contextProxy: ContextProxy by inject()

    override val clazz: Class<*> get() =  ProductDescription::class.java
    override val layoutId: Int get() = R.layout.item_product_decsription
    override val compare: (Any, Any) -> Boolean get() = { any, another -> false }
    /**
     * The item argument is never read; the action finds R.id.text, fetches R.string.more through
     * contextProxy and passes that label to makeTextViewResizable.
     */
    override val action: (View, Any) -> Unit get() = { view: View, any : Any ->

        val tv = view.findViewById<TextView>(R.id.text)
        val moreString = contextProxy.getString(R.string.more)
        tv.makeTextViewResizable(moreString)
    }
}
