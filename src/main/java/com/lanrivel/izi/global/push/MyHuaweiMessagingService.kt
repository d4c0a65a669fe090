/*
 * Receives Huawei push messages and token updates for the app. Each incoming message is wrapped as
 * an IziRemoteMessage and parsed by NotificationParser into a NotificationHelper. If a helper
 * results and its canBeSend allows it, the helper fills a builder and the notification is posted
 * on the "channel" channel. A new token is sent to the server only when checkServices reports
 * HUAWEI and a user is present. A failed send is retried every five seconds.
 */
package com.lanrivel.izi.global.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.isBlank
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.example.logger.Logger
import com.example.result.ifErrorSuspend
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Wait in milliseconds before resending a failed token registration.
 */
private const val SEND_REGISTRATION_RETRY_DELAY = 5_000L

class MyHuaweiMessagingService: HmsMessageService() {

  private val globalDataRepository: GlobalDataRepository by inject()
  private val userDataRepository: AuthUserDataRepository by inject()

  /**
   * SupervisorJob keeps one failed registration coroutine from cancelling the other coroutines in
   * this scope.
   */
  private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Logger.debug("HUAWEI_MSG_SERVICE onMessageReceived", remoteMessage.data.toString())

    val pushHelper = NotificationParser()(
      IziRemoteMessage(
        notification = remoteMessage.notification?.takeIf {
          // The notification part is kept only when both title and body are non-null, so the
          // empty-string fallbacks below are never used. Otherwise null is passed and the parser
          // sees only the data map.
          it.title != null && it.body != null
        }?.run {
          Notification(
            title = title ?: "",
            body = body ?: ""
          )
        },
        data = remoteMessage.dataOfMap
      ),
      this
    )

    // A null result from the parser means the message shows nothing.
    if (pushHelper != null) {
      sendNotification(pushHelper)
    }
  }

  override fun onNewToken(token: String) {
    Logger.debug(TAG, "New token: $token")
    when {
      checkServices(this) == PlayServicesState.HUAWEI -> sendRegistrationToServer(token)
    }
  }

  /**
   * Delegates to the single-argument overload so both token callbacks share the same Huawei check.
   */
  override fun onNewToken(token: String, extras: Bundle) {
    super.onNewToken(token, extras)

    onNewToken(token)
  }

  fun sendRegistrationToServer(token: String) {
    // With no user present, this call sends nothing.
    if (userDataRepository.user.isBlank()) return

    scope.launch {
      globalDataRepository.refreshFirebaseToken(
        token = token,
        deviceId = getKoin().rootScope.get<ContextProxy>().getDeviceId(),
        isHuaweiToken = true
      ).ifErrorSuspend {
        // Each failure waits five seconds and calls again, which launches a new coroutine. Retries
        // go on until a call succeeds or the user becomes blank.
        delay(SEND_REGISTRATION_RETRY_DELAY)
        sendRegistrationToServer(token)
      }
    }
  }

  private fun sendNotification(notificationModel: NotificationHelper) {
    if (!notificationModel.canBeSend()) {
      return
    }

    // setUp suspends, so building the notification has to run inside a coroutine.
    GlobalScope.launch(Dispatchers.Main) {
      val notificationBuilder = NotificationCompat.Builder(this@MyHuaweiMessagingService, "channel")
      notificationModel.setUp(notificationBuilder)
      val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      // Notification channels exist only from API 26. The same channel id is registered again for
      // every notification, with importance raised to HIGH before creation.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel("channel", "Chat Messages", NotificationManager.IMPORTANCE_DEFAULT)
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        notificationManager.createNotificationChannel(channel)
      }

      val notification = notificationBuilder.build()
      // A notification posted with the same id replaces the earlier one.
      notificationManager.notify(notificationModel.getId(), notification)
    }
  }

  companion object {
    private const val TAG = "HUAWEI_MSG_SERVICE"
  }
}
