/*
 * Handles the deals screen's write-to-support tap by starting the feedback flow on the injected
 * router.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.feature_feedback_api.FeedbackStarter
import com.example.core_navigation.cicerone.IziRouter

class DealsWriteToSupportHandlerImpl(
    private val router: IziRouter,
    private val feedbackStarter: FeedbackStarter,
) : _DealsWriteToSupportHandler {

    override fun onWriteToSupportClicked() {
        // Passes default ComplaintIds and preselects only the DEALS complaint type.
        feedbackStarter.start(
            router,
            ComplaintIds(),
            listOf(ComplaintType.DEALS),
        )
    }
}
