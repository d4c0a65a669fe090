/*
 * Abstraction for requesting an in-app review from an activity, tagged with the caller's source.
 */
package com.lanrivel.feedback.utils

import android.app.Activity

interface InAppReviewManager {
    fun showInAppReview(activity: Activity, source: String)
}
