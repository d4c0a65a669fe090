/*
 * Handles the reply typed into a chat notification. The receiver reads the room ident that
 * getIntent put in and the text from the notification's remote input. It then dismisses that
 * room's notification and sends the text off the main thread. goAsync keeps the broadcast open
 * until the send ends, whether the send returns or throws.
 */
package com.example.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.example.chat.data.wrapper.IBesidaWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The inline reply of a chat message notification: sends the typed text to the room and removes
 * the room's notification.
 */
class SendReplyBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        // Without the room extra, which only getIntent sets, there is nowhere to send, so the
        // broadcast ends with nothing done.
        val roomIdent = intent.getStringExtra(ROOM_IDENT) ?: return
        // Looked up here, not as the receiver is made: the system may make it before the app starts Koin.
        val besidaWrapper = get<IBesidaWrapper>()
        // The notification asks for one free-text input; its text is the reply.
        val reply = RemoteInput.getResultsFromIntent(intent)
            ?.let { results -> results.keySet().firstNotNullOfOrNull { results.getCharSequence(it) } }
            ?.toString()
        // An empty or whitespace-only reply is dropped, and the notification stays up.
        if (reply.isNullOrBlank()) return
        NotificationManagerCompat.from(context).cancel(roomIdent.hashCode())
        // The pending result is finished in the finally below, so a send that throws still
        // releases the broadcast.
        val pending = goAsync()
        GlobalScope.launch {
            try {
                besidaWrapper.sendMessage(roomIdent, reply)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        private const val ROOM_IDENT = "ROOM_IDENT"

        fun getIntent(context: Context, roomIdent: String): Intent =
            Intent(context, SendReplyBroadcastReceiver::class.java).putExtra(ROOM_IDENT, roomIdent)
    }
}
