/*
 * Shows the thank-you page for low ratings. Its close and confirm buttons both leave the page, and
 * a third button opens the support complaint flow for the order.
 */
package com.lanrivel.feature_reviews_impl.request

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.feature_feedback_api.FeedbackStarter
import com.lanrivel.feature_reviews_impl.R
import org.koin.android.ext.android.getKoin

class ThankUPageBad : BaseFragment(R.layout.fragment_thank_u_bad) {
    companion object {
        /**
         * Only this factory assigns orderId, so the support button has a real order id only in
         * fragments built here.
         */
        fun getInstance(orderId: Int): ThankUPageBad = ThankUPageBad().apply {
            this.orderId = orderId
        }
    }

    override val needBottomBar: Boolean
        get() = false
    /**
     * Backed by FragmentArgumentDelegate, so the value is read through the delegate rather than
     * held in a plain field.
     */
    private var orderId: Int by FragmentArgumentDelegate<Int>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.close).onClick {
            iziRouter.exit()
        }
        requireView().findViewById<View>(R.id.confirm).onClick {
            iziRouter.exit()
        }
        // FeedbackStarter is fetched from Koin's root scope on each tap. It is started with this
        // order's id and the ORDER complaint type.
        requireView().findViewById<View>(R.id.writeToSupport).onClick {
            getKoin().rootScope.get<FeedbackStarter>().start(
                iziRouter,
                ComplaintIds(orderId = orderId),
                listOf(ComplaintType.ORDER)
            )
        }
    }
}
