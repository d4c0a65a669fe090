/*
 * Gson request body carrying one product id as the product_id field.
 */
package com.example.iziapiclient.models.favorites

import com.google.gson.annotations.SerializedName

class AddProductToFavoritesRequest(@SerializedName("product_id") val productId: Int)
