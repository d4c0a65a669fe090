/*
 * Names four filter kinds by raw string; safeValueOf scans values() for the constant whose
 * rawValue equals the input, else UNKNOWN__.
 */
package com.lanrivel.graph_schema.type

enum class FILTER_TYPE(val rawValue: String) {
  MULTISELECT("multiselect"),
  SINGLE_VALUE_SELECT("single_value_select"),
  GROUPED_SINGLE_VALUE_SELECT("grouped_single_value_select"),
  RANGE("range"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): FILTER_TYPE = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
