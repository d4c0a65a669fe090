/*
 * Purchase body with an optional saved card id and optional widget data, sent under snake_case
 * names.
 */
package com.lanrivel.izi.feature_ballance_impl.data.models

import com.google.gson.annotations.SerializedName

class PurchaseInvoiceRequest(
    @SerializedName("card_id") val cardId: String?,
    @SerializedName("widget_data") val widgetData: String?,
)
