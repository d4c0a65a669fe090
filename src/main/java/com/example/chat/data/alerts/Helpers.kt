/*
 * Converts chat-server models (rooms, join payloads, history items, live text messages, last
 * messages and context messages) into the app's dialog and message models. Rooms become Dialog
 * entries through toDialog, which finds the other member, the avatar, the unread flag and a
 * last-message preview; widget previews are looked up through AlertDataRepository and filled from
 * the message's data. A join payload becomes MutableMessages: history is filtered to plain text
 * plus file, product and widget context items, each is mapped by sender to a Sent* or Received*
 * type, and then read markers, ban state, member ids and product contexts are attached. Small
 * helpers format times with Moment, build file URLs and run blocks that may throw.
 */
package com.example.chat.data.alerts

import androidx.lifecycle.MutableLiveData
import com.lanrivel.moment.Moment
import com.example.chat.data.AlertDataRepository
import com.example.chat.data.models.AlertData
import com.example.chat.data.models.ContextModel
import com.example.chat.data.models.MutableMessages
import com.example.chat.dialog.models.Message
import com.example.chat.dialog.models.ReceivedContext
import com.example.chat.dialog.models.ReceivedPhotoMessage
import com.example.chat.dialog.models.ReceivedTextMessage
import com.example.chat.dialog.models.SentContext
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentPhotoMessage
import com.example.chat.dialog.models.SentTextMessage
import com.example.chat.dialogs.models.Dialog
import com.example.global.extensions.parse
import com.example.global.remoteassets.RemoteAssets
import com.example.logger.Logger
import com.example.result.getOrNull
import com.example.result.ifSuccess
import evo.besida.model.BanModel
import evo.besida.model.ChatMember
import evo.besida.model.ContextMessageModel
import evo.besida.model.JoinModel
import evo.besida.model.LastMessage
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import evo.besida.model._HistoryMessageModel
import evo.besida.util.ContextType
import evo.besida.util.Role
import org.json.JSONObject

/**
 * Maps each chat to a Dialog in order, one suspend conversion at a time; an empty chats list gives
 * an empty list.
 */
suspend fun UserModel.getDialogs(userId: String, alertDataRepository: AlertDataRepository): List<Dialog> {
    return chats.map { it.toDialog(userId, alertDataRepository) }
}

/**
 * The other member's id is cut from roomIdent by role; if it is not numeric, avatarUrl falls back
 * to "" and userId to 0. The unreadMessage flag and the read argument of the preview message both
 * come from lastId > lastReadId.
 */
suspend fun RoomModel.toDialog(userId: String, alertDataRepository: AlertDataRepository): Dialog {
    val _uid = roomIdent.getUserId(role)
    // first() throws NoSuchElementException when every member has the room's role, and that stops
    // the whole getDialogs call.
    val user = getAnotherUser()
    Logger.debug("last_visit", user.lastActivity + " userName: ${user.name}")
    return Dialog(
        roomId = id,
        userName = user.name,
        avatarUrl = _uid.toIntOrNull()?.let { RemoteAssets.getUrlForAvatar(it) } ?: "",
        lastMessage = getLastMessageBody(alertDataRepository),
        unreadMessage = lastId > lastReadId,
        isOnline = user.isOnline,
        lastMessageSentAt = lastMessage.dateSent.getTime(),
        role = role,
        message = lastMessage.getMessage(userId, lastId, lastId > lastReadId),
        lastVisit = user.getLastVisit(),
        userId = _uid.toIntOrNull() ?: 0,
        status = Dialog.Status.getByName(status),
        lastReadId = this.lastReadId,
        myLastMessageId = user.lastReadMessageId
    )
}

/**
 * Builds the preview text from the last message. For non-widget messages this is the body, with
 * the literal string "null" replaced by one fixed character built from a code point. For widget
 * messages, an alert is looked up and its preview template is filled with the alert's
 * templateArgs.
 */
suspend fun RoomModel.getLastMessageBody(alertDataRepository: AlertDataRepository): String {
    var body = ""
    if (lastMessage.contextItemType != ContextType.WIDGET) {
        body = lastMessage.body
        if (body == "null") body = String(Character.toChars(0x1F3D9))
    } else {
        // Nested maps are turned back into JSON text and other values use toString(); any parse
        // failure gives an empty map instead of an exception.
        val data = try {
            lastMessage.data.parse<Map<String, Any>>().mapValues { (_, value) ->
                (value as? Map<*, *>)?.let { JSONObject(it).toString() } ?: value.toString()
            }
        } catch (e: Exception) {
            emptyMap()
        }
        // Only the parsed data sets this AlertData apart, because the id (-1) and both string
        // fields are fixed.
        val alertData = AlertData(-1, "", "", data)
        alertDataRepository
            .getAlert(alertData)
            .ifSuccess {
                Logger.debug("BESIDA_WIDGET_", "preview: ${it.preview}, data: $data")
                // ifSuccess is the only place a widget body is set, so a failed lookup leaves the
                // preview as "".
                body = AlertHelpers.tryToChangeTemplates(it.preview.orEmpty(), alertData.templateArgs)
            }
    }
    return body
}

