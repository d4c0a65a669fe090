/*
 * Gson request body mapping product ids to creation-time strings under product_id_to_created_at.
 */
package com.example.iziapiclient.models.favorites

import com.google.gson.annotations.SerializedName

class FavoriteMergeRequest(@SerializedName("product_id_to_created_at") val items: Map<Int, String>)
