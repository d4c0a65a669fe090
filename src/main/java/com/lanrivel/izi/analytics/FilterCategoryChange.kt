/*
 * Carries the category id chosen in filters, sent under FILTER_CAT_CHOICE.
 */
package com.lanrivel.izi.analytics

class FilterCategoryChange(val categoryId: Int):
    AnalyticsEvent(Event.FILTER_CAT_CHOICE)