/**
 * Gives the literal "null" when there is no last activity, so callers always get a String.
 */
fun ChatMember.getLastVisit(): String = lastActivity ?: "null"

/**
 * Offline when lastActivity is null; otherwise Moment decides from the timestamp.
 */
val ChatMember.isOnline: Boolean
    get() = lastActivity?.let { Moment(it, true).isOnline } ?: false

/**
 * The role comes only from the first chat. Any unknown role name throws and is caught, and an
 * empty chats list makes first() throw as well, so both cases return UNKNOWN.
 */
fun UserModel.getRole(): Role {
    try {
        val firstChat = chats.first()
        return when (firstChat.role) {
            Role.BUYER.roleName() -> Role.BUYER
            Role.COMPANY.roleName() -> Role.COMPANY
            else -> throw RuntimeException()
        }
    } catch (e: Throwable) {
        return Role.UNKNOWN
    }
}

/**
 * Drops history items the filter rejects and converts the rest in order. Items whose conversion
 * gives null are also dropped: failed alert lookups, flagged photos and unsupported context.
 */
suspend fun JoinModel.getMessages(userId: String, komoraUrl: String, alertDataRepository: AlertDataRepository): List<Message> {
    return historyMessages
            .filter(getHistoryFilter())
            .map {
                it.getMessage(userId, komoraUrl, alertDataRepository)
            }
            .filterNotNull()
}

/**
 * Builds the room state from the converted messages, the last product context, a ban-state
 * LiveData and the member ids, skipping non-numeric ids. contextList keeps every product context
 * in payload order, while lastContext is only the final one.
 */
suspend fun JoinModel.getMutableMessages(
        currentUserId: String,
        komoraUrl: String,
        isArchived: Boolean,
        alertDataRepository: AlertDataRepository
): MutableMessages {
    val messages = getMessages(currentUserId, komoraUrl, alertDataRepository)
    val lastContext = getLastContext()
    evo.besida.util.Logger.log("JOIN $currentUserId")
    return MutableMessages(
            id = roomIdent,
            _messages = messages,
            lastContext = lastContext,
            banState = MutableLiveData<Int>().apply {
                postValue(roomBans.getBanState(currentUserId))
            },
            isEvoChat = isEvoChat,
            archived = isArchived,
            isBannedSkk = bannedSkk,
            isDeactivatedSkk = deactivatedSkk,
            userIds = chatMembers
                    .mapNotNull { it.id.toIntOrNull() }
                    .toSet(),
            contextList = contextModel
                    .filter { it.contextItemType == ContextType.PRODUCT.getType() }
                    .map { contextModel(it) }
    ).apply {
        // setLastRead gets the other member's marker, while myLastReadMessageId is the current
        // user's own; both are 0 when there is no entry.
        setLastRead(getLastReadIdFrom(currentUserId))
        myLastReadMessageId = getLastReadId(currentUserId)
    }
}

// Read marker of the first member other than userId
fun JoinModel.getLastReadIdFrom(userId: String): Int {
    return lastReadMessages.firstOrNull { it.userIdent != userId }?.messageId ?: 0
}
/**
 * The current user's own read marker, or 0 when lastReadMessages has no entry for them.
 */
fun JoinModel.getLastReadId(userId: String): Int {
    return lastReadMessages.firstOrNull { it.userIdent == userId }?.messageId ?: 0
}

/**
 * The size check runs before the user check, so two bans give 3 even when one of them is the
 * user's. Example: a single BanModel with userIdent "7" gives 2 for currentUserId "7" and 1 for
 * "8".
 */
fun List<BanModel>.getBanState(currentUserId: String): Int {
    return when {
        isEmpty() -> 0
        size > 1 -> 3
        // бан пользователя
        any { it.userIdent == currentUserId } -> 2
        // бан компании
        else -> 1
    }
}


/**
 * Keeps every non-context message, and keeps context messages only when they are FILE, PRODUCT or
 * WIDGET items.
 */
