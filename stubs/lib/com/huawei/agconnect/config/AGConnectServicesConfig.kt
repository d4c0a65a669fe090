// Stand-in for Huawei HMS / AGConnect (com.huawei.*), which no registry here serves: a plain stand-in for the device push service, only the members this app calls.
package com.huawei.agconnect.config

import android.content.Context
import org.json.JSONObject

/**
 * Reads the app's agconnect-services.json from its assets; a path such as "client/app_id" walks
 * the objects. Without the file, or with no value at the path, it answers null.
 */
class AGConnectServicesConfig private constructor(private val json: JSONObject?) {

    fun getString(path: String): String? {
        var node: JSONObject = json ?: return null
        val keys = path.split('/')
        for (key in keys.dropLast(1)) node = node.optJSONObject(key) ?: return null
        return if (node.has(keys.last())) node.optString(keys.last()) else null
    }

    companion object {
        @JvmStatic
        fun fromContext(context: Context): AGConnectServicesConfig = AGConnectServicesConfig(
            runCatching {
                context.assets.open("agconnect-services.json").bufferedReader().use { JSONObject(it.readText()) }
            }.getOrNull()
        )
    }
}
