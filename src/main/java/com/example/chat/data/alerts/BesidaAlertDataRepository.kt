/*
 * Supplies alert schemas for alert data, using widget templates fetched from the alerts API and
 * cached in memory. getAlert looks the widget id up in the cache and refreshes the cache once
 * through updateTemplates on a miss. getAlertSchema then builds the schema chosen by the
 * template's schema id.
 */
package com.example.chat.data.alerts

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.example.chat.data.AlertDataRepository
import com.example.chat.data.alerts.schemes.AlertSchema
import com.example.chat.data.alerts.schemes.AlertSchema1
import com.example.chat.data.alerts.schemes.AlertSchema2
import com.example.chat.data.alerts.schemes.AlertSchema3
import com.example.chat.data.alerts.schemes.AlertSchemaUnsupported
import com.example.chat.data.models.AlertData
import com.example.chat.data.models.AlertTemplate
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.example.result.get
import com.example.result.getOrNull
import com.example.result.map
import com.google.gson.JsonParser

private const val HIDE_LINK_WIDGET_ID = "10"

class BesidaAlertDataRepository(private val api: AlertsApi, override val on401Handler: On401Handler) : BaseApiClient(), AlertDataRepository {

    /**
     * Maps widget id to template and is replaced wholesale on each refresh, so a refresh that
     * yields no templates empties it.
     */
    private var alertTemplates: Map<String, AlertTemplate> = mapOf()

    /**
     * An unknown widget id costs one network fetch per call, and the result is Failure if the
     * fresh templates still lack that id.
     */
    override suspend fun getAlert(data: AlertData): Result<AlertSchema> {
        val widgetId = data.widgetId
        if (alertTemplates.containsKey(widgetId)) {
            return getAlertSchema(data, this, widgetId)
        } else {
            updateTemplates()
            return if (alertTemplates.containsKey(widgetId))
                getAlertSchema(data, this, widgetId)
            else Failure()
        }
    }

    /**
     * Callers confirm the key exists before this runs, so the non-null assertion holds. Schema ids
     * 1 to 3 map to their own schemas, and any other id, for example 4, yields the unsupported
     * schema.
     */
    private fun getAlertSchema(
        data: AlertData, alertRepository: BesidaAlertDataRepository, tagName: String
    ): Result<AlertSchema> = Success(data)
        .map { alertData ->

            val template = alertRepository.alertTemplates[tagName]!!
            when (template.schemaId) {
                1 -> AlertSchema1.get(alertData, template)
                2 -> AlertSchema2.get(alertData, template)
                3 -> AlertSchema3.get(alertData, template)
                else -> AlertSchemaUnsupported.get(data)
            }
        }

    private suspend fun updateTemplates() {
        alertTemplates = tmpGetTemplates()
    }

    private suspend fun tmpGetTemplates(): Map<String, AlertTemplate> {

        val result =
            getRestResponse<AlertResponse> {
                val response = api.getTemplates().await()
                // Both branches unwrap the envelope's "data" object so getRestResponse can parse
                // it as AlertResponse; the error branch always reports success as false.
                return@getRestResponse if (response.isSuccessful) {
                    val json = response.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", json.toString())
                    IziResponse(
                        success = json["success"].asBoolean,
                        data = json["data"].asJsonObject.toString(),
                        dataClass = AlertResponse::class.java
                    )
                } else {
                    val err = response.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", err)

                    IziResponse(
                        success = false,
                        data = JsonParser().parse(err).asJsonObject["data"].asJsonObject.toString(),
                        dataClass = AlertResponse::class.java
                    )
                }
            }.get { it.templates }.getOrNull() ?: mapOf()
        return result
    }
}
