/*
 * Carries no fields beyond the name it takes from Event.
 */
package com.lanrivel.izi.analytics

class DealAdBlockShow : AnalyticsEvent(Event.DEAL_AD_BLOCK_SHOW)
