/*
 * Sends a typing signal for a room topic through the client's sendTopic.
 */
package com.example.chat.data.wrapper

import evo.besida.BesidaClient
import evo.besida.util.SubjectType

internal suspend fun BesidaClient.sendTypingTopic(topic: String) =
    sendTopic(topic, SubjectType.TYPING)
