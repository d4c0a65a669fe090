/*
 * Holds the form input; the list cell sets the error callbacks when it binds.
 */
package com.lanrivel.izi.pages.feedback.models

class FeedbackEmailMessage(
    val isForReviews: Boolean, var email: String = "", var message: String = ""
) {
    var showEmailError: ((String) -> Unit)? = null
    var showMessageError: ((String) -> Unit)? = null
}
