/*
 * Holds the all, good and bad rating values by raw string; an unmatched string gives UNKNOWN__.
 */
package com.lanrivel.graph_schema.type

enum class ReviewRatingType(val rawValue: String) {
  ALL("all"),
  GOOD("good"),
  BAD("bad"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): ReviewRatingType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
