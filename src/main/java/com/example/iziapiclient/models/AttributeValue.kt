/*
 * An id and string value pair whose defaults are 0 and the text Test.
 */
package com.example.iziapiclient.models

class AttributeValue (
  val id: Int = 0, // 0
  val value: String = "Test" // Test
)
