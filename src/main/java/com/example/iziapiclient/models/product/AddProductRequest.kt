/*
 * Holds a new product's fields and builds the JSON body for them. Gson writes the scalar fields
 * under their SerializedName keys. The jsonObject getter then swaps the three attribute lists for
 * flat attribute_<id> keys: int and float values become numbers, and list values become arrays.
 */
package com.example.iziapiclient.models.product

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddProductRequest(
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
    @SerializedName("is_terms_accepted") val isTermsAccepted: Boolean,
    @SerializedName("upload_session_id") val uploadSessionId: String,
    @Expose(serialize = false) val attributesInt: List<IntValue>,
    @Expose(serialize = false) val attributesFloat: List<FloatValue>,
    @Expose(serialize = false) val attributesList: List<ListValue>,
) {

    val jsonObject: JsonObject
        get() {
            // Default Gson skips null fields, so a null price or name_uk is left out of the body.
            val result = Gson().toJsonTree(this) as JsonObject
            // A plain Gson() ignores Expose, so the lists land under their property names and must
            // be removed here.
            result.remove("attributesList")
            result.remove("attributesInt")
            result.remove("attributesFloat")

                // A later key replaces an earlier one, so on an id clash the later kind wins: a
                // float and a list both with id 5 leave attribute_5 as the array.
                attributesFloat.forEach { result.addProperty("attribute_${it.id}", it.value) }
                attributesInt.forEach { result.addProperty("attribute_${it.id}", it.value) }
                attributesList.forEach { result.add("attribute_${it.id}", JsonArray(it.value.size).apply {
                    it.value.forEach { add(it) }
                }) }
                return result
        }
}
