/*
 * Binds the TopVipSummary model class to the item_top_vip_summary layout. When a view is created,
 * it fills subscriptionsText with a disclaimer sentence built from four string resources. The
 * second and fourth pieces become underlined links, and tapping either one calls
 * onDisclaimerClickled on the SummaryHandler.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.cu

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.TopVipSummary
import com.lanrivel.izi.cu.base.CompositeUnit

class SummaryCU(
    override val handler: SummaryHandler
) : CompositeUnit {
    override val clazz = TopVipSummary::class.java
    override val layoutId = R.layout.item_top_vip_summary
    /**
     * Each link range starts at the builder length captured just before its text is appended, so
     * it covers exactly that string. For example, with a 10-character first piece plus a space,
     * the first link runs from 11 to 11 plus its own length. LinkMovementMethod is set because
     * otherwise taps never reach the ClickableSpans.
     */
    override val createAction: (View) -> Unit = { view ->
        val sp = SpannableStringBuilder()

        sp.append(view.context.getString(R.string.promo_subscription_disclaimer_1))
        sp.append(" ")
        // Underlined, clickable link text without the default link underline
        val firstLinkStart = sp.length
        sp.append(view.context.getString(R.string.promo_subscription_disclaimer_2))
        sp.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                // Both links call the same handler method, so the handler cannot tell which one
                // was tapped.
                override fun onClick(widget: View) {
                    handler.onDisclaimerClickled()
                }
            },
            firstLinkStart,
            sp.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            UnderlineSpan(),
            firstLinkStart,
            sp.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        sp.append(" ")
        sp.append(view.context.getString(R.string.promo_subscription_disclaimer_3))
        sp.append(" ")
        val secondLinkStart = sp.length
        sp.append(view.context.getString(R.string.promo_subscription_disclaimer_4))
        sp.setSpan(
            object : ClickableSpan() {
                // The second link gets its own ClickableSpan and UnderlineSpan, because setting an
                // already attached span again would move it off the first range.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    handler.onDisclaimerClickled()
                }
            },
            secondLinkStart,
            sp.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            UnderlineSpan(),
            secondLinkStart,
            sp.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        view.findViewById<TextView>(R.id.subscriptionsText).text = sp
        view.findViewById<TextView>(R.id.subscriptionsText).movementMethod =
            LinkMovementMethod.getInstance()
    }
}
