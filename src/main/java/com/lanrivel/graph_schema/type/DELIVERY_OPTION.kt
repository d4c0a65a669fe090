/*
 * Lists delivery options by their lowercase raw strings, with UNKNOWN__ as the fallback.
 */
package com.lanrivel.graph_schema.type

enum class DELIVERY_OPTION(val rawValue: String) {
  PICKUP("pickup"),
  NOVA_POSHTA("nova_poshta"),
  JUSTIN("justin"),
  NONE("none"),
  UKRPOSHTA("ukrposhta"),
  UKRPOSHTA_STANDARD("ukrposhta_standard"),
  MEEST("meest"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    /**
     * The match is exact and case-sensitive, so "Pickup" or an unlisted carrier string yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DELIVERY_OPTION = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
