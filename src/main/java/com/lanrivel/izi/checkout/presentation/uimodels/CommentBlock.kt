/*
 * Holds a comment text and its hint id as observable fields, seeded from the constructor.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString

class CommentBlock(comment: String, hintId: Int) {
    val hintId = ObservableField(hintId)
    val comment = ObservableString(comment)
}
