/*
 * Base notification for generic pushes: setUp sets icon, title, body, auto-cancel and maximum
 * priority, and its content intent comes from getPendingIntent wrapping getIntent. Both are open,
 * so subclasses such as BesidaMessage change where a tap leads by overriding getIntent alone.
 */
package com.lanrivel.izi.global.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.main.presentation.ui.MainActivity

open class SimpleNotification(
    private val data: Data,
    protected val context: Context
) : NotificationHelper {

    override suspend fun setUp(notificationBuilder: NotificationCompat.Builder) {
        // The trailing .priority assignment works because every setter in the chain returns the
        // same builder.
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setContentIntent(getPendingIntent())
            .priority = NotificationCompat.PRIORITY_MAX
    }

    /**
     * Request code 0 (immutable, as Android 12 and later require): a single PendingIntent slot shared across notifications with
     * the same target.
     */
    open fun getPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(context, 0, getIntent(), PendingIntent.FLAG_IMMUTABLE)
    }

    open fun getIntent(): Intent = Intent(context, MainActivity::class.java).apply {
        // A blank url keeps a plain MainActivity launch.
        if (!this@SimpleNotification.data.url.isBlank()) {
            this.data = Uri.parse(this@SimpleNotification.data.url)
        }
    }

    override fun getId(): Int = 1

    companion object {
        /**
         * Open so BesidaMessage.Data can extend it with room and sender fields.
         */
        open class Data(
            val title: String,
            val body: String,
            val url: String
        )
    }
}
