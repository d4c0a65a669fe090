/*
 * Registers the selectable feedback row layout for FeedbackSelectableItem entries. It defines no
 * create or bind actions of its own, unlike the email message unit.
 */
package com.lanrivel.izi.pages.feedback.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem
import com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler

class FeedbackSelectableItemCU(override val handler: FeedbackHandler) : CompositeUnit {
    override val clazz: Class<*> = FeedbackSelectableItem::class.java
    override val layoutId: Int = R.layout.item_feedback_item
}
