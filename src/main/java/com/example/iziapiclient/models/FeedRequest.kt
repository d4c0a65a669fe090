/*
 * A feed query in which categoryId and pageSize must be passed and every other field has a
 * default.
 */
package com.example.iziapiclient.models

data class FeedRequest (
  val smartCategoryId: Int?,
  val categoryId: Int, // 0
  val query: String = "",
  val page: Int = 0,
  val sorting: String = "",
  val pageSize: Int, // 0
  val filters: List<RequestFilter> = listOf()
)
