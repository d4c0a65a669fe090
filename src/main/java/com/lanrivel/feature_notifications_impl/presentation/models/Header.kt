/*
 * Wraps UserEmailData; HeaderHandler.onInfoClicked receives the whole Header.
 */
package com.lanrivel.feature_notifications_impl.presentation.models

import com.lanrivel.feature_notifications_impl.models.UserEmailData

class Header(
    val userEmailData: UserEmailData
)
