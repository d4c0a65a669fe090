/*
 * Gson model carrying a single string under the key widget_key.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.google.gson.annotations.SerializedName

internal class WidgetKey(
    @SerializedName("widget_key") val widgetKey: String
)
