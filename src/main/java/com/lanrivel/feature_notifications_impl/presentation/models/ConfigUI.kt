/*
 * Wraps a NotificationConfig, copying its email and phone at construction; reassigning these
 * copies leaves the config untouched.
 */
package com.lanrivel.feature_notifications_impl.presentation.models

import com.lanrivel.feature_notifications_impl.models.NotificationConfig

internal class ConfigUI(
    val notificationConfig: NotificationConfig
) {
    var email = notificationConfig.email
    var phone = notificationConfig.phone
}
