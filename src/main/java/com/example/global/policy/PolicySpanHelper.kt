/*
 * Formats policy_text around the two link phrases, then puts a clickable span on each phrase.
 * Tapping a phrase opens its address from linkHelper in a new WebDialog on fragmentManager.
 */
package com.example.global.policy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.example.global.R
import com.example.global.web.WebDialog
import com.lanrivel.feature_web_view_api.LinkHelper

/**
 * Writes the consent line of a sign-up form into textView, with "terms of use" and "privacy
 * policy" as links that open those pages in a web dialog.
 */
class PolicySpanHelper {

    operator fun invoke(context: Context, linkHelper: LinkHelper, fragmentManager: FragmentManager, textView: TextView) {
        val terms = context.getString(R.string.terms_of_use)
        val policy = context.getString(R.string.privacy_policy)
        val text = SpannableString(context.getString(R.string.policy_text, terms, policy))
        listOf(terms to linkHelper.termsOfUse, policy to linkHelper.privacyPolicy).forEach { (phrase, link) ->
            val start = text.indexOf(phrase)
            // A phrase the formatted text does not contain, for instance when policy_text does not
            // place that argument, gets no link and no span.
            if (start == -1) return@forEach
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebDialog.newInstance(link).show(fragmentManager, "POLICY")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                }
            }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so the
        // links would not open.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
