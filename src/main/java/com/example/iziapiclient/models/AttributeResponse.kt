/*
 * An attribute with an id and a title, whose value defaults to a fresh AttributeValue.
 */
package com.example.iziapiclient.models

class AttributeResponse (
  val id: Int = 0, // 0
  val title: String = "Title", // Title
  val value: AttributeValue = AttributeValue() // AttributeValue()
)
