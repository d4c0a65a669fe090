/*
 * A region id paired with a selected flag and a count, none with defaults.
 */
package com.example.iziapiclient.models

class AvailableRegion (
  val id: Long, // 0
  val selected: Boolean, // false
  val count: Int // 0
)
