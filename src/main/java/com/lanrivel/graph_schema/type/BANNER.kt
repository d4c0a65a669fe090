/*
 * Enumerates banner kinds keyed by their lowercase raw strings; safeValueOf returns UNKNOWN__ for
 * any string no constant carries, rather than throwing.
 */
package com.lanrivel.graph_schema.type

enum class BANNER(val rawValue: String) {
  COMMISSION("commission"),
  LOW_ORDERS_SUCCESS_RATE("low_orders_success_rate"),
  LOW_ORDERS_SUCCESS_RATE_HARD("low_orders_success_rate_hard"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): BANNER = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
