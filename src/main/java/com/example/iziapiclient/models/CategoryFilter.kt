/*
 * Bundles a category id, search text and request filters into one Java Serializable object.
 */
package com.example.iziapiclient.models

import java.io.Serializable

class CategoryFilter (
  val categoryId: Int, // 0
  val searchText: String, // SearchText
  val filters: List<RequestFilter> // listOf()
): Serializable
