/*
 * Template holding a schema id, which Gson reads from "schema_id", and raw JSON data.
 */
package com.example.chat.data.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class AlertTemplate(
    @SerializedName("schema_id") val schemaId: Int,
    val data: JsonObject,
)
