/*
 * Both calls pass the row's UnverifiedCard, whose observable fields, such as smsCode, the handler
 * can read and change.
 */
package com.lanrivel.cardmanagement.common.handler

import com.lanrivel.cardmanagement.common.models.UnverifiedCard

/**
 * Receives the clicks of a card that still waits for its SMS check: send the code, confirm it.
 */
interface UnverifiedCardHandler {
    fun onAddCardClicked(unverifiedCard: UnverifiedCard)
    fun onOkPressed(unverifiedCard: UnverifiedCard)
}
