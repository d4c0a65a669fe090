/*
 * Holds an edited product's fields and builds the JSON body for them, matching the add request
 * except that no terms flag is sent. Gson writes the scalar fields under their SerializedName
 * keys. The jsonObject getter then replaces the attribute lists with flat attribute_<id> keys.
 */
package com.example.iziapiclient.models.product

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditProductRequest(
    @SerializedName("name") val name: String,
    @SerializedName("name_uk") val nameUk: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("description_uk") val descriptionUk: String?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("selling_condition") val sellingCondition: Int,
    @SerializedName("selling_options") val sellingOptions: List<Int>?,
    @SerializedName("price") val price: String?,
    @SerializedName("currency") val currency: Int,
    @SerializedName("address_region_id") val addressRegionId: Long?,
    @SerializedName("upload_session_id") val uploadSessionId: String,
    @Expose(serialize = false) val attributesInt: List<IntValue>,
    @Expose(serialize = false) val attributesFloat: List<FloatValue>,
    @Expose(serialize = false) val attributesList: List<ListValue>,
) {

    val jsonObject: JsonObject
            get() {
                val result = Gson().toJsonTree(this) as JsonObject
                // Plain Gson() ignores Expose, so the lists appear under their property names and
                // are removed before being re-added.
                result.remove("attributesList")
                result.remove("attributesInt")
                result.remove("attributesFloat")
                attributesFloat.forEach { result.addProperty("attribute_${it.id}", it.value) }
                attributesInt.forEach { result.addProperty("attribute_${it.id}", it.value) }
                // Each list becomes an array, so ListValue(7, [1, 4]) gives attribute_7: [1, 4]. A
                // later key replaces an earlier one with the same id.
                attributesList.forEach { result.add("attribute_${it.id}", JsonArray(it.value.size).apply {
                    it.value.forEach { add(it) }
                }) }
                return result
            }
}
