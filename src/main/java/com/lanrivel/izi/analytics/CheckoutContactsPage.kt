/*
 * Carries no fields beyond the name it takes from Event.
 */
package com.lanrivel.izi.analytics

class CheckoutContactsPage : AnalyticsEvent(Event.CHECKOUT_CONTACTS_PAGE)
