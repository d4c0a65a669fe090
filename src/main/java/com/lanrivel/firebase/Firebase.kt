/*
 * A process-wide singleton that wraps Firebase Analytics, Firebase Messaging push tokens and
 * Huawei HMS token handling. init must run first, because until then the analytics and HMS fields
 * are null, so screen tracking and HMS token deletion quietly do nothing. Firebase tokens are
 * fetched asynchronously, either through a callback or by suspending. deleteInstanceId drops both
 * the Firebase and the HMS token and swallows any exception.
 */
package com.lanrivel.firebase

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object Firebase {

    var currentScreen = ""

    private var hmsContext: AGConnectServicesConfig? = null
    private var hmsInstanceId: HmsInstanceId? = null

    private var analytics: FirebaseAnalytics? = null

    private var currentVersionCode: Int = 0

    fun init(
        app: Application,
        currentAppVersion: Int
    ) {
        analytics = FirebaseAnalytics.getInstance(app)

        currentVersionCode = currentAppVersion

        hmsContext = AGConnectServicesConfig.fromContext(app)
        hmsInstanceId = HmsInstanceId.getInstance(app)
    }

    /**
     * block runs only when the task succeeds and yields a non-null token; on failure nothing is
     * called, so the caller gets no error signal.
     */
    fun getInstanceId(block: (String) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }

                val token = task.result
                if (token != null) {
                    block(token)
                }

            }
    }

    /**
     * Suspends until the token task completes; if it fails or returns null, the token is empty,
     * as refreshFirebaseToken sends a missing one, so the caller's request still returns a Result.
     */
    suspend fun getFCMToken() = suspendCoroutine<String> { cont ->
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                cont.resume(if (task.isSuccessful) task.result.orEmpty() else "")
            }
    }

    fun deleteInstanceId() {
        try {
            FirebaseMessaging.getInstance().deleteToken()
            // The app id comes from the HMS config; if init has not set it, an empty string is
            // passed.
            hmsInstanceId?.deleteToken(hmsContext?.getString("client/app_id").orEmpty(), "HCM")
        } catch (e: Exception) {
        }
    }

    fun setCurrentScreen(activity: Activity, pageName: String){
        Firebase.currentScreen = pageName
        // The analytics call runs later on the main looper and reads currentScreen at that moment,
        // so a second call made before it runs makes both posts report the newer name.
        Handler(Looper.getMainLooper()).post {
            Firebase.analytics?.setCurrentScreen(
                activity,
                currentScreen,
                currentScreen
            )
        }
    }
}
