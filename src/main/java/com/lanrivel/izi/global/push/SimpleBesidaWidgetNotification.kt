package com.lanrivel.izi.global.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.lanrivel.izi.R
import com.lanrivel.izi.global.simplepage.SimplePageActivity

open class SimpleBesidaWidgetNotification(
    private val data: Data,
    protected val context: Context
) : NotificationHelper {

    override suspend fun setUp(notificationBuilder: NotificationCompat.Builder) {
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setContentIntent(getPendingIntent())

        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
    }

    /**
     * Request code 0 (immutable, as Android 12 and later require) makes all these activity intents share one PendingIntent, so
     * later room IDs may not replace earlier ones.
     */
    open fun getPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(context, 0, getIntent(), PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Inside apply, plain data means the Intent's own field, so the qualified this@ is needed to
     * reach the constructor's Data for roomId.
     */
    private fun getIntent(): Intent = Intent(context, SimplePageActivity::class.java).apply {
        data = Uri.Builder()
            .scheme("internal")
            .authority("internal")
            .appendPath("d")
            .appendQueryParameter("roomId", this@SimpleBesidaWidgetNotification.data.roomId)
            .build()
    }

    /**
     * Fixed id 1, also used by the other simple notifications here, so posting one replaces any
     * shown notification with that id.
     */
    override fun getId(): Int = 1

    companion object {
        open class Data(
            val title: String,
            val body: String,
            val roomId: String
        )
    }
}
