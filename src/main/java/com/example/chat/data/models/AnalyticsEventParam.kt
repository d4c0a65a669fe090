package com.example.chat.data.models

/**
 * One parameter of the analytics event that a widget button sends.
 */
data class AnalyticsEventParam(val key: String, val value: String)
