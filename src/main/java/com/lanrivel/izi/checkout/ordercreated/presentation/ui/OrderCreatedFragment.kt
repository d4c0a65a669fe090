/*
 * Shows the order-created screen for the OrderThankUPageData held in the fragment arguments. It
 * builds OrderCreatedViewModel from the router and that data, and picks which info block to show
 * by payment option. It wires the close, details and watch-order buttons. It starts the in-app
 * review whenever the view model emits a rating request.
 */
package com.lanrivel.izi.checkout.ordercreated.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feedback.utils.InAppReviewManager
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.ordercreated.presentation.OrderCreatedViewModel
import com.lanrivel.izi.checkout.thanku.BaseThankUFragment
import com.example.global.web.WebDialog
import com.example.izipay.models.PaymentOption
import com.example.izipay.models.ThankUPageData
import kotlinx.android.synthetic.main.fragment_order_created.*
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderCreatedFragment : BaseThankUFragment(layoutId = R.layout.fragment_order_created) {

    companion object {
        /**
         * Data goes into the arguments through FragmentArgumentDelegate. Because the viewModel
         * factory reads data, the fragment must be created here, or have data set, before the view
         * model is first used.
         */
        fun newInstance(orderThankUPageData: OrderThankUPageData): OrderCreatedFragment =
            OrderCreatedFragment().also {
                it.data = orderThankUPageData
            }
    }

    private val inAppReviewsStarter: InAppReviewManager by inject()

    /**
     * Passes the router and argument data as Koin parameters for the view model.
     */
    override val viewModel: OrderCreatedViewModel by viewModel {
        parametersOf(iziRouter, data)
    }

    override var data: OrderThankUPageData by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
        // Exactly one of the two blocks is visible: redBlock when the payment option is outside
        // PaymentOption.SAFE, infoBlock when it is inside.
        redBlock.setVisibility(data.paymentOption !in PaymentOption.SAFE)
        infoBlock.setVisibility(data.paymentOption in PaymentOption.SAFE)
        observe(viewModel.showRatingRequest) {
            // If the fragment has no activity when the event arrives, the review request is
            // dropped.
            inAppReviewsStarter.showInAppReview(activity ?: return@observe, "thank_u_page")
        }
    }

    /**
     * The parameter data shadows the argument property. approvalDeadline comes from this
     * ThankUPageData, not from OrderThankUPageData.
     */
    override fun onNewOrderCreatedData(data: ThankUPageData) {
        super.onNewOrderCreatedData(data)
        info1.text = context?.getString(R.string.payment_success_step_1_, data.approvalDeadline)
    }

    private fun initClicks() {
        close.onClick {
            iziRouter.exit()
        }

        details.onClick {
            // Opens the iziPayInfo link in a WebDialog in the child fragment manager under the tag
            // IZI_PAY_INFO.
            WebDialog.newInstance(get<LinkHelper>().iziPayInfo).show(childFragmentManager, "IZI_PAY_INFO")
        }

        watchOrder.onClick {
            viewModel.goToOrder()
        }
    }

    /**
     * The getter always reports white. The setter applies the value to the status bar without
     * storing it.
     */
    override var statusBarColor: Int
        get() = Colors.WHITE
        set(value) {
            setStatusBarColor(value)
        }

    override val needBottomBar: Boolean
        get() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
