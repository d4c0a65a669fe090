/*
 * Turns a FeedbackGroup into a flat list for the feedback screen: each group adds a heading, its
 * selectable rows and a Delimiter, and the email form entry always comes last.
 */
package com.lanrivel.izi.pages.feedback.logic

import com.lanrivel.izi.pages.addproduct.models.blocks.Delimiter
import com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage
import com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem
import com.lanrivel.izi.pages.feedback.models.FeedbackTitle
import com.example.iziapiclient.models.user.FeedbackGroup

object FeedbackParser {
    operator fun invoke(
        emailMessage: FeedbackEmailMessage,
        feedbackGroup: FeedbackGroup?
    ): List<Any> {
        val list = mutableListOf<Any>()
        val groups = feedbackGroup?.list.orEmpty().asSequence().groupBy { it.groupName }
        // Groups come out in reverse order of first appearance: items in groups A, B, A give B's
        // block first, then A's. With a null group only the email message remains.
        groups.keys.reversed().forEach { key ->
            list.add(FeedbackTitle(key))
            groups[key]?.let { items ->
                list.addAll(items.map { item -> FeedbackSelectableItem(item) })
            }
            list.add(Delimiter)
        }
        list.add(emailMessage)
        return list
    }
}
