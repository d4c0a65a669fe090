/*
 * Carries the chosen category id, sent under the MAIN_CAT_CHOICE name.
 */
package com.lanrivel.izi.analytics

class MainCategoryChoise(val categoryId: Int) : AnalyticsEvent(Event.MAIN_CAT_CHOICE)
