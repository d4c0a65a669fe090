/*
 * Looks up the alert schema for a widget message's data, and a failed lookup comes back inside the
 * Result.
 */
package com.example.chat.data

import com.example.chat.data.alerts.schemes.AlertSchema
import com.example.chat.data.models.AlertData
import com.example.result.Result

/**
 * Turns a widget message of the chat into the alert it shows, from the widget templates.
 */
interface AlertDataRepository {
    suspend fun getAlert(data: AlertData): Result<AlertSchema>
}
