/*
 * Holds one attribute definition decoded from JSON by Gson, keeping its numeric type code behind
 * getAttrType.
 */
package com.example.iziapiclient.models.product

import com.google.gson.annotations.SerializedName

class AddProductAttributes(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") private val type: Int,
    @SerializedName("unit") val unit: String?,
    @SerializedName("isRequired") val isRequired: Boolean,
    @SerializedName("values") val values: List<AddProductAttribute>,
    @SerializedName("valuesUrl") val valuesUrl: String?
) {
    /**
     * Resolves the stored code through the enum, so an unlisted code yields UNKNOWN instead of
     * failing.
     */
    fun getAttrType(): AttributeType {
        return AttributeType.getById(type)
    }
}
