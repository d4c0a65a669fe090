package com.lanrivel.izi.pages.feedback.models

/**
 * A group's heading in the feedback form's list.
 */
class FeedbackTitle(val title: String)
