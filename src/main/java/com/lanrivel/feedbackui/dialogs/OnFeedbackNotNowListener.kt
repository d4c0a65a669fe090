/*
 * A callback contract with two events: the user choosing "not now", and feedback having been sent.
 */
package com.lanrivel.feedbackui.dialogs

interface OnFeedbackNotNowListener {

    fun onNotNowClicked()

    fun feedbackSent()
}
