/*
 * Implements the besida EventListener so that every callback only writes a log line through
 * Logger, and nothing is stored, forwarded or answered. The class is open, so a subclass can
 * override just the events it handles and keep logging for the rest. Most callbacks log only the
 * event name. A few add one identifying field, such as a room ident, sender id, message context or
 * delivery temporary id.
 */
package com.example.chat.data.callbacks

import evo.besida.EventListener
import evo.besida.model.ContextMessageModel
import evo.besida.model.DefaultMessageModel
import evo.besida.model.ErrorModel
import evo.besida.model.HelloModel
import evo.besida.model.JoinModel
import evo.besida.model.KnockKnockModel
import evo.besida.model.LatticeModel
import evo.besida.model.LatticeOnlineStatus
import evo.besida.model.MessageDelivery
import evo.besida.model.MessageReadModel
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import evo.besida.model._HistoryMessageModel
import evo.besida.util.Logger

open class BesidaEventListener : EventListener {
    override fun getMessage(message: _HistoryMessageModel) {
        Logger.log("Besida Callback: getMessage")
    }

    override fun contextMessage(
        messageModel: ContextMessageModel,
        roomIdent: String
    ) {
        // Logs the model's context type and id; the roomIdent parameter is left out.
        Logger.log("Besida Callback: contextMessage, type: ${messageModel.contextType}, id: ${messageModel.id}")
    }

    override fun knockKnockToChat(model: KnockKnockModel) {
        Logger.log("Besida Callback: knockKnockToChat, ident: ${model.roomIdent}")
    }

    /**
     * Only the event name is written; the code argument is not logged here, nor in result or
     * onBannedResponse.
     */
    override fun onUnBannedResponse(code: Int) {
        Logger.log("Besida Callback: onUnBannedResponse")
    }

    override fun result(code: Int) {
        Logger.log("Besida Callback: result")
    }

    override fun lattice(model: LatticeModel) {
        Logger.log("Besida Callback: lattice")
    }

    override fun subscribed(user: UserModel) {
        Logger.log("Besida Callback: subscribed")
    }

    override fun message(textMessageModel: TextMessageModel, roomIdent: String) {
        // Logs just the sender id; the text and roomIdent are not written.
        Logger.log("Besida Callback: message from: ${textMessageModel.fromUserId}")
    }

    override fun besidaNotificationMessage(
        message: DefaultMessageModel,
        roomIdent: String
    ) {
        // The outer braces are literal characters in the text, and only the inner ${} is a
        // template, so the value appears wrapped in braces.
        Logger.log("Besida Callback: besidaNotificationMessage {${message.subjectType.value()}}")
    }

    override fun error(model: ErrorModel) {
        Logger.log("Besida Callback: error")
    }

    override fun joinToChat(model: JoinModel) {
        Logger.log("Besida Callback: joinToChat ${model.roomIdent}")
    }

    override fun history(models: ArrayList<_HistoryMessageModel>) {
        // Only the first model's roomId is logged. For an empty list, firstOrNull gives null and
        // the line reads "roomId: null".
        Logger.log("Besida Callback: history (roomId: ${models.firstOrNull()?.roomId})")
    }

    override fun messageDelivery(messageDelivery: MessageDelivery) {
        // Only the temporaryId is logged, not the rest of the delivery.
        Logger.log("Besida Callback: messageDelivery: ${messageDelivery.temporaryId}")
    }

    override fun hello(model: HelloModel) {
        Logger.log("Besida Callback: hello")
    }

    override fun readMessage(model: MessageReadModel) {
        Logger.log("Besida Callback: readMessage")
    }

    override fun onBannedResponse(code: Int) {
        Logger.log("Besida Callback: onBannedResponse")
    }

    override fun latticeOnlineStatus(status: LatticeOnlineStatus) {
        Logger.log("Besida Callback: latticeOnlineStatus")
    }

    override fun roomInfo(model: RoomModel) {
        Logger.log("Besida Callback: roomInfo")
    }
}
