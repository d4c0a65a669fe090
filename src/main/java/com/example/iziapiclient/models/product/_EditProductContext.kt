/*
 * Models a product being edited, read from JSON, with a Gson deserializer that fills the annotated
 * fields by reflection and then derives attrs from the untyped attributes_map object. The
 * reflective pass ignores attributes_map because no field maps to it. The deserializer then
 * rereads the same JsonElement and turns each entry into a ListValue, FloatValue or IntValue.
 * attrs is derived only when AttrDeserilizer is registered as this type's adapter.
 */
package com.example.iziapiclient.models.product

import com.example.iziapiclient.models.regions.RegionLiteModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

class _EditProductContext(
    @SerializedName("name")
    val name: String,
    @SerializedName("name_uk")
    val nameUk: String?,

    @SerializedName("description")
    val description: String?,
    @SerializedName("description_uk")
    val descriptionUk: String?,

    @SerializedName("category_id")
    val categoryId: Int,

    @SerializedName("selling_condition")
    val sellingCondition: Int,

    @SerializedName("selling_options")
    val sellingOptions: List<Int>?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("currency")
    val currency: Int,

    @SerializedName("region")
    val region: RegionLiteModel?,

    @SerializedName("photos")
    val photos: List<ProductPhoto>?
){
    /**
     * Not a constructor parameter; the deserializer below overwrites it on every path.
     */
    var attrs = listOf<AttrValue>()

    companion object {
        class AttrDeserilizer: JsonDeserializer<_EditProductContext> {
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): _EditProductContext {
                // A new Gson has no adapters registered, so this fromJson does not call back into
                // this deserializer.
                val gson = Gson()
                val product = gson.fromJson(json, _EditProductContext::class.java)

                val jsonObj = json.asJsonObject
                // Without the key, attrs becomes empty, the same result as a null, non-object or
                // empty map.
                if(jsonObj.has("attributes_map")){
                    // as? yields null for a JSON null, array or primitive, so nothing is added.
                    val attributesMap = jsonObj["attributes_map"] as? JsonObject
                    // Every key must parse as an Int; toInt throws NumberFormatException
                    // otherwise.
                    val attrList = arrayListOf<AttrValue>()
                    if(attributesMap!=null && !attributesMap.isJsonNull){
                        // Keys are attribute ids; arrays become list values, numbers with a dot float values, the rest int values
                        attributesMap.entrySet().forEach {
                            if (it.value is JsonArray) {
                                // For example "7": [1, 2] gives ListValue(7, [1, 2]); every
                                // element must be numeric or asInt throws.
                                attrList.add(
                                    ListValue(
                                        id = it.key.toInt(),
                                        value = (it.value as JsonArray).map {
                                            it.asInt
                                        }
                                    )
                                )
                                return@forEach
                            }

                            // toString gives the raw JSON text, so "9": 2.5 yields FloatValue(9,
                            // 2.5f) and "11": 4 yields IntValue(11, 4).
                            val valueString = it.value.toString()
                            if (valueString.contains(".")){
                                attrList.add(
                                    FloatValue(
                                        id = it.key.toInt(),
                                        value = it.value.asFloat
                                    )
                                )
                            }else{
                                attrList.add(
                                    IntValue(
                                        id = it.key.toInt(),
                                        value = it.value.asInt
                                    )
                                )
                            }
                        }
                    }

                    // Built from the map when the key exists, even if the map is null.
                    product.attrs = attrList
                } else {
                    product.attrs = listOf()
                }

                return product
            }

        }
    }
}
