/*
 * A category node giving its parent id, its depth, a path of ids and a last flag.
 */
package com.example.iziapiclient.models

class CategoryResponse (
  val id: Int, // 0
  val name: String, // Name
  val parentId: Int, // 0
  val depth: Int, // 0
  val path: List<Int>, // List<Int>()
  val last: Boolean // false
)
