/*
 * Shows the thank-you page for high ratings. When the fragment attaches, it asks the injected
 * InAppReviewManager to show an in-app review, and its close and confirm buttons both leave the
 * page.
 */
package com.lanrivel.feature_reviews_impl.request

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_reviews_impl.R
import com.lanrivel.feedback.utils.InAppReviewManager
import org.koin.android.ext.android.inject

class ThankUPageGood : BaseFragment(R.layout.fragment_thank_u_good) {

    override val needBottomBar: Boolean
        get() = false

    private val inAppReviewsStarter: InAppReviewManager by inject()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Skipped when no activity is attached; otherwise the host activity is passed along with
        // the string "user_feedback".
        activity?.run {
            inAppReviewsStarter.showInAppReview(
                this,
                "user_feedback"
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.close).onClick {
            iziRouter.exit()
        }
        requireView().findViewById<View>(R.id.confirm).onClick {
            iziRouter.exit()
        }
    }
}
