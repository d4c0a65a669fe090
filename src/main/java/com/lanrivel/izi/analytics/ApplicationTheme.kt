package com.lanrivel.izi.analytics

/**
 * The theme in use when the user picks one: 1 light, 2 dark.
 */
class ApplicationTheme(val value: Int) : AnalyticsEvent(Event.APPLICATION_THEME)