@Suppress("USELESS_CAST")
private fun getHistoryFilter(): (_HistoryMessageModel) -> Boolean = {
    !it.isContext || it.contextItemType == ContextType.FILE || it.contextItemType == ContextType.PRODUCT || it.contextItemType == ContextType.WIDGET
}

/**
 * Required fields are force-unwrapped, so a missing id, dateSent, body or product description
 * throws NullPointerException and stops the whole getMessages call.
 */
suspend fun _HistoryMessageModel.getMessage(userId: String, komoraUrl: String, alertDataRepository: AlertDataRepository): Message? {
    return when {
        // Widgets are checked first and go through the alert repository whoever sent them; a
        // failed lookup gives null. The infix and evaluates both sides without short-circuiting.
        isContext and (contextItemType == ContextType.WIDGET) -> {
            alertDataRepository.getAlert(AlertData(
                    id = id!!,
                    time = dateSent!!.getTime(),
                    rawTime = dateSent!!,
                    params = data?.mapValues { it.value.toString() } ?: emptyMap()
            )).getOrNull()
        }
        // Messages from the current user map to Sent* types with status Sent.
        fromUserId == userId -> {
            when {
                // Photos whose data has a card_from_img or phone_from_img key become null and are
                // dropped; a missing contextItemUid gives the image URL "_".
                isContext and (contextItemType == ContextType.FILE) ->
                    SentPhotoMessage(
                            id = id!!,
                            imageUrl = contextItemUid?.getImageUrl(komoraUrl) ?: "_",
                            time = dateSent!!.getTime(),
                            rawTime = dateSent!!,
                            status = SentMessage.Status.Sent
                    ).takeIf { data?.get("card_from_img") == null && data?.get("phone_from_img") == null }
    
                // The price is "price currency", so 100 and UAH give "100 UAH"; a null part prints
                // as "null".
                isContext and (contextItemType == ContextType.PRODUCT) ->
                    SentContext(
                            id = id!!,
                            time = dateSent!!.getTime(),
                            rawTime = dateSent!!,
                            status = SentMessage.Status.Sent,
                            contextModel = ContextModel(
                                    imageUrl = contextItemImageUrl ?: "",
                                    price = "$contextItemPrice $contextItemCurrency",
                                    name = contextDescription!!,
                                    id = contextItemId!!
                            )
                    )
    
                // Context items of any other type fall through to else and give null.
                !isContext ->
                    SentTextMessage(
                            id = id!!,
                            text = body!!,
                            time = dateSent!!.getTime(),
                            rawTime = dateSent!!,
                            status = SentMessage.Status.Sent
                    )
    
                else -> null
            }
        }
        else -> {
            // Same branches as the sent side, but the Received* types carry no status.
            when {
                isContext and (contextItemType == ContextType.FILE) ->
                    ReceivedPhotoMessage(
                            id = id!!,
                            imageUrl = contextItemUid?.getImageUrl(komoraUrl) ?: "_",
                            time = dateSent!!.getTime(),
                            rawTime = dateSent!!
                    ).takeIf { data?.get("card_from_img") == null && data?.get("phone_from_img") == null }
        
        
                isContext and (contextItemType == ContextType.PRODUCT) ->
                    ReceivedContext(
                            id = id!!,
                            time = dateSent!!.getTime(),
                            rawTime = dateSent!!,
                            contextModel = ContextModel(
                                    imageUrl = contextItemImageUrl ?: "",
                                    price = "$contextItemPrice $contextItemCurrency",
                                    name = contextDescription!!,
                                    id = contextItemId!!
                            )
                    )
        
                !isContext ->
                    ReceivedTextMessage(
                            id = id!!,
                            text = body!!,
                            time = dateSent!!.getTime(),
                            rawTime = dateSent!!
                    )
               
                else -> null
            }
        }
    }
}

/**
 * Picks the last entry whose contextItemType equals the PRODUCT type value, or null when there is
 * none.
 */
fun JoinModel.getLastContext(): ContextModel? {
    return contextModel.lastOrNull { it.contextItemType == ContextType.PRODUCT.getType() }?.let {
        contextModel(it)
    }
}

/**
 * Converts a server context into the app ContextModel, with a null image URL becoming "".
 */
private fun contextModel(it: evo.besida.model.ContextModel): ContextModel =
        ContextModel(
                imageUrl = it.contextItemImageUrl ?: "",
                price = "${it.contextItemPrice} ${it.contextItemCurrency}",
                name = it.contextDescription,
                id = it.contextItemId
        )

/**
 * Sent texts are always marked Sent here; every other sender gives a received text.
 */
