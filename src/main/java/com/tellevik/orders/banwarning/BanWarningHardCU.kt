/*
 * Composite unit pairing the BanWarning.Hard model class with the hard warning layout, and
 * exposing the handler passed in.
 */
package com.tellevik.orders.banwarning

import android.view.View
import com.lanrivel.core_ui_ext.setMargin
import com.lanrivel.izi.authuserapi.models.BanWarning
import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R

class BanWarningHardCU(
    override val handler: BanWarningHandler,
    private val withMargin: Boolean = true
) : CompositeUnit {
    override val clazz: Class<*> = BanWarning.Hard::class.java

    override val layoutId: Int = R.layout.item_ban_warning_hard

    /**
     * Margins stay as the layout defines them unless withMargin is false, which zeroes them.
     */
    override val createAction: ((View) -> Unit) = { view ->
        if (!withMargin) {
            view.setMargin(0)
        }
    }
}
