/*
 * Receives the explicit intent built by getIntent and takes the room ident from its extra. It
 * marks the room's last message read through IBesidaWrapper, then cancels the room's notification.
 */
package com.example.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.example.chat.data.wrapper.IBesidaWrapper
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The "read" action of a chat message notification: marks the room's last message read and
 * removes the room's notification.
 */
class MarkAsReadBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        // Without the extra the receiver does nothing.
        val roomIdent = intent.getStringExtra(ROOM_IDENT) ?: return
        // Looked up here, not as the receiver is made: the system may make it before the app starts Koin.
        val besidaWrapper = get<IBesidaWrapper>()
        besidaWrapper.markAsReadLast(roomIdent)
        // Cancels by roomIdent.hashCode(), so it clears only a notification that was posted under
        // that same id.
        NotificationManagerCompat.from(context).cancel(roomIdent.hashCode())
    }

    companion object {
        private const val ROOM_IDENT = "ROOM_IDENT"

        /**
         * The intent names this class explicitly and carries the room ident under ROOM_IDENT, the
         * key onReceive reads.
         */
        fun getIntent(context: Context, roomIdent: String): Intent =
            Intent(context, MarkAsReadBroadcastReceiver::class.java).putExtra(ROOM_IDENT, roomIdent)
    }
}
