/*
 * Builds a high-priority, auto-cancelling notification that opens MainActivity on tap, optionally
 * with the push's url as the intent's data. It matches SimpleNotification except for the
 * constructor order and a data-class payload.
 */
package com.lanrivel.izi.global.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.main.presentation.ui.MainActivity

open class SimpleFirebaseNotification(
    protected val context: Context,
    private val data: Data
): NotificationHelper {

    override suspend fun setUp(notificationBuilder: NotificationCompat.Builder) {
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)
                           .setContentTitle(data.title)
                           .setContentText(data.body)
                           .setAutoCancel(true)
                           .setContentIntent(getPendingIntent())

        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
    }

    open fun getPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(context, 0, getIntent(), PendingIntent.FLAG_IMMUTABLE)
    }

    open fun getIntent(): Intent = Intent(context, MainActivity::class.java).apply {
        // A blank url (empty or whitespace only) leaves the intent without data, so MainActivity
        // starts plainly; otherwise the url is parsed as-is.
        if (!this@SimpleFirebaseNotification.data.url.isBlank()) {
            this.data = Uri.parse(this@SimpleFirebaseNotification.data.url)
        }
    }

    /**
     * Constant id, so each new one replaces the previous.
     */
    override fun getId(): Int = 1

    companion object {
        data class Data (
            val title: String,
            val body: String,
            val url: String
        )
    }

}
