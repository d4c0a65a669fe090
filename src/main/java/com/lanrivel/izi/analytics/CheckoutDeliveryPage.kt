/*
 * Carries no fields beyond the name it takes from Event.
 */
package com.lanrivel.izi.analytics

class CheckoutDeliveryPage : AnalyticsEvent(Event.CHECKOUT_DELIVERY_PAGE)
