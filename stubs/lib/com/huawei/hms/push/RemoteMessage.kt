// Stand-in for Huawei HMS / AGConnect (com.huawei.*), which no registry here serves: a plain stand-in for the device push service, only the members this app calls.
package com.huawei.hms.push

import org.json.JSONObject

/** A push message: its data pairs and an optional notification part. */
class RemoteMessage(val dataOfMap: Map<String, String>, val notification: Notification? = null) {

    /** The data as a JSON object string. */
    val data: String
        get() = JSONObject(dataOfMap).toString()

    class Notification(val title: String?, val body: String?)
}
