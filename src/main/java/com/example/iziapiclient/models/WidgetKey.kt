package com.example.iziapiclient.models

import com.google.gson.annotations.SerializedName

/**
 * The card widget's public key (PEM text) that card data is encrypted with.
 */
class WidgetKey(
    @SerializedName("widget_key")
    val key: String
)
