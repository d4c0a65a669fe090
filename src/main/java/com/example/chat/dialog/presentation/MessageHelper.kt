/*
 * Builds the chat list shown to the user. It inserts a day delimiter wherever a message's day
 * differs from the previous one, and an unread divider after the last read message. A day that
 * cannot be parsed is logged, and the message is still added.
 */
package com.example.chat.dialog.presentation

import com.lanrivel.moment.Moment
import com.example.chat.dialog.models.Message
import com.example.chat.dialog.models.MessageDelimiter
import com.example.chat.dialog.models.MessageDelimiterNew
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.Typing
import com.example.logger.Logger

object MessageHelper {

    fun addTimeLines(
        list: List<Message>,
        lastReadId: Int
    ): List<Any> {
        val items = mutableListOf<Any>()
        // Starts empty, so the first message with a readable day always gets a delimiter.
        var lastDay = ""
        list.forEachIndexed { index, message ->
            try {
                val day = getDay(message.rawTime)
                // If parsing throws, lastDay stays unchanged, so the next readable day is compared
                // against the last good one.
                if (day != lastDay) {
                    lastDay = day
                    try {
                        items.add(MessageDelimiter(lastDay))
                    } catch (e: Exception) {
                        Logger.throwable(e)
                    }
                }
            } catch (e: Exception) {
                Logger.throwable(e)
            }
            items.add(message)

            // The unread divider is skipped when a sent or typing item is at or after this message
            val nextIsNotZero = list.subList(index, list.size)
                .any { it is SentMessage || it is Typing }

            // With lastReadId 5 and ids 3, 5, 7, the divider goes after 5. If 5 is last, no
            // divider is added.
            if (!nextIsNotZero && message.id == lastReadId && index != list.lastIndex) {
                items.add(MessageDelimiterNew())
            }
        }

        return items
    }

    /**
     * Reduces a raw timestamp to the day string Moment reports, which is compared as text.
     */
    private fun getDay(rawTime: String): String {
        val moment = Moment(rawTime)
        return moment.day
    }
}
