/*
 * Describes the list cell for the email and message form. On creation it builds the review notice
 * text with a clickable middle phrase that calls the handler's openInfo. On each bind it points
 * the model's error callbacks at that cell's email and message fields. Validation code can then
 * show errors through the model without holding the view.
 */
package com.lanrivel.izi.pages.feedback.presentation.adapters

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.inSpans
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage
import com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler
import com.example.views.HintedEditText

class FeedbackEmailMessageCU(override val handler: FeedbackHandler) : CompositeUnit {
    override val clazz: Class<*> = FeedbackEmailMessage::class.java
    override val layoutId: Int = R.layout.item_feedback_email_message
    override val createAction: (View) -> Unit = { root ->
        // Middle part of the text is bold, colored and opens the info screen on click
        root.findViewById<TextView>(R.id.reviewText).text = SpannableStringBuilder(
            root.context.getString(R.string.feedback_for_review_text_1)
        ).append(" ").inSpans(StyleSpan(Typeface.BOLD)) {
            inSpans(ForegroundColorSpan(Colors.PRIMARY)) {
                inSpans(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // Removes the default link underline, so only bold and color mark the
                        // phrase.
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        handler.openInfo()
                    }
                }) {
                    append(root.context.getString(R.string.feedback_for_review_text_2))
                }
            }
        }.append(" ").append(root.context.getString(R.string.feedback_for_review_text_3))
        root.findViewById<TextView>(R.id.reviewText).movementMethod = LinkMovementMethod.getInstance()
    }
    override val action: (View, Any) -> Unit = { view, item ->
        (item as? FeedbackEmailMessage)?.let {
            it.showEmailError = { error ->
                view.findViewById<HintedEditText>(R.id.email).setError(error)
            }
            it.showMessageError = { error ->
                view.findViewById<HintedEditText>(R.id.message).setError(error)
            }
        }
    }
}
