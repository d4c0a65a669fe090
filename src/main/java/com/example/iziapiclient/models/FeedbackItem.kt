/*
 * A feedback option whose JSON title and type_title fields fill name and groupName.
 */
package com.example.iziapiclient.models

import com.google.gson.annotations.SerializedName

class FeedbackItem (
  val id: Int,
  @field:SerializedName("title")
  val name: String, // Наименование
  @field:SerializedName("type_title")
  val groupName: String, // Группа
){}
