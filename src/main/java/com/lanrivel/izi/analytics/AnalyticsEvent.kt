package com.lanrivel.izi.analytics

/**
 * Something the user did that the analytics receivers log, under name.
 */
abstract class AnalyticsEvent(val name: String)
