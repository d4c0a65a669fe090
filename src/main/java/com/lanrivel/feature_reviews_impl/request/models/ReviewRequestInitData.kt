/*
 * Holds a user name and an image URL as immutable strings.
 */
package com.lanrivel.feature_reviews_impl.request.models

class ReviewRequestInitData(val userName : String,
val userImageUrl : String)
