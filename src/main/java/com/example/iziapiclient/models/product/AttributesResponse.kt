/*
 * Decodes attribute definitions and selling options; the attributes key is just the property name.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class AttributesResponse(
    val attributes: List<AddProductAttributes>,
    @SerializedName("selling_options") val sellingOptions: List<SellingOptionResponse>
)
