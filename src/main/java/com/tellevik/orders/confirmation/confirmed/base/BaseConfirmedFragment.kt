/*
 * A shared base for confirmed screens on the fragment_order_confirmed layout. It wires the
 * watch-order and close buttons and fills the container through loadCustomBlock. When
 * showCustomBlockOnDataArrived is true, onViewCreated collapses the container and
 * onNewOrderCreatedData animates it visible.
 */
package com.tellevik.orders.confirmation.confirmed.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.animateVisible
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.izi.checkout.thanku.BaseThankUFragment
import com.example.izipay.models.ThankUPageData
import com.tellevik.orders.R

abstract class BaseConfirmedFragment :
    BaseThankUFragment(R.layout.fragment_order_confirmed) {

    abstract override val viewModel: BaseConfirmedViewModel

    open val showCustomBlockOnDataArrived: Boolean = false

    abstract fun loadCustomBlock(parent: ViewGroup)

    /**
     * The getter always returns white, and assigning a value only applies it to the status bar
     * without storing it.
     */
    override var statusBarColor: Int
        get() = Colors.WHITE
        set(value) {
            setStatusBarColor(value)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // keep the custom block collapsed until the order data arrives
        if (showCustomBlockOnDataArrived)
            requireView().findViewById<View>(R.id.container).set_height(0)

        // Loads the custom block only into an empty container, so existing children are not
        // duplicated.
        if (requireView().findViewById<LinearLayout>(R.id.container).childCount == 0) {
            loadCustomBlock(requireView().findViewById(R.id.container))
        }

        requireView().findViewById<View>(R.id.watchOrder).onClick {
            viewModel.goToOrder()
        }
        requireView().findViewById<View>(R.id.closeButton).onClick {
            iziRouter.exit()
        }
    }

    override fun onNewOrderCreatedData(data: ThankUPageData) {
        super.onNewOrderCreatedData(data)
        // Runs after super, so the reveal follows the base handling of the new data.
        if (showCustomBlockOnDataArrived)
            requireView().findViewById<View>(R.id.container).animateVisible(true)
    }
}
