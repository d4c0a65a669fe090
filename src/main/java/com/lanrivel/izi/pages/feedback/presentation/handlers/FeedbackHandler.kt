/*
 * Declares the callbacks the feedback screen sends for selecting, sending and opening info.
 */
package com.lanrivel.izi.pages.feedback.presentation.handlers

import com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem

interface FeedbackHandler {

    fun select(item: FeedbackSelectableItem)

    fun send()

    fun openInfo()
}
