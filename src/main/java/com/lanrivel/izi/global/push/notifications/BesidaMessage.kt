/*
 * Builds the chat-message notification by extending SimpleNotification with several additions: a
 * per-room id, a tap intent, the sender's avatar, mark-as-read and inline reply actions, and a
 * MessagingStyle that pairs the signed-in user with the sender. setUp runs the parent setup first
 * and then adds these to the same builder. Avatars are fetched synchronously through Glide. Each
 * failed load is logged and skipped, so setup goes on without that image. canBeSend holds the
 * notification back while the same room is current in DialogFragment.
 */
package com.lanrivel.izi.global.push.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lanrivel.core_ui_ext.RoundedCornersTransformation
import com.lanrivel.izi.R
import com.lanrivel.izi.global.push.SimpleNotification
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.global.simplepage.SimplePageActivity
import com.example.chat.MarkAsReadBroadcastReceiver
import com.example.chat.SendReplyBroadcastReceiver
import com.example.chat.dialog.presentation.ui.DialogFragment
import com.example.logger.Logger

class BesidaMessage(
    private val messageData: Companion.Data,
    context: Context,
    val user: AuthUser
) :
    SimpleNotification(messageData, context) {

    override fun getIntent(): Intent = Intent(context, SimplePageActivity::class.java).apply {
            // Non-Evo chats open the dialog screen through an internal deep link
            if (!messageData.isEvoChat) {
                data = Uri.Builder()
                    .scheme("internal")
                    .authority("internal")
                    .appendPath("d")
                    .appendQueryParameter("name", messageData.name)
                    .appendQueryParameter("imageUrl", messageData.senderAvatarUrl)
                    .appendQueryParameter("userId", messageData.senderId.toString())
                    .appendQueryParameter("role", messageData.role)
                    .appendQueryParameter("roomId", messageData.roomIdent)
                    .build()
            }
            // The message id travels as a NOTIFICATION_ID extra only when the payload had one.
            messageData.messageId?.let { putExtra("NOTIFICATION_ID", it) }
        }

    /**
     * Every message from one room gives the same id, and the read and reply intents reuse this
     * same hash as their request code.
     */
    override fun getId(): Int = messageData.roomIdent.hashCode()

    override suspend fun setUp(notificationBuilder: NotificationCompat.Builder) {
        super.setUp(notificationBuilder)

        // Loading the avatar can throw. The error is logged and the builder is left without a
        // large icon.
        try {
            notificationBuilder.setLargeIcon(getImage(messageData.senderAvatarUrl))
        } catch (e: Exception) {
            Logger.throwable(e)
        }
        notificationBuilder
            .addAction(
                R.drawable.ic_check,
                context.getString(R.string.read),
                getMarkAsReadPendingIntent()
            )
        // The reply action is added only on API 20 and above, so older devices get just the read
        // action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            notificationBuilder.addAction(getReplyAction())
        }
        notificationBuilder.setStyle(getMessagingStyle())
    }

    /**
     * Blocks the calling thread until Glide returns an IMAGE_SIZE square bitmap, centre-cropped
     * and then rounded with IMAGE_RADIUS. A failed load surfaces as an exception, which every
     * caller catches and logs.
     */
    private fun getImage(url: String): Bitmap {
        val options = RequestOptions()
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(IMAGE_RADIUS, 0)
                )
            )

        return Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(IMAGE_SIZE, IMAGE_SIZE)
            .get()
    }

    /**
     * Immutable, as Android 12 and later require; the room hash as request code keeps one intent
     * per room, as the reply intent does.
     */
    private fun getMarkAsReadPendingIntent(): PendingIntent = PendingIntent.getBroadcast(
        context,
        messageData.roomIdent.hashCode(),
        MarkAsReadBroadcastReceiver.getIntent(context, messageData.roomIdent),
        PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * The typed text is returned under KEY_REPLY.
     */
    private fun getRemoteInput(): RemoteInput = RemoteInput.Builder(KEY_REPLY)
        .run {
            setLabel(context.getString(R.string.reply))
            build()
        }

    /**
     * Mutable so that the system can add the typed reply to the intent. FLAG_UPDATE_CURRENT
     * replaces the extras of an existing pending intent with the same request code, meaning the
     * same room.
     */
    private fun getReplyPendingIntent(): PendingIntent = PendingIntent.getBroadcast(
        context,
        messageData.roomIdent.hashCode(),
        SendReplyBroadcastReceiver.getIntent(context, messageData.roomIdent),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )

    private fun getReplyAction(): NotificationCompat.Action = NotificationCompat.Action
        .Builder(R.drawable.ic_send, context.getString(R.string.reply), getReplyPendingIntent())
        .addRemoteInput(getRemoteInput())
        .build()

    /**
     * The conversation's own person is the signed-in user, with their first name and photo. The
     * single message is the payload body, stamped with the current time and credited to the
     * sender. Either avatar may fail to load and is then left out.
     */
    private fun getMessagingStyle(): NotificationCompat.MessagingStyle = NotificationCompat.MessagingStyle(
        run {
            Person.Builder()
                .setName(user.firstName)
                .apply {
                    try {
                        setIcon(IconCompat.createWithBitmap(getImage(user.imageUrl)))
                    } catch (e: Exception) {
                        Logger.throwable(e)
                    }
                }
                .build()
        }
    )
        .addMessage(
            messageData.body,
            System.currentTimeMillis(),
            Person.Builder()
                .setName(messageData.name)
                .apply {
                    try {
                        setIcon(IconCompat.createWithBitmap(getImage(messageData.senderAvatarUrl)))
                    } catch (e: Exception) {
                        Logger.throwable(e)
                    }
                }
                .build()
        )
        .setGroupConversation(false)

    /**
     * Returns false while DialogFragment.currentRoomId equals this message's room.
     */
    override fun canBeSend(): Boolean {
        return DialogFragment.currentRoomId != messageData.roomIdent
    }

    companion object {
        /**
         * Adds chat routing and sender fields to the base title, body and url. messageId stays
         * nullable so that getIntent can leave it out.
         */
        class Data(
            title: String,
            body: String,
            url: String,
            val roomIdent: String,
            val isEvoChat: Boolean,
            val senderId: Int,
            val senderAvatarUrl: String,
            val name: String,
            val role: String,
            val messageId: String?
        ) : SimpleNotification.Companion.Data(title, body, url)
    }
}

/**
 * Result key of the reply RemoteInput.
 */
private const val KEY_REPLY = "420"

/**
 * Corner radius passed to RoundedCornersTransformation in getImage.
 */
private const val IMAGE_RADIUS = 300

/**
 * Width and height, in pixels, requested from Glide.
 */
private const val IMAGE_SIZE = 100
