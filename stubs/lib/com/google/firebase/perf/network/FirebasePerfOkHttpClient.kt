// Stand-in for Firebase Performance (com.google.firebase.perf.network), which no registry here serves: only the members this app calls.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

/** Nothing records timings here: the call is enqueued as it is. */
object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
