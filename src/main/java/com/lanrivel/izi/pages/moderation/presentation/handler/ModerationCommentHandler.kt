/*
 * A single callback for a tap on a moderation comment's link.
 */
package com.lanrivel.izi.pages.moderation.presentation.handler

import com.lanrivel.productapi.models.ModerationComment

interface ModerationCommentHandler {
    fun onModerationLinkClicked(moderationComment: ModerationComment)
}
