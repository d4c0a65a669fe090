/*
 * Holds the two product promo kinds, vip and top; any other raw string decodes to UNKNOWN__.
 */
package com.lanrivel.graph_schema.type

enum class PRODUCT_PROMO_TYPE(val rawValue: String) {
  VIP("vip"),
  TOP("top"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): PRODUCT_PROMO_TYPE = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
