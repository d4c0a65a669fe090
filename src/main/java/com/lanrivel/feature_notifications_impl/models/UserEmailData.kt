/*
 * An email address paired with the flag named verified.
 */
package com.lanrivel.feature_notifications_impl.models

class UserEmailData(
    val email: String,
    val verified: Boolean,
)
