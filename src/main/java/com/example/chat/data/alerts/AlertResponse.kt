/*
 * Holds alert templates keyed by widget id, as parsed from response data.
 */
package com.example.chat.data.alerts

import com.example.chat.data.models.AlertTemplate

class AlertResponse(
    val templates: Map<String, AlertTemplate>
)
