/*
 * Groups six NotificationConfigDTO entries, one per category; with no SerializedName, Gson uses
 * the camelCase property names as keys.
 */
package com.example.iziapiclient.models.notifications

class NotificationsConfigDTO(
    val newMessages: NotificationConfigDTO,
    val ordersReviews: NotificationConfigDTO,
    val myProducts: NotificationConfigDTO,
    val promotions: NotificationConfigDTO,
    val advices: NotificationConfigDTO,
    val info: NotificationConfigDTO
)
