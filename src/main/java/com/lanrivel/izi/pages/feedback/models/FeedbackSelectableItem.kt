/*
 * Wraps a feedback item with a selection flag; the setter copies each change into an observable
 * for data binding.
 */
package com.lanrivel.izi.pages.feedback.models

import androidx.databinding.ObservableBoolean
import com.example.iziapiclient.models.FeedbackItem

class FeedbackSelectableItem(val feedbackItem: FeedbackItem, selected: Boolean = false) {
    var selected: Boolean = selected
        set(value) {
            field = value
            observableSelected.set(value)
        }
    val observableSelected = ObservableBoolean(selected)
}
