/*
 * Function object that extracts the widget key string from a WidgetKey response.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.WidgetKey

internal object WidgetKeySelector : (WidgetKey) -> String {

    override fun invoke(response: WidgetKey): String = response.widgetKey
}
