package com.lanrivel.izi.pages.moderation.presentation.models

import com.lanrivel.productapi.models.ModerationComment

/**
 * The first (main) reason of the rejection, shown with its title and a link to the rule.
 */
class FirstModerationComment(val moderationComment: ModerationComment)
