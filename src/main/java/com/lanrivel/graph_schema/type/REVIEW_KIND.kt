/*
 * Tells whether a review is from the buyer or from the seller, by raw string; unmatched input
 * becomes UNKNOWN__.
 */
package com.lanrivel.graph_schema.type

enum class REVIEW_KIND(val rawValue: String) {
  FROM_BUYER("from_buyer"),
  FROM_SELLER("from_seller"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): REVIEW_KIND = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
