/*
 * Shows the leave-feedback pop-up only when the repository allows it.
 */
package com.lanrivel.feedbackui.dialogs

import com.lanrivel.feedback.FeedbackDataRepository
import com.example.core_navigation.cicerone.IziRouter

class LeaveFeedbackPopUpStarter(
    private val dataRepository: FeedbackDataRepository
) {
    fun start(router: IziRouter) {
        if (!dataRepository.canShowLeaveFeedbackPopUp())
            return
        router.showDialog(LeaveFeedbackDialogScreen())
        // Recorded after showDialog, so a later call to start can be refused by
        // canShowLeaveFeedbackPopUp.
        dataRepository.popUpWasShow()
    }
}
