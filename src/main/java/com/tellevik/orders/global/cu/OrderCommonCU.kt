/*
 * Adds the shared order-page rows to a CompositeBuilder, each unit tied to one item class. The
 * bonus banner's click calls onBonusInfoClicked, and the product and user rows get the view model
 * as their handler. The delivery price note is inflated without binding.
 */
package com.tellevik.orders.global.cu

import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.cu.base.SimpleCompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.BaseOrderViewModel
import com.tellevik.orders.global.models.DeliveryPriceInfo
import com.tellevik.orders.global.models.OrderProductInfoUI
import com.tellevik.orders.global.models.OrderUser

/**
 * The rows every order page shows, whichever side of the deal it is for (OrderInfoUI.getList):
 * the bonus banner, the product with the price, the other side of the deal, and the note on the
 * delivery price.
 */
object OrderCommonCU {

    class ProductInfoCU(override val handler: BaseOrderViewModel) : CompositeUnit {
        override val clazz: Class<*> = OrderProductInfoUI::class.java
        override val layoutId: Int = R.layout.item_order_product_info
    }

    class UserCU(override val handler: BaseOrderViewModel) : CompositeUnit {
        override val clazz: Class<*> = OrderUser::class.java
        override val layoutId: Int = R.layout.item_order_user
    }

    /**
     * Returns the same builder, so a page can chain its own units after these.
     */
    fun addTo(builder: CompositeBuilder, viewModel: BaseOrderViewModel): CompositeBuilder = builder
        .add(OrderBonusInfoCU { viewModel.onBonusInfoClicked() })
        .add(ProductInfoCU(viewModel))
        .add(UserCU(viewModel))
        .add(SimpleCompositeUnit(DeliveryPriceInfo::class.java, R.layout.item_delivery_price_info, false))
}
