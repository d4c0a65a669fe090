/*
 * Carries where the review request came from; the companion constants are the source values
 * defined alongside it.
 */
package com.lanrivel.izi.analytics

class InAppReviewRequestSent(val source: String) :
  AnalyticsEvent(Event.IN_APP_REVIEW_REQUEST_SENT) {

  companion object {
    const val FEEDBACK_BANNER = "feedback_banner"
    const val THANK_U_PAGE = "thank_u_page"
    const val USER_FEEDBACK = "user_feedback"
  }
}
