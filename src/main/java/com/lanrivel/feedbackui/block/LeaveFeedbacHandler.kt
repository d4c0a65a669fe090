/*
 * Callbacks for a feedback prompt: a star tap reported by its position, or the user putting the
 * prompt off.
 */
package com.lanrivel.feedbackui.block

interface LeaveFeedbacHandler {
    fun onStarClicked(position: Int)

    fun onNotNowClicked()
}
