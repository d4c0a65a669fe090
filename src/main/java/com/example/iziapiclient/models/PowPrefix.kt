/*
 * A prefix string paired with an integer complexity, neither of them optional.
 */
package com.example.iziapiclient.models

class PowPrefix (
  val prefix: String, // Prefix
  val complexity: Int // 0
)
