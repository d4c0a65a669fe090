/*
 * Declares three suspend operations, each returning a Result. getConfig reads the list of
 * settings, save sends the chosen channels keyed by field name, and getUserEmailState reads the
 * user's e-mail and whether it is confirmed.
 */
package com.lanrivel.feature_notifications_impl.data

import com.example.result.Result
import com.lanrivel.feature_notifications_impl.models.NotificartionSaveConfig
import com.lanrivel.feature_notifications_impl.models.NotificationConfig
import com.lanrivel.feature_notifications_impl.models.UserEmailData

/**
 * The user's notification settings: read, saved, and whether the e-mail they go to is confirmed.
 */
interface NotificationsDataRepository {
    suspend fun getConfig(): Result<List<NotificationConfig>>
    suspend fun save(config: Map<String, NotificartionSaveConfig>): Result<Any>
    suspend fun getUserEmailState(): Result<UserEmailData>
}
