/*
 * Names two balance kinds, order_commission and bonus, by raw string; other strings resolve to
 * UNKNOWN__.
 */
package com.lanrivel.graph_schema.type

enum class USER_BALANCE_TYPE(val rawValue: String) {
  ORDER_COMMISSION("order_commission"),
  BONUS("bonus"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): USER_BALANCE_TYPE = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
