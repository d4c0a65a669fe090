/*
 * Lists six states by raw string; safeValueOf calls values() on each lookup, which copies the
 * array, and falls back to UNKNOWN__.
 */
package com.lanrivel.graph_schema.type

enum class STATE_ENUM(val rawValue: String) {
  ACTIVE("active"),
  REFRESH("refresh"),
  SOLD("sold"),
  ARCHIVE("archive"),
  MODERATION("moderation"),
  DEACTIVATED("deactivated"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
 ;

  companion object {
    fun safeValueOf(rawValue: String): STATE_ENUM = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
