/*
 * Two flags, email and phone, for one category inside NotificationsConfigDTO.
 */
package com.example.iziapiclient.models.notifications

class NotificationConfigDTO(
    val email: Boolean,
    val phone: Boolean
)
