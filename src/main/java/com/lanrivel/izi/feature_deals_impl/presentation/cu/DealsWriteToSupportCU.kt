/*
 * Builds the support prompt row for DealsWriteToSupport items. When the view is created, it joins
 * three string resources into one styled text. The last part is a bold, colored, non-underlined
 * link that calls the handler's onWriteToSupportClicked. Every pair of items compares equal.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.cu

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.presentation.handers._DealsWriteToSupportHandler
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsWriteToSupport

internal class DealsWriteToSupportCU(
    override val handler: _DealsWriteToSupportHandler
) : CompositeUnit {
    override val binding: Boolean = false
    override val clazz: Class<*> = DealsWriteToSupport::class.java
    override val layoutId: Int = R.layout.item_deals_write_to_support
    override val compare: (Any, Any) -> Boolean = { _, _ -> true }
    /**
     * LinkMovementMethod lets the ClickableSpan receive taps. The second bold span is a separate
     * object because setting one span object again only moves it. Example: with parts of length 5
     * and 3, the first bold covers 0..5, start becomes 10 after the two spaces, and the link
     * covers from 10 to the length after the third part is appended.
     */
    override val createAction: (View) -> Unit = { rootView ->
        val textView = rootView.findViewById<TextView>(R.id.writeToSupportText)
        textView.movementMethod = LinkMovementMethod.getInstance()
        val stringBuilder = SpannableStringBuilder()
        val typefaceSpan = StyleSpan(Typeface.BOLD)
        var start = stringBuilder.length
        stringBuilder.append(rootView.context.getString(R.string.deals_write_to_support))
        stringBuilder.setSpan(typefaceSpan, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.append(" ")
        stringBuilder.append(rootView.context.getString(R.string.deals_write_to_support_2))
        stringBuilder.append(" ")
        val colorSpan = ForegroundColorSpan(Colors.PRIMARY)
        start = stringBuilder.length
        val typefaceSpan2 = StyleSpan(Typeface.BOLD)
        stringBuilder.setSpan(
            object : ClickableSpan() {
                // Leaving out the super call drops the default link underline and link color, so
                // the ForegroundColorSpan sets the color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override
                fun onClick(widget: View) {
                    handler.onWriteToSupportClicked()
                }
            },
            start,
            stringBuilder.append(rootView.context.getString(R.string.deals_write_to_support_3)).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(typefaceSpan2, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(colorSpan, start, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = stringBuilder
    }
}
