/*
 * Singleton marker whose rawTime is recomputed from the current clock on each read.
 */
package com.example.chat.dialog.models

import com.lanrivel.moment.Moment

object Typing: MessageHelper {
    override val rawTime: String
        get() = Moment(System.currentTimeMillis()).jsTime
}
