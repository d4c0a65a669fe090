/*
 * Carries the user id; referrerScreen defaults to empty when callers omit it.
 */
package com.lanrivel.izi.analytics

class ImportStart(
  val userId: Int,
  val referrerScreen: String = ""
) : AnalyticsEvent(Event.IMPORT_START)
