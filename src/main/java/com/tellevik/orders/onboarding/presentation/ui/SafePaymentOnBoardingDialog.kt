/*
 * Shows a full-height bottom sheet that walks the user through safe-payment slides in a ViewPager,
 * with a dot indicator, a Next button and a Read more link. The button label and the link are both
 * recomputed from the pager's page-selected events, so they track the current page. On the last
 * slide the button either opens order confirmation through the parent fragment's router or just
 * closes the sheet. The screen data can only be set through newInstance, and every step below
 * reads it.
 */
package com.tellevik.orders.onboarding.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.addOnPageSelectedListener
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.feature_config_api.Config
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.global.web.IziWebDialogScreen
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.OrderConfirmationScreen
import com.tellevik.orders.onboarding.presentation.data.SafePaymentOnBoardingScreenData
import com.tellevik.orders.onboarding.presentation.data.SafePaymentSlideData
import kotlinx.android.synthetic.main.fragment_safe_payment_on_boarding.*
import org.koin.android.ext.android.getKoin

class SafePaymentOnBoardingDialog : ExpandedBottomSheetDialogFragment(
    R.layout.fragment_safe_payment_on_boarding,
    windowBackgroundColor = Colors.WHITE,
    navigationBarColor = Colors.WHITE
) {

    /**
     * Screen data is read by the pager, the button logic and navigation, and it is assigned only
     * in newInstance.
     */
    private var data by FragmentArgumentDelegate<SafePaymentOnBoardingScreenData>()
    private val slides: List<SafePaymentSlideData>
        get() = data.slides

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initNextButton()
        // Close and Skip both just dismiss the sheet without navigating anywhere.
        close.onClick { dismiss() }
        skip.onClick { dismiss() }
    }

    private fun initViewPager() {
        // The commission figures are resolved from the Koin Config when the view is created and
        // passed to the adapter, which uses them in the pay-for slide bodies.
        val commissionInfo = getKoin().get<Config>().defaultCommissionInfo
        viewPager.adapter = SafePaymentOnBoardingPagerAdapter(slides, commissionInfo)
        dotsIndicator.setViewPager(viewPager)
        // With a single slide there is nothing to page through, so the dots are hidden.
        dotsIndicator.setVisibility(data.slides.size > 1)
        viewPager.addOnPageSelectedListener { index ->
            setReadMoreVisible(index)
        }
        // The listener only reacts to later page changes, so the initial page is applied by hand.
        // This indexes slides, so the list must not be empty.
        setReadMoreVisible(viewPager.currentItem)
    }

    private fun setNextButtonText(index: Int) {
        next.apply {
            // With 3 slides, only index 2 counts as last. Its label depends on canBeApproved
            // alone, while the click at that point also checks isFromOrderPage.
            if (index == slides.size - 1) {
                setText(
                    if (data.canBeApproved) R.string.go_to_confirmation
                    else R.string.good
                )
            } else {
                setText(R.string.next)
            }
        }
    }

    private fun initNextButton() {
        setNextButtonText(viewPager.currentItem)

        viewPager.addOnPageSelectedListener { index ->
            setNextButtonText(index)
        }
        next.onClick {
            if (viewPager.currentItem == slides.size - 1) {
                // Navigation needs both flags, and any other combination only dismisses the sheet.
                if (data.canBeApproved && data.isFromOrderPage) {
                    navigateToOrderConfirmation()
                } else {
                    dismiss()
                }
            } else {
                // Moving the pager fires the page-selected listeners, which update the label and
                // the Read more link for the new page.
                viewPager.currentItem += 1
            }
        }
    }

    // "Read more" is only shown (and clickable) on the pay-for-received-orders slide
    private fun setReadMoreVisible(index: Int) {
        val visible = slides[index] == SafePaymentSlideData.PAY_FOR_RECEIVED_ORDERS
        readMore.isInvisible = !visible
        readMore.isEnabled = visible
        // The click handler is set again on every page change. It opens a web dialog with the
        // LinkHelper howToAddAd link through this fragment's child fragment manager.
        readMore.onClick {
            ChildFragmentManagerDialogOpener(this).open(
                IziWebDialogScreen(getKoin().get<LinkHelper>().howToAddAd)
            )
        }
    }

    /**
     * When the parent is not a BaseFragment or has no router, navigation is skipped, but the sheet
     * is still dismissed.
     */
    private fun navigateToOrderConfirmation() {
        (parentFragment as? BaseFragment)?.iziRouter?.navigateTo(
            OrderConfirmationScreen(
                orderId = data.orderId,
                deliveryOption = data.deliveryOption,
                paymentOption = data.paymentOption
            )
        )
        dismiss()
    }

    companion object {

        fun newInstance(
            data: SafePaymentOnBoardingScreenData,
        ): SafePaymentOnBoardingDialog = SafePaymentOnBoardingDialog().also {
            it.data = data
        }
    }

}
