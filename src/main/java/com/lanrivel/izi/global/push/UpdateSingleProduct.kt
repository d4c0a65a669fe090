/*
 * Builds the push notification for a single product update. setUp fills the builder it is given:
 * an update action, a title and body, and a picture when imageUrl is not blank. Both the action
 * and a tap on the notification open MainActivity through getPendingIntent, with the url attached
 * as intent data when it is present. getId always returns 2.
 */
package com.lanrivel.izi.global.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.main.presentation.ui.MainActivity

class UpdateSingleProduct(
    val data: Data,
    val context: Context,
) : NotificationHelper {

    companion object {
        class Data(
            val title: String,
            val body: String,
            val url: String,
            val imageUrl: String,
        )
    }

    override fun getId(): Int = 2

    override suspend fun setUp(notificationBuilder: NotificationCompat.Builder) {
        // A blank image url means the notification has no picture
        val myBitmap = data.imageUrl.takeIf { it.isNotBlank() }?.let { getBitmapFromURL(it) }
        notificationBuilder.addAction(
            R.drawable.ic_check,
            context.getString(R.string.update),
            getPendingIntent()
        )
        notificationBuilder
            .setSmallIcon(R.drawable.ic_logo_notification)
            .apply {
                // With no bitmap, the notification keeps the default style and has no large icon.
                myBitmap?.let { myBitmap ->
                    setLargeIcon(myBitmap)
                    setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(myBitmap)
                            .bigLargeIcon(null as android.graphics.Bitmap?)
                    )
                }
            }
            .setContentTitle(data.title)
            .setContentText(data.body)
            .setAutoCancel(true)
            .setContentIntent(getPendingIntent())
            .setPriority(NotificationCompat.PRIORITY_MAX)
    }

    private fun getPendingIntent(): PendingIntent {
        // Request code 0 with the same intent means the action and the content tap resolve to an
        // equivalent PendingIntent. FLAG_IMMUTABLE keeps its receiver from changing the intent.
        return PendingIntent.getActivity(context, 0, getIntent(), PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getIntent(): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // The qualifier is required because inside apply a bare data would mean Intent.data. A
            // blank url such as "" skips setData, so MainActivity opens without a uri.
            if (this@UpdateSingleProduct.data.url.isNotBlank())
                setData(Uri.parse(this@UpdateSingleProduct.data.url))
        }
    }
}
