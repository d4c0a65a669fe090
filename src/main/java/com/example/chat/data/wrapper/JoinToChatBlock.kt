/*
 * Builds a room's message list from a join model and registers it through the wrapper's addRoom.
 */
package com.example.chat.data.wrapper

import com.example.chat.data.alerts.getMutableMessages

import evo.besida.model.JoinModel

import kotlinx.coroutines.delay

class JoinToChatBlock(
    private val wrapper: BesidaWrapper,
    private val model: JoinModel,
    private val isArchived: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Wait until the user id is known
        while (wrapper.besidaUserId.isEmpty()) {
            delay(150)
        }
        val messages = model.getMutableMessages(
            wrapper.besidaUserId,
            wrapper.komoraUrl, isArchived,
            wrapper.alertDataRepository
        )
        // Only runs after the id is known, so messages are built with the real user id.
        wrapper.addRoom(messages)
    }
}
