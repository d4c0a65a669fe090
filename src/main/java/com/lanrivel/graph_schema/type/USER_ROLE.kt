/*
 * Separates buyer and seller roles by raw string; safeValueOf never throws, giving UNKNOWN__ for
 * unmatched input.
 */
package com.lanrivel.graph_schema.type

enum class USER_ROLE(val rawValue: String) {
  BUYER("buyer"),
  SELLER("seller"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): USER_ROLE = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
