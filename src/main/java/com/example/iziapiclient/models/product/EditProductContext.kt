/*
 * Decodes what editing needs: the product, selling option and currency choices, attribute
 * definitions and an upload session id, all under camelCase keys.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class EditProductContext(
    @SerializedName("product") val product: _EditProductContext,
    @SerializedName("sellingOptions") val sellingOptions: List<Option>,
    @SerializedName("currencies") val currencies: List<Option>,
    @SerializedName("categoryAttributes") val categoryAttributes: List<AddProductAttributes>,
    @SerializedName("uploadSessionId") val uploadSessionId: String,
)
