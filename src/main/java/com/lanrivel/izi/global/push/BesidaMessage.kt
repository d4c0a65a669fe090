/*
 * Turns a chat message push into a room-scoped notification. setUp first lets SimpleNotification
 * apply title, body and a content intent built from the overridden getIntent, then adds a rounded
 * sender avatar, a mark-as-read action, an inline reply action from API 20 on, and a one-to-one
 * messaging style. The room's hash is both the notification id and the request code of both
 * broadcast intents, and canBeSend is false while that room is the one DialogFragment reports as
 * current.
 */
package com.lanrivel.izi.global.push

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
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.global.simplepage.SimplePageActivity
import com.example.chat.MarkAsReadBroadcastReceiver
import com.example.chat.SendReplyBroadcastReceiver
import com.example.chat.dialog.presentation.ui.DialogFragment

/**
 * Kept as the subclass type because the parent holds its Data privately and lacks the room and
 * sender fields.
 */
class BesidaMessage(
    private val _data: BesidaMessage.Companion.Data,
    context: Context,
    val user: AuthUser
) : SimpleNotification(_data, context) {

    /**
     * Key under which the typed reply is stored in the RemoteInput results; the reply must be read
     * back by the same key.
     */
    private val KEY_REPLY = "420"

    override suspend fun setUp(notificationBuilder: NotificationCompat.Builder) {
        super.setUp(notificationBuilder)

        try {
            // A failed avatar load is caught, so the notification is still built, just without a
            // large icon.
            notificationBuilder.setLargeIcon(getImage(_data.senderAvatarUrl))
        } catch (e: Exception) {
        }
        notificationBuilder.addAction(
            R.drawable.ic_check,
            context.getString(R.string.read),
            getMarkAsReadPendingIntent()
        )

        // Reply actions with RemoteInput are added only on API 20 (KITKAT_WATCH) and above; older
        // devices get only the read action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            notificationBuilder.addAction(getReplyAction())
        }

        notificationBuilder.setStyle(getMessagingStyle())
    }

    /**
     * Center-crops to the 100x100 target, then rounds corners; get() blocks until Glide finishes
     * and throws on failure, which is why every caller wraps it in try/catch.
     */
    private fun getImage(url: String): Bitmap {
        return Glide.with(context).asBitmap().load(url)
            .apply(
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(300, 0)))
            )
            .into(100, 100).get()
    }

    override fun getIntent(): Intent {
        val intent = Intent(context, SimplePageActivity::class.java)
        if (!_data.isEvoChat) {
            intent.data = Uri.Builder()
                .scheme("internal")
                .authority("internal")
                .appendPath("d")
                .appendQueryParameter("name", _data.name)
                .appendQueryParameter("imageUrl", _data.senderAvatarUrl)
                .appendQueryParameter("userId", _data.senderId.toString())
                .appendQueryParameter("role", _data.role)
                .appendQueryParameter("roomId", _data.roomIdent)
                .build()
        }

        return intent
    }

    /**
     * The room hash as request code with FLAG_UPDATE_CURRENT gives one mark-as-read intent per
     * room, refreshed with the latest extras.
     */
    private fun getMarkAsReadPendingIntent(): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            _data.roomIdent.hashCode(),
            MarkAsReadBroadcastReceiver.getIntent(context, _data.roomIdent),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getRemoteInput(): RemoteInput {
        return RemoteInput.Builder(KEY_REPLY).run {
            setLabel(context.getString(R.string.reply))
            build()
        }
    }

    /**
     * Same room-hash request code and FLAG_UPDATE_CURRENT as the mark-as-read intent, giving one
     * reply intent per room refreshed with each message.
     */
    private fun getReplyPendingIntent(): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            _data.roomIdent.hashCode(),
            SendReplyBroadcastReceiver.getIntent(context, _data.roomIdent),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getReplyAction(): NotificationCompat.Action {
        return NotificationCompat.Action.Builder(
            R.drawable.ic_send,
            context.getString(R.string.reply),
            getReplyPendingIntent()
        )
            .addRemoteInput(getRemoteInput())
            .build()
    }

    /**
     * The local user from AuthUser is the style's own Person; the sender avatar is loaded again
     * here, separately from the large icon.
     */
    private fun getMessagingStyle(): NotificationCompat.MessagingStyle {
        val meBuilder = Person.Builder().run {
            setName(user.firstName)
        }
        try {
            meBuilder.setIcon(
                IconCompat.createWithBitmap(
                    getImage(user.imageUrl)
                )
            )
        } catch (e: Exception) {
        }
        val me = meBuilder.build()

        // Holds only the current message, timestamped now, so a newer push for the room replaces
        // the conversation instead of appending to it.
        return NotificationCompat.MessagingStyle(me)
            .addMessage(
                _data.body,
                System.currentTimeMillis(),
                Person.Builder().run {
                    setName(_data.name)
                    try {
                        setIcon(IconCompat.createWithBitmap(getImage(_data.senderAvatarUrl)))
                    } catch (e: Exception) {
                    }
                    build()
                }
            )
            .setGroupConversation(false)
    }

    override fun getId(): Int = _data.roomIdent.hashCode()

    override fun canBeSend(): Boolean = DialogFragment.getCurrentRoomId() != _data.roomIdent

    companion object {
        /**
         * title, body and url pass to the parent Data; the rest identify the room and sender.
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
            val role: String
        ) : SimpleNotification.Companion.Data(title, body, url)
    }
}
