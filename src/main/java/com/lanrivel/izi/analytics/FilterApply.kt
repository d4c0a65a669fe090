/*
 * Parameterless event: a single shared instance carries only the FILTER_APPLY name.
 */
package com.lanrivel.izi.analytics

object FilterApply : AnalyticsEvent(Event.FILTER_APPLY)
