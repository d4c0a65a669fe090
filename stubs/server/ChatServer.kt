// Stand-in for the chat host (Config.CHAT_HOST: the websocket that evo.besida.BesidaClient speaks, chat.v2.* methods
// in the frames ["method", {"request_id": n}, [], {named args}]) and for the chat's file host (Config.FILE_HOST:
// photo uploads and downloads). It keeps the rooms between a buyer and a seller with their history, read marks,
// archive and ban state, answers each request with a "result" (or "error") frame, and relays what one member does
// (messages, product and photo contexts, typing, read marks, bans) to every open socket of the room's members as
// "message" frames, followed by a "lattice" frame with the room's counters. BackendServer serves it at /chat and
// the file host at /komora; a token from BackendServer.login signs the socket in.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ChatServer(private val store: Store) {
    class Room(val ident: String, val buyerId: Int, val sellerId: Int) {
        /** History items as chat.v2.history gives them, oldest first. */
        val messages = mutableListOf<JsonObject>()
        val lastRead = mutableMapOf<Int, Int>()
        val archivedBy = mutableSetOf<Int>()
        val bannedBy = mutableSetOf<Int>()
        /** The message each (sender, temporary id) made, so that a resent message is kept once. */
        val sent = mutableMapOf<Pair<Int, String>, JsonObject>()
        val members get() = listOf(buyerId, sellerId)
        fun role(userId: Int) = if (userId == buyerId) "buyer" else "company"
        fun other(userId: Int) = if (userId == buyerId) sellerId else buyerId
        fun status(userId: Int) = when (userId) { in bannedBy -> "banned"; in archivedBy -> "archived"; else -> "active" }
    }

    /** Rooms by ident, "<buyer id>_<seller id>". */
    val rooms = linkedMapOf<String, Room>()
    private val sockets = mutableMapOf<Int, MutableList<WebSocket>>()
    private val lastActivity = mutableMapOf<Int, Long>()

    fun room(buyerId: Int, sellerId: Int): Room = rooms.getOrPut("${buyerId}_$sellerId") { Room("${buyerId}_$sellerId", buyerId, sellerId) }
    fun online(userId: Int) = synchronized(store) { sockets[userId].orEmpty().isNotEmpty() }

    /**
     * A widget that the backend itself posts into the room of [buyerId] and [sellerId] (news of an order, a
     * warning): the seed's widget template [widgetId], filled in the app with [args]; both members receive it.
     */
    fun widget(buyerId: Int, sellerId: Int, widgetId: Int, args: Map<String, Any?> = emptyMap()) = synchronized(store) {
        val room = room(buyerId, sellerId)
        val message = jsonOf("id" to store.newId(), "room_id" to room.ident, "from_user_id" to "0", "user_ident" to 0, "date_sent" to date(now()),
            "type" to 0, "context_item_type" to "widget", "context_data" to mapOf("widget_id" to widgetId, "template_args" to args))
        room.messages += message
        push(room, room.members, message.deepCopy().apply { addProperty("subject", "context"); addProperty("user_id", "0") })
        lattice(room, room.members)
    }

    /** The websocket upgrade for the user that the request's token signs in; 401 without one. */
    fun upgrade(user: User?): MockResponse =
        if (user == null) MockResponse().setResponseCode(401) else MockResponse().withWebSocketUpgrade(Session(user))

    private inner class Session(val user: User) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(store) {
            sockets.getOrPut(user.id) { mutableListOf() } += webSocket; lastActivity[user.id] = now()
            webSocket.send(frame("hello", JsonObject(), jsonOf("user_id" to user.id.toString(), "anonymous" to false)))
            Unit
        }
        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(store) {
            lastActivity[user.id] = now()
            try { handle(webSocket, user, JsonParser.parseString(text).asJsonArray) } catch (e: Exception) { e.printStackTrace() }
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { gone(webSocket); webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)
        private fun gone(webSocket: WebSocket) = synchronized(store) { sockets[user.id]?.remove(webSocket); Unit }
    }

    private fun handle(ws: WebSocket, me: User, f: JsonArray) {
        val method = f[0].asString.removePrefix("chat.v2.")
        val requestId = f[1].asJsonObject["request_id"]
        val args = f.takeIf { it.size() > 3 }?.get(3)?.asJsonObject ?: JsonObject()
        fun result(payload: Any) { ws.send(frame("result", jsonOf("request_id" to requestId), toJson(payload))) }
        fun error(kind: String, code: Int, field: String, text: String) { ws.send(frame("error",
            jsonOf("request_id" to requestId, "error_kind" to kind, "http_error" to code), jsonOf("message" to jsonOf("errors" to mapOf(field to text))))) }
        val room = args.str("room_id")?.let { rooms[it.trim()] }?.takeIf { me.id in it.members }
        if (room == null && method in ROOM_METHODS) return error("validation_error", 404, "room_id", "No such room")
        when (method) {
            "subscribe" -> {
                val found = rooms.values.filter { me.id in it.members && (args.str("role") ?: it.role(me.id)) == it.role(me.id) &&
                    (args.str("status") ?: it.status(me.id)) == it.status(me.id) }.sortedByDescending { it.messages.lastOrNull()?.int("id") ?: 0 }
                val offset = args.int("offset") ?: 0; val limit = args.int("limit") ?: found.size
                result(mapOf("rooms" to found.drop(offset).take(limit).map { roomJson(it, me.id) }))
            }
            "knock_knock" -> {
                val theme = args.str("theme").orEmpty(); val other = store.users[theme.substringBefore('_').toIntOrNull()]
                if (other == null || other.id == me.id || other.deleted) return error("validation_error", 400, "theme", "No such user")
                val r = if (theme.substringAfter('_') == "company") room(other.id, me.id) else room(me.id, other.id)
                result(mapOf("id" to r.ident, "user_role" to r.role(me.id), "room_name" to name(other)))
            }
            "join" -> result(joinJson(room!!, me.id))
            "room" -> result(roomJson(room!!, me.id))
            "leave" -> result(JsonObject())
            "history" -> {
                val before = args.int("last_message_id")?.takeIf { it > 0 } ?: Int.MAX_VALUE
                result(mapOf("history" to room!!.messages.filter { it.int("id")!! < before }.takeLast(HISTORY_PAGE)))
            }
            "message" -> result(room!!.messages.firstOrNull { it.int("id") == args.int("message_id") } ?: JsonObject())
            "send_message", "send_context" -> {
                if (room!!.bannedBy.isNotEmpty()) return error("validation_error", 403, "room_banned", "The chat is blocked")
                val temporaryId = args.str("temporary_id")?.takeIf { it.isNotEmpty() }
                room.sent[me.id to temporaryId]?.takeIf { temporaryId != null }?.let { kept ->
                    // A resend of a message the room already has: the same id again, to the sender only.
                    result(jsonOf("id" to kept["id"], "temporary_id" to temporaryId))
                    return push(room, listOf(me.id), kept.deepCopy().apply { addProperty("subject", if (method == "send_message") "message" else "context")
                        addProperty("user_id", me.id.toString()); addProperty("user_role", room.role(me.id)); addProperty("temporary_id", temporaryId) })
                }
                val message = jsonOf("id" to store.newId(), "room_id" to room.ident, "from_user_id" to me.id.toString(),
                    "user_ident" to me.id, "date_sent" to date(now()), "type" to 0)
                if (method == "send_message") message.addProperty("body", args.str("body").orEmpty())
                else {
                    CONTEXT_FIELDS.forEach { k -> args.str(k)?.let { message.addProperty(k, it) } }
                    args.str("context_item_id")?.toIntOrNull()?.let { message.addProperty("context_item_id", it) }
                    message.add("context_data", JsonObject())
                }
                room.messages += message; room.lastRead[me.id] = message.int("id")!!
                if (temporaryId != null) room.sent[me.id to temporaryId] = message
                result(jsonOf("id" to message["id"], "temporary_id" to args.str("temporary_id")))
                val pushed = message.deepCopy().apply {
                    addProperty("subject", if (method == "send_message") "message" else "context"); addProperty("user_id", me.id.toString())
                    addProperty("user_role", room.role(me.id)); args.str("temporary_id")?.let { addProperty("temporary_id", it) }
                }
                push(room, room.members, pushed)
                lattice(room, room.members)
            }
            "mark_read" -> {
                room!!.lastRead[me.id] = maxOf(room.lastRead[me.id] ?: 0, args.int("message_id") ?: 0)
                result(JsonObject())
                push(room, room.members, notice(room, me.id, "mark_read").apply { addProperty("message_id", room.lastRead[me.id]) })
                lattice(room, listOf(me.id))
            }
            "topic_publish" -> { result(JsonObject()); push(room!!, listOf(room.other(me.id)), notice(room, me.id, args.str("subject") ?: "typing")) }
            "archive_room", "unarchive_room" -> {
                if (method == "archive_room") room!!.archivedBy += me.id else room!!.archivedBy -= me.id
                result(JsonObject()); push(room, listOf(me.id), notice(room, me.id, method))
            }
            "ban_room", "unban_room" -> {
                if (method == "ban_room") room!!.bannedBy += me.id else room!!.bannedBy -= me.id
                result(JsonObject()); push(room, room.members, notice(room, me.id, method))
            }
            else -> error("validation_error", 404, "method", "Unknown method ${f[0].asString}")
        }
    }

    // ---- the file host

    /** An upload of the file host: stores the "file" part and answers with its uid. */
    fun upload(parts: Map<String, Pair<ByteArray, String?>>): MockResponse {
        val part = parts["file"] ?: parts.values.firstOrNull { it.second != null } ?: return MockResponse().setResponseCode(400)
        val photo = store.addPhoto("chat", part.first, part.second ?: "image/jpeg")
        return MockResponse().setHeader("Content-Type", "application/json").setBody(jsonOf("metadata" to listOf(mapOf("uid" to "${photo.id}.jpg"))).toString())
    }

    // ---- frames

    private fun push(room: Room, to: List<Int>, payload: JsonObject) = send(to, frame("message", jsonOf("topic" to room.ident), payload))
    private fun lattice(room: Room, to: List<Int>) = to.forEach { u ->
        send(listOf(u), frame("lattice", jsonOf("namespace" to "rooms", "version" to room.messages.size),
            jsonOf(room.ident to mapOf("last_message_counter" to lastId(room), "last_read_counter" to (room.lastRead[u] ?: 0)))))
    }
    private fun send(to: List<Int>, text: String) = to.distinct().forEach { u -> sockets[u].orEmpty().toList().forEach { it.send(text) } }
    private fun frame(kind: String, meta: JsonObject, payload: JsonElement) = JsonArray().apply { add(kind); add(meta); add(payload) }.toString()
    private fun notice(room: Room, userId: Int, subject: String) =
        jsonOf("subject" to subject, "user_id" to userId.toString(), "room_id" to room.ident, "user_role" to room.role(userId))

    // ---- rooms as each member sees them

    private fun lastId(room: Room) = room.messages.lastOrNull()?.int("id") ?: 0
    private fun name(u: User) = "${u.firstName} ${u.lastName}".trim()

    private fun member(room: Room, userId: Int): JsonObject {
        val u = store.users[userId]!!
        return jsonOf("id" to userId.toString(), "ident" to userId.toString(), "name" to name(u), "nickname" to u.username,
            "role" to room.role(userId), "anonymous" to false, "last_read_message_id" to (room.lastRead[userId] ?: 0),
            "last_activity" to date(if (online(userId)) now() else lastActivity[userId] ?: u.lastVisit ?: u.dateJoined))
    }

    private fun bans(room: Room) = room.bannedBy.map { mapOf("room_id" to room.ident, "user_id" to it.toString(), "user_role" to room.role(it)) }

    fun roomJson(room: Room, viewer: Int): JsonObject {
        val last = room.messages.lastOrNull()
        return jsonOf("id" to room.ident, "ident" to room.ident, "name" to name(store.users[room.other(viewer)]!!), "theme" to room.ident,
            "extra" to mapOf("company_id" to room.sellerId, "buyer_client_id" to room.buyerId),
            "last_message" to (last?.let { m -> jsonOf("body" to m.str("body"), "date_sent" to m.str("date_sent"), "from_user_id" to m.str("from_user_id"),
                "type" to m.str("type"), "context_item_type" to m.str("context_item_type"), "context_data" to m["context_data"]) } ?: JsonObject()),
            "users" to room.members.associate { it.toString() to member(room, it) }, "user_role" to room.role(viewer),
            "status" to room.status(viewer), "project" to "iziua", "last_message_counter" to lastId(room),
            "last_read_counter" to (room.lastRead[viewer] ?: 0), "context_item_type" to last?.str("context_item_type"), "bans" to bans(room))
    }

    private fun joinJson(room: Room, viewer: Int): JsonObject = jsonOf(
        "history" to room.messages.takeLast(HISTORY_PAGE), "users" to room.members.associate { it.toString() to member(room, it) },
        "response_median" to 0, "is_evo_chat" to false, "bans" to bans(room),
        "last_read_messages" to room.members.associate { u -> u.toString() to mapOf("room_id" to room.ident, "user_id" to u.toString(),
            "message_id" to (room.lastRead[u] ?: 0), "user_role" to room.role(u)) },
        "contexts" to room.messages.filter { it.str("context_item_type") == "product" }.map { m ->
            jsonOf(*CONTEXT_FIELDS.map { it to m[it] }.toTypedArray(), "date_sent" to m["date_sent"], "from_user_id" to m["from_user_id"],
                "id" to m["id"], "room_id" to room.ident, "room_ident" to room.ident, "room_chat_id" to room.ident,
                "room_is_evo_chat" to false, "user_ident" to m.str("from_user_id")) },
        "extra" to mapOf("is_banned_skk" to false, "is_deactivated_skk" to false, "buyer_client_id" to room.buyerId))

    companion object {
        const val HISTORY_PAGE = 30
        private val ROOM_METHODS = setOf("join", "room", "leave", "history", "message", "send_message", "send_context", "mark_read",
            "topic_publish", "archive_room", "unarchive_room", "ban_room", "unban_room")
        private val CONTEXT_FIELDS = listOf("context_item_type", "context_item_id", "context_item_uid", "context_item_price",
            "context_item_currency", "context_item_image_url", "context_description")
        /** Times as the app's Moment reads them: ISO local date-time in UTC, no zone. */
        fun date(time: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))
    }
}
