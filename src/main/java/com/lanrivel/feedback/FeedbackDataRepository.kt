/*
 * Queries deciding whether feedback prompts appear, plus callbacks recording openings, sales,
 * orders and the user's responses.
 */
package com.lanrivel.feedback

interface FeedbackDataRepository {
    fun canShowLeaveFeedbackBlock(): Boolean
    fun canShowLeaveFeedbackPopUp(): Boolean
    fun appOpened()
    fun productSold()
    fun haveConfirmedOrder()
    fun orderConfirmed()
    fun popUpWasShow()
    fun feedbackSent()
    fun onNotNowClicked()
}
