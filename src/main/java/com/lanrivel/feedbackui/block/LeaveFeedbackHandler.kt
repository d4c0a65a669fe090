/*
 * Callbacks for the leave-feedback block: star rating and two separate not-now sources.
 */
package com.lanrivel.feedbackui.block

interface LeaveFeedbackHandler {
    fun onStarClicked(position: Int)
    fun onNotNowClicked()
    fun onNotNowClickedFromListing()
}
