/*
 * Composite unit for the SellerReceived state item. Its action builds the item text from the
 * model's string resource, colours the delivery-card phrase inside it and makes that phrase
 * clickable, then appends a commission line when one is present. Tapping the phrase passes the
 * model's link to onLinkClicked, and the finished text goes into the layout's text view.
 */
package com.tellevik.orders.selling.details.cu

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.orders.R
import com.tellevik.orders.global.handlers.OrderHandler
import com.tellevik.orders.selling.details.models.states.SellerReceived

class SellerReceivedCU(
    override val handler: OrderHandler,
    onLinkClicked: (String) -> Unit
) : CompositeUnit {
    override val layoutId: Int = R.layout.item_order_state_single
    override val clazz: Class<*> = SellerReceived::class.java

    override val action: (viewForAction: View, model: Any) -> Unit =
        { viewForAction, model ->
            viewForAction.run {
                model as SellerReceived
                val textId = context.getString(model.textId)
                val linkPart = context.getString(R.string.set_up_delivery_card)
                // The model's text must contain the delivery-card phrase; otherwise link_start is
                // -1 and take(-1) throws.
                val link_start = textId.indexOf(linkPart)
                val link_end = link_start + linkPart.length
                // commission is shown without minus signs
                val commission = model.commission.filter { it != '-' }
                val spanText = SpannableStringBuilder()
                val onClickListener = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        onLinkClicked(model.link)
                    }
                }

                spanText.append(textId.take(link_start))
                val s1 = spanText.length

                val foregroundSpan = ForegroundColorSpan(Colors.PRIMARY)
                val e1 = spanText.length
                spanText.append(textId.subSequence(link_start, link_end))
                // s1 and e1 mark the same offset, so the colour span and the click span both cover
                // exactly the phrase; the exclusive end keeps the tail appended next out of both
                // spans.
                spanText.setSpan(foregroundSpan, e1, spanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spanText.setSpan(onClickListener, s1, spanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                spanText.append(textId.subSequence(link_end, textId.length))

                // A blank commission, including one that held only minus signs, adds no extra
                // line.
                if (!commission.isBlank()) {
                    spanText.append("\n\n")
                    spanText.append(context.getString(R.string.commission_order_info, commission))
                }

                findViewById<TextView>(R.id.text).text = spanText
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                findViewById<TextView>(R.id.text).movementMethod = LinkMovementMethod.getInstance()
            }
        }
}
