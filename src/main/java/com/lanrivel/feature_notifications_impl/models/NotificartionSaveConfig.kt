/*
 * Email and phone switches saved for one notification category.
 */
package com.lanrivel.feature_notifications_impl.models

class NotificartionSaveConfig(
    val email: Boolean,
    val phone: Boolean,
)
