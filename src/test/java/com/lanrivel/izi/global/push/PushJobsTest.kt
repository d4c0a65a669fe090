/*
 * Runs the Firebase and Huawei messaging services under Robolectric, then checks what the
 * notification manager shows and what the test server receives. The Firebase token comes from
 * ShadowFirebaseMessaging, which @Config declares while instrumenting the messaging package so
 * that the shadow applies there. Messages are built from a Bundle, the way the platform hands them
 * over, and each check polls with waitFor until the notification or request appears. The last test
 * calls NotificationParser directly, without a service.
 */
package com.lanrivel.izi.global.push

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.huawei.hms.push.RemoteMessage as HuaweiMessage
import com.lanrivel.izi.JobTest
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.push.notifications.ESNotification
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pushes: the messaging service, handed a message as Firebase would, shows it and the
 * delivery and open are tracked (the Huawei service shows its pushes too); a signed-in user's
 * token reaches the server. Then the parser's choice of notification for each kind of message.
 */
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class PushJobsTest : JobTest() {

    /**
     * Every pair becomes a string extra, and the same google.message_id is added to each message
     * so that the RemoteMessage always carries an id.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        data.forEach { (k, v) -> putString(k, v) }
        putString("google.message_id", "m1")
    })

    /**
     * This is a getter, so each read returns the manager's current notifications rather than a
     * list captured once.
     */
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * A marketing push that Firebase hands to the messaging service shows as a notification
     * and its delivery is marked; a tap on it opens the main screen, which marks it opened.
     */
    @Test
    fun aPushShowsAndItsDeliveryAndOpenAreTracked() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("es_interaction_id" to "es-1", "es_title" to "Sale", "es_content" to "Today only"))
        waitFor { shown.any { it.extras.getString("android.title") == "Sale" } }
        waitFor { server.requests("esputnik/interaction/es-1/status").size == 1 }
        // The delivery report's body must contain the token that the shadow hands out.
        assertTrue(server.requests("esputnik/interaction/es-1/status").single().body.contains(ShadowFirebaseMessaging.TOKEN))

        // Unwraps the notification's PendingIntent into the Intent it would fire and starts that
        // activity by class name. The launch must send a second status request for the same
        // interaction.
        val tap = shadowOf(shown.first { it.extras.getString("android.title") == "Sale" }.contentIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(tap.component!!.className) as Class<Activity>, tap).setup()
        waitFor { server.requests("esputnik/interaction/es-1/status").size == 2 }

        // A Huawei device gets its pushes through the Huawei service.
        Robolectric.buildService(MyHuaweiMessagingService::class.java).create().get()
            .onMessageReceived(HuaweiMessage(emptyMap(), HuaweiMessage.Notification("New answer", "About your table")))
        waitFor { shown.any { it.extras.getString("android.title") == "New answer" } }
    }

    /** A data push whose action ends in the silent suffix refreshes quietly and shows nothing. */
    @Test
    fun aPushWhoseActionEndsInTheSilentSuffixShowsNothing() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("title" to "Prices updated", "body" to "Your list", "action" to "refresh$SILENT"))
        // There is nothing to wait for when nothing is shown, so the test idles for a fixed spell
        // and then checks that the notification is absent.
        idle(500)
        assertTrue(shown.none { it.extras.getString("android.title") == "Prices updated" })
    }

    @Test
    fun aSignedInUsersTokenReachesTheServer() {
        // Signs in as user 1 before the service is created.
        runBlocking { koinGet<AuthUserDataRepository>().setToken(server.login(1)) }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.sendRegistrationToServer("token-1")
        waitFor { server.requests.any { it.path.endsWith("/user/fcm/add") } }
        // last takes the newest matching request, in case an earlier one was sent during the run.
        assertTrue(server.requests.last { it.path.endsWith("/user/fcm/add") }.body.contains("token-1"))
    }

    @Test
    fun theParserPicksTheNotificationOfEachMessage() {
        // Expected choices: a notification payload gives SimpleFirebaseNotification, the
        // interaction id key gives ESNotification, and the single-product action gives
        // UpdateSingleProduct. The silent-refresh action and the uninstall-tracking key give
        // notifications that must not be sent. Any other action with a title gives
        // SimpleNotification, and data without a title gives null.
        val parse = { m: IziRemoteMessage -> NotificationParser()(m, app) }
        assertTrue(parse(IziRemoteMessage(Notification("Hi", "There"), mapOf("url" to "https://x/p/1"), null)) is SimpleFirebaseNotification)
        assertTrue(parse(IziRemoteMessage(null, mapOf("es_interaction_id" to "1"), null)) is ESNotification)
        assertTrue(parse(IziRemoteMessage(null, mapOf("title" to "t", "action" to UPDATE_SINGLE_PRODUCT), null)) is UpdateSingleProduct)
        assertFalse(parse(IziRemoteMessage(null, mapOf("title" to "t", "action" to "_silent_refresh"), null))!!.canBeSend())
        assertFalse(parse(IziRemoteMessage(null, mapOf("title" to "t", "af-uinstall-tracking" to "1"), null))!!.canBeSend())
        assertTrue(parse(IziRemoteMessage(null, mapOf("title" to "t", "action" to "other"), null)) is SimpleNotification)
        assertNull(parse(IziRemoteMessage(null, mapOf("body" to "no title"), null)))
    }
}
