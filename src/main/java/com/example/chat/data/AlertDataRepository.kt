package com.example.chat.data

import com.example.chat.data.alerts.schemes.AlertSchema
import com.example.chat.data.models.AlertData
import com.example.result.Result

/**
 * Turns a chat alert's data into the schema its template describes.
 */
interface AlertDataRepository {
    suspend fun getAlert(data: AlertData): Result<AlertSchema>
}
