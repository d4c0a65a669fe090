/*
 * Shows the screen after a successful payment, sends a ThankUPage analytics event and offers two
 * ways out. newInstance stores the order and product ids through FragmentArgumentDelegate, and
 * onCreate and the order button read them back. The close icon calls iziRouter.exit. The order
 * button navigates to the screen that the injected OrderScreenProvider builds for the buyer's
 * order.
 */
package com.lanrivel.izi.checkout

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.extensions.setStatusBarColor as setFragmentStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ThankUPage
import com.example.views.SimplePrimaryButton
import com.tellevik.OrderScreenProvider
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class PaymentSuccessFragment : BaseFragment(R.layout.fragment_payment_success) {

    override var statusBarColor: Int
        get() = Colors.PRIMARY
        set(value) {
            setFragmentStatusBarColor(value)
        }
    private val orderScreenProvider: OrderScreenProvider by inject()

    /**
     * newInstance must set this before the fragment is created, because onCreate reads it for the
     * analytics event.
     */
    private var orderId by FragmentArgumentDelegate<Int>()
    private var productId by FragmentArgumentDelegate<Int>()

    override val needBottomBar: Boolean
        get() = false

    companion object {
        fun newInstance(orderId: Int, productId: Int): PaymentSuccessFragment {
            return PaymentSuccessFragment().apply {
                this.orderId = orderId
                this.productId = productId
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, so it fires once per fragment instance and not again each time the
        // view is rebuilt.
        getKoin().rootScope.get<AnalyticsEventReceiver>().send(ThankUPage(productId, orderId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.close).onClick {
            iziRouter.exit()
        }

        // Opens the buyer's view of the same order that was just paid.
        requireView().findViewById<SimplePrimaryButton>(R.id.watchOrder).onClick {
            iziRouter.navigateTo(orderScreenProvider.getForBuyer(orderId))
        }

    }

}
