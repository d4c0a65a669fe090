/*
 * Groups six notification categories, each filled by Gson from the JSON key in its SerializedName
 * annotation.
 */
package com.lanrivel.feature_notifications_impl.models

import com.google.gson.annotations.SerializedName

class NotificationsConfig(
    @SerializedName("new_messages")
    val newMessages: NotificationConfig,
    @SerializedName("orders_reviews")
    val ordersReviews: NotificationConfig,
    @SerializedName("my_products")
    val myProducts: NotificationConfig,
    @SerializedName("promotions_recommendations")
    val promotions: NotificationConfig,
    @SerializedName("requests_subscriptions")
    val advices: NotificationConfig,
    @SerializedName("info")
    val info: NotificationConfig,
)
