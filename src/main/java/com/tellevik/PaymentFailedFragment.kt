/*
 * Shows a payment-failure screen for a TransactionStatus. It fills the title and info text when
 * they are not blank, picks an illustration from the status code, and makes both the close and
 * try-again buttons leave through iziRouter.exit(). When translucent navigation is applied, it
 * moves the close button below the status bar and lifts the try-again button above the navigation
 * bar. Instances should come from newInstance so that the status is set before the view is
 * created.
 */
package com.tellevik

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.getMarginBottom
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setMarginBottom
import com.lanrivel.core_ui_ext.setMarginTop
import com.example.global.base.BaseTranslucentNavigationFragment
import com.example.izipay.models.TransactionStatus
import com.example.izipay.models.TransactionStatus.Companion.Code
import com.example.views.SimplePrimaryButton
import com.tellevik.izipaycommon.R

internal class PaymentFailedFragment :
    BaseTranslucentNavigationFragment(R.layout.fragment_payment_failed) {

    /**
     * Set by newInstance and read in onViewCreated.
     */
    private var transactionStatus by FragmentArgumentDelegate<TransactionStatus>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).onClick {
            iziRouter.exit()
        }
        view.findViewById<SimplePrimaryButton>(R.id.tryAgain).onClick {
            iziRouter.exit()
        }
        with(transactionStatus) {
            // A blank text or title leaves the layout's own text in place.
            text.takeIf { it.isNotBlank() }?.let {
                view.findViewById<TextView>(R.id.info).text = it
            }
            title.takeIf { it.isNotBlank() }?.let {
                view.findViewById<TextView>(R.id.title).text = it
            }
            // Codes fall into three groups: limit problems, card-data problems and timeout. Any
            // other code uses the generic payment-problem illustration.
            val illustration = when (code) {
                Code.NOT_ENOUGH_MONEY,
                Code.TRANSACTION_LIMIT_EXCEED,
                Code.TRANSACTION_AMOUNT_LIMIT_EXCEED -> R.drawable.ill_card_over_limit
                Code.WRONG_CARD_NUMBER,
                Code.WRONG_CVV,
                Code.WRONG_CVV_2,
                Code.CARD_EXPIRED -> R.drawable.ill_card_problem
                Code.TIMEOUT -> R.drawable.ill_time_is_over
                else -> R.drawable.ill_problem_pay
            }
            view.findViewById<ImageView>(R.id.image).setImageResource(illustration)
        }
    }

    override fun onTranslucentNavigationApplied() {
        // Uses view!!, so this assumes the fragment's view already exists when insets are applied.
        view!!.findViewById<View>(R.id.close).setMarginTop(BaseActivity.statusBarHeight)
        val tryAgain = view!!.findViewById<SimplePrimaryButton>(R.id.tryAgain)
        // Adds to the margin already set, so each call raises the button by another navBarHeight.
        tryAgain.setMarginBottom(tryAgain.getMarginBottom() + BaseActivity.navBarHeight)
    }

    /**
     * This screen always hides the bottom bar.
     */
    override val needBottomBar: Boolean
        get() = false

    companion object {
        fun newInstance(transactionStatus: TransactionStatus): PaymentFailedFragment {
            return PaymentFailedFragment().also {
                it.transactionStatus = transactionStatus
            }
        }
    }

}
