/*
 * Carries one LoginDialogEvent value and no other data.
 */
package com.lanrivel.izi.analytics

class LoginRegistration(val loginDialogEvent: LoginDialogEvent) :
  AnalyticsEvent(Event.LOGIN_REGISTRATION)
