/*
 * Asks Google Play for an in-app review when a config flag allows it. The request runs first;
 * after it succeeds, the flow is launched on the given activity. When the launch finishes, an
 * analytics event carrying the source is sent.
 */
package com.lanrivel.feedback.utils

import android.app.Activity
import android.content.Context
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.InAppReviewRequestSent
import com.lanrivel.izi.feature_config_api.Config
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManagerImpl(
    private val context: Context,
    private val config: Config,
    private val analyticsEventReceiver: AnalyticsEventReceiver
) : InAppReviewManager {

    override fun showInAppReview(activity: Activity, source: String) {
        // When the flag is off, no review is requested and no analytics event is sent.
        if (!config.canShowInAppReviewAfterCheckout) return

        val manager = ReviewManagerFactory.create(context)

        manager
            .requestReviewFlow()
            .addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // The launch needs the review info returned by the request, so a failed
                    // request is dropped silently. The event is sent when the launch task
                    // completes, whether it succeeded or failed.
                    manager
                        .launchReviewFlow(activity, request.result)
                        .addOnCompleteListener { flow ->
                            analyticsEventReceiver.send(InAppReviewRequestSent(source))
                        }
                }
            }
    }
}
