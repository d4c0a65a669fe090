/*
 * Decides what follows a star rating. Low ratings open a bad-feedback dialog. High ratings either
 * request an in-app review and mark feedback as sent, or open a good-feedback dialog, depending on
 * config.
 */
package com.lanrivel.feedbackui.block

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedback.utils.InAppReviewManager
import com.lanrivel.feedbackui.dialogs.BadFeedbackDialog
import com.lanrivel.feedbackui.dialogs.GoodFeedbackDialog
import com.lanrivel.izi.feature_config_api.Config

class LeaveFeedbackHelper(
    private val fragmentManager: FragmentManager,
    private val config: Config,
    private val inAppReviewManager: InAppReviewManager,
    private val feedbackDataRepository: FeedbackDataRepository
) {

    fun onStarClicked(activity: Activity, star: Int) {
        // For example, star 3 (or 0) shows BadFeedbackDialog. Star 4 with
        // canShowInAppReviewOnGoodReview true requests a review. Star 5 with the flag false shows
        // GoodFeedbackDialog.
        when {
            star <= 3 -> {
                BadFeedbackDialog().show(fragmentManager, "BAD_FEEDBACK")
            }

            config.canShowInAppReviewOnGoodReview -> {
                inAppReviewManager.showInAppReview(activity = activity, "feedback_banner")
                // This is recorded right after the call, without waiting for the asynchronous
                // review flow, and even if the manager returns early.
                feedbackDataRepository.feedbackSent()
            }

            else -> {
                GoodFeedbackDialog().show(fragmentManager, "GOOD_FEEDBACK")
            }
        }
    }
}
