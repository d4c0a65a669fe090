/*
 * Describes a placeholder list item for ProductBlank entries. It is inflated from
 * item_own_product_blank without data binding. On creation it starts a repeating animation between
 * alpha 1 and 0.5 over 1500, which is applied to its image, text and icon views.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrivel.izi.R
import com.lanrivel.izi.global.helpers.cyclicAnimateValues
import com.lanrivel.izi.pages.catalog.models.ProductBlank
import com.example.compositeunit2.base.CompositeUnit
import com.example.views.ProductItemImageView

object ProductManagementBlankCompositeUnit : CompositeUnit {
    override val clazz: Class<*> = ProductBlank::class.java
    override val layoutId: Int = R.layout.item_own_product_blank
    override val binding: Boolean = false

    // Pulses the alpha of the placeholder views.
    override val createAction: (View) -> Unit
        get() = { view ->
            cyclicAnimateValues(1f, 0.5f, 1500) {
                // Each animated value looks every view up again by id, so each listed id must
                // exist in the layout; a missing id makes findViewById return null and the alpha
                // assignment throw.
                view.findViewById<ProductItemImageView>(R.id.imageContainer).alpha = it
                view.findViewById<View>(R.id.name1).alpha = it
                view.findViewById<View>(R.id.name2).alpha = it
                view.findViewById<View>(R.id.price).alpha = it
                view.findViewById<ProductItemImageView>(R.id.imageContainer).alpha = it
                view.findViewById<ImageView>(R.id.eye).alpha = it
                view.findViewById<ImageView>(R.id.heart).alpha = it
                view.findViewById<TextView>(R.id.watchCount).alpha = it
                view.findViewById<TextView>(R.id.favCount).alpha = it
            }
        }
}
