/*
 * Carries the chosen city id, a Long unlike the Int ids elsewhere.
 */
package com.lanrivel.izi.analytics

class FilterCityChoice(val cityId: Long) : AnalyticsEvent(Event.FILTER_CITY_CHOICE)
