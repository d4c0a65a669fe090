/*
 * Gives four sort orders as raw strings, with price and price_desc as separate constants;
 * safeValueOf returns UNKNOWN__ when nothing matches.
 */
package com.lanrivel.graph_schema.type

enum class SORTING_ENUM(val rawValue: String) {
  SCORE("score"),
  PRICE("price"),
  PRICE_DESC("price_desc"),
  UPDATED_AT("updated_at"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): SORTING_ENUM = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
