/*
 * Connects a BesidaClient chat socket with the user's bearer token and turns its callbacks into
 * LiveData, a state flow of loaded rooms keyed by room ident, and suspend operations on rooms and
 * messages. Client calls go through withClient, which does nothing while logged out, reconnects
 * first when disconnected and retries after NoConnectionException. Operations on a room not in
 * roomMap load it by polling the map until addRoom stores it, then leave it again. Construction
 * already starts network work, because init wires both listeners and triggers a refetch. Most work
 * is launched in GlobalScope or a fresh MainScope, so callers return before it ends.
 */
package com.example.chat.data.wrapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.moment.Moment
import com.example.chat.data.AlertDataRepository
import com.example.chat.data.MultipartHelper
import com.example.chat.data.alerts.getMessage
import com.example.chat.data.callbacks.BesidaConnectionListener
import com.example.chat.data.callbacks.BesidaEventListener
import com.example.chat.data.logic.TemporaryIdGenerator
import com.example.chat.data.models.DialogList
import com.example.chat.data.models.Messages
import com.example.chat.data.models.MutableMessages
import com.example.chat.data.models.ProductContext
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentPhotoMessage
import com.example.chat.dialog.models.SentTextMessage
import com.example.chat.dialogs.models.Dialog
import com.example.global.extensions.lazySimple
import evo.besida.BesidaClient
import evo.besida.exception.NoConnectionException
import evo.besida.model.ContextMessageModel
import evo.besida.model.DefaultMessageModel
import evo.besida.model.ErrorModel
import evo.besida.model.JoinModel
import evo.besida.model.KnockKnockModel
import evo.besida.model.LatticeModel
import evo.besida.model.RoomModel
import evo.besida.model.TextMessageModel
import evo.besida.model.UserModel
import evo.besida.model._HistoryMessageModel
import evo.besida.util.Logger
import evo.besida.util.ProjectType
import evo.besida.util.Role
import evo.besida.util.SubjectType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Response

private const val RETRY_DELAY = 500L

private const val TYPING_DEBOUNCE_IN_MILLIS = 3_000L

/**
 * komoraUrl is the base of the photo upload endpoint, with /upload appended in fileUploader; the
 * LiveData lists are shared with roomHolder.
 */
