/*
 * One notification category with its id, texts and email and phone switches.
 */
package com.lanrivel.feature_notifications_impl.models

class NotificationConfig(
    val id: String,
    val title: String,
    val subTitle: String,
    val email: Boolean,
    val phone: Boolean,
)
