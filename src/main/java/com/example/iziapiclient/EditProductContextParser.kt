/*
 * Deserializes a JSON object into an EditProductContext with a freshly built Gson on each call.
 * The custom deserializer is registered for the nested _EditProductContext type, so Gson applies
 * it wherever that type appears in the model.
 */
package com.example.iziapiclient

import com.example.iziapiclient.models.product.EditProductContext
import com.example.iziapiclient.models.product._EditProductContext
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

internal object EditProductContextParser : (JsonObject) -> EditProductContext {
    override fun invoke(json: JsonObject): EditProductContext {
        return GsonBuilder()
            .registerTypeAdapter(
                _EditProductContext::class.java,
                _EditProductContext.Companion.AttrDeserilizer()
            )
            .create()
            .fromJson(json, EditProductContext::class.java)
    }
}
