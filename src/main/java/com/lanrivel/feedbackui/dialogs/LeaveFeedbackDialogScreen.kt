/*
 * Router dialog screen that builds a new LeaveFeedbackPopUp each time its fragment is requested.
 */
package com.lanrivel.feedbackui.dialogs

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

internal class LeaveFeedbackDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment =
        LeaveFeedbackPopUp()
}
