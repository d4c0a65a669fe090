/*
 * A single callback for the button in the appeal block.
 */
package com.lanrivel.izi.pages.moderation.presentation.handler

interface RejectAppealHandler {
    fun onRejectAppealClicked()
}
