/*
 * Turns incoming Firebase messages into system notifications. Each message is wrapped in an
 * IziRemoteMessage and handed to NotificationParser. Any resulting NotificationHelper is posted on
 * a single channel, and ES notifications also report their delivery. A new token is registered
 * with the backend only while notifications are enabled and a user is present, and it is retried
 * after a delay on failure.
 */
package com.lanrivel.izi.global.push

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.izi.App
import com.lanrivel.izi.appsflyer.AppsFlyerHelper
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.isBlank
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.global.push.notifications.ESNotification
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.logger.Logger
import com.example.result.ifErrorSuspend
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {

        private const val TAG = "FIREBASE_MSG_SERVICE"
    }

    /**
     * Injected lazily by Koin, so each repository is resolved on first use rather than when the
     * service is constructed.
     */
    private val globalDataRepository: GlobalDataRepository by inject()
    private val userDataRepository: AuthUserDataRepository by inject()
    private val preferencesDataRepository: PreferencesDataRepository by inject()

    /**
     * The SupervisorJob keeps one failed registration coroutine from cancelling the scope that
     * later retries launch into.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug(tag = TAG, message = remoteMessage.toString())

        remoteMessage.let { remoteMessage ->

            val notification = remoteMessage.notification?.let {

                // A missing title or body becomes an empty string, while a message without a
                // notification block keeps notification null.
                Notification(title = it.title.orEmpty(), body = it.body.orEmpty())
            }

            val iziRemoteMessage = IziRemoteMessage(
                notification = notification,
                data = remoteMessage.data,
                messageId = remoteMessage.messageId
            )

            // A null result means there is nothing to show, and nothing further happens for this
            // message.
            val notificationHelper = NotificationParser()(iziRemoteMessage, this)

            notificationHelper?.let { notification ->

                sendNotification(notification)
                // Delivery is reported even when canBeSend blocks posting, because that check only
                // happens inside sendNotification.
                if (notification is ESNotification) {

                    GlobalScope.launch {

                        globalDataRepository.markESPushDelivery(
                            notification.data.interactionId
                        )
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Logger.debug(tag = TAG, message = "New token: $token")
        sendRegistrationToServer(token)

        AppsFlyerHelper(App.getInstance() as Application).updateUninstallToken(token)

        // Subscribes on every token change, regardless of the preference and user checks in
        // sendRegistrationToServer.
        FirebaseMessaging.getInstance().subscribeToTopic(ALL)
    }

    internal fun sendRegistrationToServer(
        token: String
    ) {
        // Each retry passes through these checks again, so retrying stops once notifications are
        // disabled or the user becomes blank.
        if (!preferencesDataRepository.areNotificationsEnabled) {
            return
        }

        if (userDataRepository.user.isBlank()) {
            return
        }

        Logger.debug(tag = TAG, message = "Sending token: $token")

        scope.launch {

            val deviceId = get<ContextProxy>().getDeviceId()

            val resultReaction = globalDataRepository.refreshFirebaseToken(token, deviceId, false)
            // On failure, retry after a delay
            resultReaction.ifErrorSuspend {
                delay(TOKEN_SENDING_RETRY_DELAY)
                // Re-enters this method, which launches a fresh coroutine. A request that keeps
                // failing is therefore retried every 5000 ms with no cap.
                sendRegistrationToServer(token)
            }
        }
    }

    private fun sendNotification(notificationModel: NotificationHelper) {
        if (!notificationModel.canBeSend()) {
            return
        }
        // Posting runs asynchronously on the main thread, so this method returns before the
        // notification is shown.
        GlobalScope.launch(Dispatchers.Main) {
            val channelId = "channel"

            val notificationBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId)

            notificationModel.setUp(notificationBuilder)

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Channel #1",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Importance is raised before the channel is registered, so it is created as high
                // rather than the default passed above.
                channel.importance = NotificationManager.IMPORTANCE_HIGH
                manager.createNotificationChannel(channel)
            }
            val notification = notificationBuilder.build()
            // Posting again under an existing id replaces the notification already shown with that
            // id.
            manager.notify(notificationModel.getId(), notification)
        }
    }
}