fun TextMessageModel.getMessage(userId: String): Message {
    return if (fromUserId == userId) {
        SentTextMessage(
                id = id,
                text = body,
                time = dateSent.getTime(),
                rawTime = dateSent,
                status = SentMessage.Status.Sent
        )
    } else {
        ReceivedTextMessage(
                id = id,
                text = body,
                time = dateSent.getTime(),
                rawTime = dateSent
        )
    }
}

/**
 * The id comes from the caller (toDialog passes the room's lastId). Own messages get status Read
 * when read is true and Sent otherwise. Received messages with a null or "null" body give null.
 */
fun LastMessage.getMessage(userId: String, id: Int, read: Boolean): Message? {
    return if (fromUserId == userId) {
        SentTextMessage(
                id = id,
                text = body,
                time = dateSent.getTime(),
                rawTime = dateSent,
                status = if (read) SentMessage.Status.Read else SentMessage.Status.Sent
        )
    } else if (body != null && body != "null") {
        ReceivedTextMessage(
                id = id,
                text = body,
                time = dateSent.getTime(),
                rawTime = dateSent
        )
    } else null
}

/**
 * Maps a single live context message. Received files become photos, which are null when flagged,
 * and product contexts split by sender. Widgets from any sender go through the alert repository,
 * and sent files or other types give null. contextItemId.toInt() throws on a non-numeric id.
 */
suspend fun ContextMessageModel.getContextMessage(userId: String, komoraUrl: String, alertDataRepository: AlertDataRepository): Message? {
    return when {
        fromUserId != userId && contextType == ContextType.FILE ->
            ReceivedPhotoMessage(
                    id = id,
                    imageUrl = contextItemUuid.getImageUrl(komoraUrl),
                    time = dateSent.getTime(),
                    rawTime = dateSent
            ).takeIf { data?.get("card_from_img") == null && data?.get("phone_from_img") == null }
        fromUserId == userId && contextType == ContextType.PRODUCT ->
            SentContext(
                    id = id,
                    time = dateSent.getTime(),
                    rawTime = dateSent,
                    status = SentMessage.Status.Sent,
                    contextModel = ContextModel(
                            imageUrl = getmContextImageUrl(),
                            price = "$contextItemPrice $contextItemCurrency",
                            name = contextDescription,
                            id = contextItemId.toInt()
                    )
            )
        fromUserId != userId && contextType == ContextType.PRODUCT ->
            ReceivedContext(
                    id = id,
                    time = dateSent!!.getTime(),
                    rawTime = dateSent!!,
                    contextModel = ContextModel(
                            imageUrl = getmContextImageUrl(),
                            price = "$contextItemPrice $contextItemCurrency",
                            name = contextDescription!!,
                            id = contextItemId.toInt()
                    )
            )
        contextType == ContextType.WIDGET -> {
            alertDataRepository.getAlert(AlertData(
                    id = id,
                    time = dateSent!!.getTime(),
                    rawTime = dateSent!!,
                    params = data?.mapValues { it.value.toString() } ?: emptyMap()
            )).getOrNull()
        }
        else -> null
    }
}

/**
 * Formats a raw date string with Moment; getDialogs and every message mapping here use it.
 */
fun String.getTime(): String = Moment(this).time

/**
 * Uses the text before the first dot as the file key; for example "abc.jpg" with base K gives
 * "K/file/abc".
 */
private fun String.getImageUrl(komoraUrl: String): String {
    return "$komoraUrl/file/${this.split(".")[0]}"
}

/**
 * Example: "12_34" gives "34" for the buyer role, "12" for the company role and "" for any other
 * role. A string with no "_" throws IndexOutOfBoundsException for the buyer role.
 */
private fun String.getUserId(role: String) = split("_")
        .run {
            when (role) {
                Role.BUYER.roleName() -> get(1)
                Role.COMPANY.roleName() -> get(0)
                else -> ""
            }
        }

private fun RoomModel.getUser(role: String): ChatMember {
    return chatMembers.first { it.role.roleName() != role }
}

/**
 * Returns the first member whose role name differs from the room's role.
 */
private fun RoomModel.getAnotherUser(): ChatMember {
    return chatMembers.first { it.role.roleName() != role }
}

private fun RoomModel.getUserById(userId: String): ChatMember {
    return chatMembers.first { it.idKey == userId }
}

/**
 * Catches every Exception from block and reports it to both loggers instead of rethrowing; Errors
 * still propagate.
 */
fun tryTo(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        evo.besida.util.Logger.log(e.message ?: e::class.java.simpleName)
        Logger.throwable(e)
    }
}
