/*
 * Maps FeedbackTitle entries to the group heading layout. As a singleton it declares no handler,
 * unlike the other feedback units.
 */
package com.lanrivel.izi.pages.feedback.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.feedback.models.FeedbackTitle

object FeedbackTitleCompositeUnit : CompositeUnit {
    override val clazz: Class<*> = FeedbackTitle::class.java
    override val layoutId: Int = R.layout.item_feedback_title
}
