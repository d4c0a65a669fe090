/*
 * Shows the post-payment thank-you screen. It builds its view model from the router and the
 * argument data, closes the flow or opens the order on taps, and shows an in-app review prompt
 * when the view model asks for one. When order data arrives from the base class, it fills two step
 * texts, reveals the step block and grows it to its content height.
 */
package com.lanrivel.izi.checkout.success

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.animateHeight
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.show
import com.lanrivel.core_ui_ext.wrapContentHeight
import com.lanrivel.feedback.utils.InAppReviewManager
import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.thanku.BaseThankUFragment
import com.example.izipay.models.ThankUPageData
import com.example.views.SimplePrimaryButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PaymentSuccessFragment : BaseThankUFragment(R.layout.fragment_payment_success) {


    /**
     * Filled by newInstance; the view model factory reads it, so it must be set before viewModel
     * is first accessed.
     */
    override var data by FragmentArgumentDelegate<OrderThankUPageData>()


    private val inAppReviewsStarter: InAppReviewManager by inject()

    /**
     * Koin creates this lazily, passing the router and the argument data as parameters.
     */
    override val viewModel: PaymentSuccessViewModel by viewModel {
        parametersOf(iziRouter, data)
    }

    /**
     * Reads always give white; writes go straight to setStatusBarColor and are not stored, so the
     * getter never reflects them.
     */
    override var statusBarColor: Int
        get() = Colors.WHITE
        set(value) {
            setStatusBarColor(value)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()

        // If the fragment is no longer attached to an activity when the event fires, the prompt is
        // skipped.
        observe(viewModel.showRatingRequest) {
            activity?.let { activity ->
                inAppReviewsStarter.showInAppReview(activity, "thank_u_page")
            }
        }
    }


    private fun initClicks() {
        requireView().findViewById<ImageView>(R.id.close).onClick {
            iziRouter.exit()
        }
        requireView().findViewById<SimplePrimaryButton>(R.id.watchOrder).onClick {
            viewModel.goToOrder()
        }
    }

    override fun onNewOrderCreatedData(data: ThankUPageData) {
        super.onNewOrderCreatedData(data)
        requireView().findViewById<TextView>(R.id.step).text =
            getString(R.string.payment_success_step_1_, data.approvalDeadline)
        // Step 1 puts the approval deadline into its string; step 2 depends on the delivery and
        // payment options.
        requireView().findViewById<TextView>(R.id.step2).text = getStep2Text(data)
        requireView().findViewById<FrameLayout>(R.id.stepBlock).show()
        // The height animation is posted 20 ms after show(), so it runs on a later message-queue
        // pass instead of in this call.
        requireView().findViewById<FrameLayout>(R.id.stepBlock).postDelayed(
            {
                requireView().findViewById<FrameLayout>(R.id.stepBlock)
                    .apply {
                        animateHeight(wrapContentHeight)
                    }
            },
            20
        )
    }


    /**
     * Delivery option 0 gives a bold heading, a space and then plain text. Otherwise payment
     * option 2 wins, then delivery option 2, with a third string for any other value.
     */
    private fun getStep2Text(thankUPageData: ThankUPageData): CharSequence {
        return if (thankUPageData.deliveryOption == 0 /*Самовывоз*/) {
            val text1 = contextProxy.getString(R.string.payment_success_step_2_pickup_bold)
            val text2 = contextProxy.getString(R.string.payment_success_step_2_pickup)
            val sb = SpannableStringBuilder()
            // The start argument is read before append runs, so on the empty builder it is 0: a
            // 10-character heading is bold over 0 to 10. The exclusive end keeps the appended
            // space and text2 plain.
            sb.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                sb.length,
                sb.append(text1).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sb.append(" ")
            sb.append(text2)
            sb
        } else {
            if (data.paymentOption == 2) {
                contextProxy.getString(R.string.payment_success_step_2_cod_with_prepayment)
            } else if (thankUPageData.deliveryOption == 2) {
                contextProxy.getString(R.string.payment_success_step_2_justin)
            } else {
                contextProxy.getString(R.string.payment_success_step_2_np)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(data: OrderThankUPageData) =
            PaymentSuccessFragment().apply {
                this.data = data
            }
    }

}