class BesidaWrapper(
    okHttpClient: OkHttpClient,
    webSocketUrl: String,
    contextProxy: ContextProxy,
    private val userDataRepository: AuthUserDataRepository,
    internal val komoraUrl: String,
    internal val alertDataRepository: AlertDataRepository,
    internal val getUserId: () -> String,
) : IBesidaWrapper {
    /**
     * Both flags are written by connectionListener and connect; connect starts an attempt only
     * while both are false, and disconnected clears both so the reconnect loops can try again.
     */
    private var isConnected: Boolean = false
    private var isConnecting: Boolean = false
    private val scope = BesidaScope()
    /**
     * Starts as true before any connection exists and follows isConnected only after the first
     * connected or disconnected callback.
     */
    override val hasConnection = MutableStateFlow(true)

    /**
     * Created with Role.NONE; withBuyerRoom switches the same instance to Role.BUYER before
     * knocking.
     */
    private val besidaClient = BesidaClient(
        okHttpClient,
        webSocketUrl,
        Role.NONE,
        ProjectType.IZIUA,
    )

    /**
     * These six lists are handed to roomHolder; in this class only haveChatWith reads them, and
     * only the two active lists.
     */
    override val buyerActiveRooms = MutableLiveData<DialogList>()
    override val companyActiveRooms = MutableLiveData<DialogList>()
    override val buyerBannedRooms = MutableLiveData<DialogList>()
    override val companyBannedRooms = MutableLiveData<DialogList>()
    override val buyerArchivedRooms = MutableLiveData<DialogList>()
    override val companyArchivedRooms = MutableLiveData<DialogList>()
    /**
     * Read through to roomHolder on every access, so no copy is kept here.
     */
    override val hasUnread get() = roomHolder.hasUnread
    override val buyerUnread get() = roomHolder.buyerUnread
    override val companyUnread get() = roomHolder.companyUnread
    /**
     * Changes replace the whole map (addRoom copies it, leaveRoom filters it, cancelConnection
     * empties it) so that the flow emits; a room already present is updated in place by addRoom
     * and does not make the flow emit.
     */
    internal val roomMapFlow = MutableStateFlow(mapOf<String, MutableMessages>())
    internal var roomMap: Map<String, MutableMessages>
        get() = roomMapFlow.value
        set(value) {
            roomMapFlow.value = value
        }

    /**
     * Listener callbacks fill these with postValue, so observers run on the main thread, and if
     * several values are posted before it runs only the last one is delivered.
     */
    internal val knockKnockLiveData = MutableLiveData<KnockKnockModel>()
    internal val newMessageLiveData = MutableLiveData<Pair<TextMessageModel, String>>()
    private val newContextLiveData = MutableLiveData<Pair<ContextMessageModel, String>>()
    private val errorLiveData = MutableLiveData<ErrorModel>()

    private val isAuthorized get() = userDataRepository.loggedIn

    /**
     * Empty until the first subscribed callback with a non-blank id; the listener and
     * subscribeToNewMessages compare sender ids with it to skip the user's own typing, read marks
     * and messages.
     */
    internal var besidaUserId = ""
        private set(value) {
            field = value
            Logger.log("NEW_USER_ID $value")
        }

    internal val roomHolder = RoomsHolder(
        alertDataRepository,
        buyerActiveRooms,
        companyActiveRooms,
        buyerBannedRooms,
        companyBannedRooms,
        buyerArchivedRooms,
        companyArchivedRooms
    )

    internal val besidaErrorHelper by lazySimple { BesidaErrorHelperFactory() }

    private val listener =
        object : BesidaEventListener() {
            // A blank or unchanged id leaves besidaUserId as it is, so a known id is never cleared
            // and the log line appears only on a real change.
            override fun subscribed(user: UserModel) {
                super.subscribed(user)
                if (user.userId.isNotBlank() && user.userId != besidaUserId) {
                    besidaUserId = user.userId
                }
                async { subscribedUpdate(user) }
            }

            override fun besidaNotificationMessage(
                message: DefaultMessageModel,
                info: String
            ) {
                super.besidaNotificationMessage(message, info)
                val type = message.subjectType
                val roomIdent = message.roomIdent
                // Ban, unban, archive and unarchive refetch all lists and also update the room if
                // it is loaded; typing and read marks are ignored when they come from this user.
                // Example: MARK_READ from another user with message id 42 calls setLastRead(42) on
                // that room.
                when {
                    type == SubjectType.BAN_ROOM -> {
                        refetchAll()
                        roomMap[roomIdent]?.ban(message, besidaUserId)
                    }
                    type == SubjectType.UNBAN_ROOM -> {
                        refetchAll()
                        roomMap[roomIdent]?.unban(message, besidaUserId)
                    }
                    type == SubjectType.TYPING && message.userId != besidaUserId ->
                        roomMap[roomIdent]?.typing()
                    type == SubjectType.MARK_READ && message.userId != besidaUserId -> {
                        val messageId = message.messageId.toInt()
                        roomMap[roomIdent]?.setLastRead(messageId)
                    }
                    type == SubjectType.ARCHIVE_ROOM -> {
                        refetchAll()
                        roomMap[roomIdent]?.archived = true
                    }
                    type == SubjectType.UNARCHIVE_ROOM -> {
                        refetchAll()
                        roomMap[roomIdent]?.archived = false
                    }
                }
            }

            // Lattice and room info are processed in GlobalScope, so this callback returns before
            // the update is done.
            override fun lattice(model: LatticeModel) {
                super.lattice(model)
                GlobalScope.launch { latticeUpdate(model) }
            }

            override fun roomInfo(model: RoomModel) {
                super.roomInfo(model)
                GlobalScope.launch { roomInfoUpdate(model) }
            }

            override fun joinToChat(model: JoinModel) {
                super.joinToChat(model)
                // The archived flag is read from roomHolder at join time, before the join block
                // runs.
                val status = roomHolder.getStatus(model.roomIdent)
                val isArchived = status == Dialog.Status.ARCHIVED

                async(JoinToChatBlock(this@BesidaWrapper, model, isArchived))
            }

            override fun history(models: ArrayList<_HistoryMessageModel>) {
                super.history(models)
                // An empty history launches no work.
                if (models.isNotEmpty()) {
                    GlobalScope.launch(block = HistoryBlock(this@BesidaWrapper, models))
                }
            }

            override fun knockKnockToChat(model: KnockKnockModel) {
                super.knockKnockToChat(model)
                knockKnockLiveData.postValue(model)
            }

            override fun message(
                textMessageModel: TextMessageModel,
                roomIdent: String
            ) {
                super.message(textMessageModel, roomIdent)
                // Observed both by subscribeToNewMessages and by sendMessageAndWatch, which
                // matches its own sends by uid.
                newMessageLiveData.postValue(textMessageModel to roomIdent)
            }

            override fun contextMessage(
                messageModel: ContextMessageModel,
                roomIdent: String
            ) {
                super.contextMessage(messageModel, roomIdent)
                // The posted pair feeds observers, and ContextMessageBlock processes the same
                // model separately.
                newContextLiveData.postValue(messageModel to roomIdent)

                async(ContextMessageBlock(messageModel, this@BesidaWrapper, roomIdent))
            }

            override fun error(model: ErrorModel) {
                super.error(model)
                errorLiveData.postValue(model)
            }
        }

    private val connectionListener = object : BesidaConnectionListener() {
        override fun disconnected(code: Int, reason: String?) {
            super.disconnected(code, reason)

            // Both flags are cleared before DisconnectedBlock starts, so a reconnect from there is
            // not blocked by isConnecting.
            isConnected = false
            hasConnection.value = isConnected
            isConnecting = false
            async(DisconnectedBlock(this@BesidaWrapper))
        }

        override fun connected(response: Response?) {
            super.connected(response)
            isConnecting = false
            isConnected = true
            hasConnection.value = isConnected
        }
    }

    /**
     * Listeners are set before subscribe so that events from the connection refetchAll opens reach
     * them.
     */
    init {
        Logger.enableLog(true)
        besidaClient.setEventListener(listener)
        besidaClient.setConnectionListener(connectionListener)
        subscribe()
        subscribeToNewMessages()
    }

    /**
     * Built on the first photo send and then reused; it posts to newContextLiveData, the same
     * LiveData that contextMessage fills.
     */
    private val fileUploader by lazySimple {
        BesidaPhotoUploader(
            MultipartHelper("$komoraUrl/upload"),
            contextProxy,
            newContextLiveData,
            besidaClient
        )
    }

    /**
     * Like the other room actions, this goes through withClient, so while logged out nothing is
     * sent.
     */
    override suspend fun ban(roomId: String) = withClient(BanRoomBlock(roomId))

    override suspend fun unban(roomId: String) = withClient { it.unban(roomId) }

    override suspend fun archive(roomId: String) = withClient(ArchiveRoomBlock(roomId))

    override suspend fun unarchive(roomId: String) = withClient { it.unarchive(roomId) }

    // Retries until the room has been loaded.
    override suspend fun getRoom(roomId: String): MutableMessages = withTimeoutOrNull(500) {
        loadRoom(roomId)
    } ?: getRoom(roomId)

    /**
     * Sends the load request, then polls roomMap every 100 ms in scope; the poll only ends once
     * addRoom has stored an entry for roomId.
     */
    private suspend fun loadRoom(roomId: String): MutableMessages {
        withClient { client ->
            client.loadRoomAction(roomId)
        }

        var loaded = false
        var job: Job? = null
        return suspendCoroutine { continuation ->
            job = scope.launch {
                while (isActive && !loaded) {
                    if (roomMap.containsKey(roomId)) {
                        roomMap[roomId]?.let {
                            // loaded and the job cancel stop the loop after the first hit, so
                            // resume runs once; resuming the same continuation twice would throw.
                            loaded = true
                            job?.cancel()
                            continuation.resume(it)
                        }
                    } else {
                        delay(100)
                    }
                }
            }
        }
    }

    /**
     * Suspends until SendContextCheckAction resumes the continuation; a room missing from roomMap
     * is loaded first and left afterwards.
     */
    override suspend fun sendContext(context: ProductContext) =
        suspendCoroutine<Boolean> { continuation ->
            withRoomMutable(context.roomIdent, SendContextCheckAction(context, continuation, this))
        }

    override suspend fun loadMore(roomIdent: String) {
        // The id of the first message in the list is the anchor for older messages; with the room
        // not loaded or empty nothing is requested.
        val firstId = roomMap[roomIdent]?.messages?.firstOrNull()?.id ?: return
        withClient { it.loadMoreAction(roomIdent, firstId) }
    }

    override suspend fun sendMessage(roomId: String, message: String) =
        suspendCoroutine<SentTextMessage> { continuation ->
            val uid = TemporaryIdGenerator().get()

            // The message starts as Sending with a temporary uid, and the caller gets it before
            // any network work; later sendMessageAndWatch sets its requestId and matches the reply
            // by the same uid.
            val model = SentTextMessage(
                message,
                Moment(System.currentTimeMillis()).time,
                SentMessage.Status.Sending,
                Moment(System.currentTimeMillis()).jsTime,
                uid
            )
            // With the room not in roomMap the message is not shown locally, yet it is still sent,
            // because withRoomSuspend loads the room.
            roomMap[roomId]?.add(model)
            continuation.resume(model)

            withClientAsync { client ->
                withRoomSuspend(roomId) {
                    sendMessageAndWatch(model, client, roomId, message, uid, errorLiveData)
                }
            }
        }

    override suspend fun sendPhoto(roomId: String, path: String) {
        val uploader = fileUploader
        // Without a loaded room the photo is neither added nor uploaded.
        val callback = roomMap[roomId]?.addImage(path) ?: return
        uploader.uploadPhoto(path, roomId, callback)
    }

    override suspend fun sendPhoto(roomId: String, sentPhotoMessage: SentPhotoMessage) {
        // A photo message that is sent again gets its callback from the message itself, with no
        // roomMap lookup.
        val callback = MutableMessages.getSentPhotoCallback(sentPhotoMessage)
        fileUploader.uploadPhoto(sentPhotoMessage.path, roomId, callback)
    }

    override suspend fun resendMessage(ident: String, message: SentTextMessage) =
        withClient(ResendMessageAction(ident, message))

    override fun leaveRoom(roomId: String) {
        GlobalScope.launch { withClient(LeaveRoomBlock(roomId)) }
        // The room leaves roomMap at once, without waiting for the server to confirm the leave.
        roomMap = roomMap.filter { it.key != roomId }
    }

    override suspend fun removeMessage(ident: String, message: SentTextMessage) =
        roomMap[ident]?.remove(message).let {}

    override fun subscribe() = refetchAll()

    override fun cancelConnection() {
        besidaClient.disconnect()

        // Local state is cleared right after the disconnect request, so rooms and lists come back
        // only by a later refetch.
        roomMap = mapOf()
        roomHolder.clear()
    }

    override fun markAsReadLast(roomId: String) = withRoomMutable(roomId) {
        // Example: message ids 5 and 7 mark 7 as read; an empty room or a last id of 0 marks
        // nothing.
        val id = it.messages.lastOrNull()?.id?.takeIf { id -> id != 0 } ?: return@withRoomMutable
        async { markAsReadLastDelay(it, id) }
        withClientAsync(MarkAsReadLastAction(roomId, id))
    }

    override fun withRoom(roomId: String, block: (Messages) -> Unit) {
        // runBlock only invokes the block, giving it the room as Messages.
        withRoomMutable(roomId) { runBlock(it, block) }
    }

    private fun withRoomSuspend(roomId: String, block: suspend (Messages) -> Unit) {
        withRoomMutable(roomId) { runSuspendBlock(it, block) }
    }

    override fun withBuyerRoom(userId: Int, block: (Messages) -> Unit) {
        withClientAsync { client ->
            besidaClient.setRole(Role.BUYER)
            // The id that knockKnock returns is what openBuyerRoom matches against the knock-knock
            // event.
            val roomIdent = client.knockKnock(userId.toString())
            runOnUI { openBuyerRoom(roomIdent, block) }
        }
    }

    override fun haveChatWith(userId: Int, asSeller: Boolean): String? {
        val dialogsLiveData = if (asSeller) companyActiveRooms else buyerActiveRooms
        // Reads the current value only, so it is null both before the list has loaded and when no
        // dialog with that user exists.
        return dialogsLiveData.value
            ?.dialogList
            ?.find { it.userId == userId }
            ?.id
    }

    override suspend fun sendTyping(roomId: String) {
        // The shared flow has no buffer, so emit waits until collectTyping receives the value;
        // collectTyping sends at most one typing topic every 3 seconds.
        typing.emit(roomId)
    }

    private val typing = MutableSharedFlow<String>().apply {
        // The collector starts when the wrapper is built and lives in scope.
        scope.launch { collectTyping(this@apply) }
    }

    private fun refetchAll() {
        GlobalScope.launch {
            if (!isAuthorized) return@launch
            // Calls connect every 500 ms until connected or logged out; connect itself does
            // nothing while an attempt is pending, so attempts are not stacked.
            while (!isConnected && isAuthorized) {
                connect()
                delay(500)
            }
            withClient(RefetchAllAction(this@BesidaWrapper))
        }
    }

    private fun subscribeToNewMessages() {
        runOnUI {
            // observeForever must be called on the main thread, which is why this runs in runOnUI;
            // incoming messages only reach rooms already in roomMap.
            newMessageLiveData.observeForever { (message, _) ->
                if (message.fromUserId == besidaUserId) return@observeForever
                val currentMessages = roomMap[message.roomIdent]

                currentMessages?.tryToAddLastMessage(message.getMessage(besidaUserId))
            }
        }
    }

    internal suspend fun onDisconnected() {
        if (!isAuthorized) return
        // The same reconnect loop as refetchAll; once connected, the action goes through
        // withClientAsync, which does not loop back here unless the connection has dropped again.
        while (!isConnected && isAuthorized) {
            connect()
            delay(500)
        }
        withClientAsync(OnDisconnectedAction(this))
    }

    private fun makeConnection() {
        // Without a token no connection is attempted, and connect then leaves isConnecting false.
        val token = userDataRepository.token ?: return

        besidaClient.setCredentials("Bearer $token")
        besidaClient.connect(Integer.MAX_VALUE)
    }

    private fun connect() {
        if (!isConnecting && !isConnected && isAuthorized) {
            Logger.log("Besida Callback: connect")
            makeConnection()
            // This is set after makeConnection, and only when a token let it start an attempt.
            isConnecting = userDataRepository.token != null
        }
    }

    internal fun addRoom(mutableMessages: MutableMessages) {
        val id = mutableMessages.id
        val findInMap = roomMap[id]
        // An existing room object is kept and changed in place, so anyone holding it sees the new
        // data; only a new id makes a copied map with the added entry.
        if (findInMap != null) {
            findInMap.change(mutableMessages)
        } else {
            roomMap = roomMap.toMutableMap().also { map ->
                map[id] = mutableMessages
            }
        }
    }

    internal suspend fun withClient(block: suspend (BesidaClient) -> Unit) {
        // While logged out the block is silently skipped, and every retry checks this again, so
        // logging out ends the retry loop.
        if (!isAuthorized) return
        if (!isConnected && isAuthorized) onDisconnected()
        try {
            block(besidaClient)
        } catch (e: NoConnectionException) {
            delay(200)
            withClient(block)
        }
    }

    internal fun withClientAsync(block: suspend (BesidaClient) -> Unit) {
        // Launched in GlobalScope, so the caller neither waits for the result nor sees its errors.
        GlobalScope.launch { withClient(block) }
    }

    internal fun async(block: suspend () -> Unit) {
        GlobalScope.launch { block() }
    }

    // A room that is not open yet is joined for the block and left afterwards.
    private fun withRoomMutable(
        roomId: String,
        block: suspend (MutableMessages) -> Unit
    ) {
        GlobalScope.launch {
            val current = roomMap[roomId]
            if (current != null) {
                block(current)
                return@launch
            }
            // getRoom suspends until the room is in roomMap; leaveRoom then drops it from the map
            // and tells the server.
            block(getRoom(roomId))
            leaveRoom(roomId)
        }
    }

    private fun runOnUI(block: suspend () -> Unit) {
        // Each call makes a new MainScope, so the block runs on the main thread.
        MainScope().launch {
            block()
        }
    }

    internal fun <T> LiveData<T>.observeOnce(block: (T) -> Unit) {
        MainScope().launch(block = ObserveOnceAction(this@observeOnce, block))
    }
}
