/*
 * Lists four subscription states by raw string, with UNKNOWN__ for anything else.
 */
package com.lanrivel.graph_schema.type

enum class SMARTCAT_SUBSCRIPTION_STATUS(val rawValue: String) {
  NEW("new"),
  HAS_NEW_PRODUCTS("has_new_products"),
  NO_NEW_PRODUCTS("no_new_products"),
  READ("read"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    /**
     * Passing "UNKNOWN__" itself also returns UNKNOWN__, since that string is its rawValue.
     */
    fun safeValueOf(rawValue: String): SMARTCAT_SUBSCRIPTION_STATUS = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
