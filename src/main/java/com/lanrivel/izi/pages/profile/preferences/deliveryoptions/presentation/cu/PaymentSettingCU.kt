/*
 * Binds PaymentOptionSetting items into the item_payment_setting layout. When the description is
 * visible, it builds a spannable from the description string. If details are also visible, it
 * appends a bold, primary-coloured, non-underlined clickable details link that reports taps to the
 * handler. Two items count as the same when their setting ids match.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu

import android.content.Context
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
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.PaymentSettingHandler
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.PaymentOptionSetting

class PaymentSettingCU(
  override val handler: PaymentSettingHandler
) : CompositeUnit {

  override val clazz: Class<*> = PaymentOptionSetting::class.java

  override val layoutId: Int = R.layout.item_payment_setting

  override val action: (
    View, Any
  ) -> Unit = { view, model ->
    model as PaymentOptionSetting

    if (model.descVisible) {
      // This is reached only when descVisible is true, so with it false the desc view's text and
      // visibility are not set here.
      val spannable = SpannableStringBuilder()
        .append(view.context.getString(model.descId))
      if (model.detailsVisible) {
        // The space keeps the details link apart from the description; a description of 10
        // characters puts the link at index 11.
        spannable
          .append(" ")
          .addDetails(model, view.context)
      }
      view.findViewById<TextView>(R.id.desc).setText(spannable)
      // LinkMovementMethod is what routes taps to the ClickableSpan's onClick; without it the link
      // is drawn but never fires.
      view.findViewById<TextView>(R.id.desc).movementMethod = LinkMovementMethod.getInstance()
      // Inside this branch descVisible is always true, so this call always makes the view visible.
      view.findViewById<TextView>(R.id.desc).setVisibility(model.descVisible)
    }
  }

  override val compare: (
    Any, Any
  ) -> Boolean = { f, s ->
    f is PaymentOptionSetting && s is PaymentOptionSetting && f.setting.id == s.setting.id
  }

  private fun SpannableStringBuilder.addDetails(
    model: PaymentOptionSetting,
    context: Context
  ): SpannableStringBuilder {
    val clickableSpan = object : ClickableSpan() {
      override fun updateDrawState(ds: TextPaint) {
        // The underline is turned off; the link's look comes only from the colour and bold spans.
        ds.isUnderlineText = false
      }

      override fun onClick(widget: View) {
        handler.onPaymentSettingDetailsClicked(model)
      }
    }
    // from, boldFrom and colorFrom all take the length before the append, so all three spans cover
    // exactly the appended details text.
    val from = length
    val bold = StyleSpan(Typeface.BOLD)
    val boldFrom = length
    val primary = ForegroundColorSpan(Colors.PRIMARY)
    val colorFrom = length
    append(context.getText(R.string.details))
    // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at a span's start join it, but text appended
    // after its end does not.
    setSpan(primary, colorFrom, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(bold, boldFrom, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(clickableSpan, from, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
  }
}
