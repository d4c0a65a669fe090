/*
 * A feedback message with an email and text, where type is serialized under the reason key and the
 * nullable product, user, order and review ids use snake_case keys.
 */
package com.example.iziapiclient.models

import com.google.gson.annotations.SerializedName

class FeedbackRequest (
  @field:SerializedName("product_id")
  val productId: Int?, // 0
  val email: String, // Email
  val text: String, // Text
  @field:SerializedName("reason")
  val type: Int, // Type
  @field:SerializedName("user_id")
  val userId: Int?, // 0
  @field:SerializedName("order_id")
  val orderId: Int?, // 0
  @field:SerializedName("review_id")
  val reviewId: Int?, // 0
) {}
