/*
 * Holds the state and actions of one chat room screen. The room model is fetched once through
 * besidaWrapper on first await, and the messages, errors and ban flags are all derived from it.
 * Each emitted message list has alert links hidden, suspicious alert ids recorded and alert
 * buttons flattened before it is reversed for display. The handler interfaces send user actions
 * back to the wrapper with roomId or to the router. userId and isEvoChat stay at their defaults
 * until the room loads. The link warnings work only after the messages LiveData has filled
 * suspiciousMessageIds.
 */
package com.example.chat.dialog.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.core_components.utils.VibratorManager
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.feature_feedback_api.FeedbackStarter
import com.lanrivel.izi.analytics.CustomEvent
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.productapi.ProductDataRepository
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productdbapi.Product
import com.example.chat.alerts.ChatLinkWarningDialogScreen
import com.example.chat.alerts.ChatLinkWarningScreen
import com.example.chat.data.alerts.schemes.AlertSchema
import com.example.chat.data.draft.DraftDataRepository
import com.example.chat.data.models.Button
import com.example.chat.data.models.ContextModel
import com.example.chat.data.models.Messages
import com.example.chat.data.models.ProductContext
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.dialog.handlers.ButtonHandler
import com.example.chat.dialog.handlers.ContextHandler
import com.example.chat.dialog.handlers.ReceivedMessageHandler
import com.example.chat.dialog.handlers.ReceivedPhotoHandler
import com.example.chat.dialog.handlers.SentMessageHandler
import com.example.chat.dialog.handlers.SentPhotoHandler
import com.example.chat.dialog.logic.NavigateToProductUseCase
import com.example.chat.dialog.models.MessageContext
import com.example.chat.dialog.models.ReceivedTextMessage
import com.example.chat.dialog.models.SentMessage
import com.example.chat.dialog.models.SentPhotoMessage
import com.example.chat.dialog.models.SentTextMessage
import com.example.chat.dialog.models.WarningBlock
import com.example.chat.dialog.presentation.ui.DialogActionsDialog
import com.example.core_navigation.cicerone.IziRouter
import com.example.gallerypicker.gallery.models.Photo
import com.example.global.datarepository.models.UserLastVisit
import com.example.global.delegates.lazySuspend
import com.example.global.extensions.getOrNull
import com.example.global.extensions.hideLinks
import com.example.logger.Logger
import com.example.result.ifSuccess

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.get
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

import ru.terrakok.cicerone.Screen

/**
 * Acts as the single implementation behind all six message handler interfaces, so list items call
 * back into this view model. besidaWrapper, roomId and router are internal so that helpers in the
 * same module can reach them.
 */
class DialogViewModel(
    internal val besidaWrapper: IBesidaWrapper,
    internal val roomId: String,
    internal val router: IziRouter,
    private val screenFetcher: ScreenFetcher,
    private val vibratorManager: VibratorManager,
    private val productDataRepository: ProductDataRepository,
    private val userDataRepository: AuthUserDataRepository,
) : BaseViewModel(), ReceivedPhotoHandler, SentPhotoHandler, ContextHandler, SentMessageHandler,
    ReceivedMessageHandler, ButtonHandler {

    /**
     * Supplies navigation targets by id. onProfileClicked uses getUserScreen, and the whole
     * fetcher is passed to NavigateToProductUseCase.
     */
    interface ScreenFetcher {
        fun getProductScreen(id: Int): Screen
        fun getOwnProductScreen(id: Int): Screen
        fun getUserScreen(id: Int): Screen
    }

    /**
     * 0 means no other participant is known yet. onRoomLoaded sets it, and onProfileClicked and
     * leaveComplaint both check it.
     */
    private var userId: Int = 0

    private val draftDataRepository: DraftDataRepository by inject()

    val tryToOpenLink = SingleLiveEvent<String>()

    val lastVisit: MutableLiveData<UserLastVisit> = MutableLiveData()

    internal val _userImageUrl: MutableLiveData<String> = MutableLiveData()
    val userImageUrl: LiveData<String> = _userImageUrl

    internal val _userName: MutableLiveData<String> = MutableLiveData()
    val userName: LiveData<String> = _userName

    val hasConnection: LiveData<Boolean> = besidaWrapper.hasConnection.asLiveData()

    /**
     * The room is requested once, on the first await. onRoomLoaded runs as a side effect before
     * any dependent deferred (messages, errors, ban flags) receives the model.
     */
    private val messagesModel: Deferred<Messages> by lazySuspend {
        besidaWrapper
            .getRoom(roomId)
            .also { onRoomLoaded(it) }
    }

    // Ids of messages whose links are opened only through the warning screen
    private val suspiciousMessageIds = mutableSetOf<Int>()

    val messages: Deferred<LiveData<List<Any>>> by lazySuspend {
        val model = messagesModel.await()
        // Seeded with the list current at the moment messages is first awaited, and then updated
        // on each emission.
        var prevLiveListElement = model.messagesLiveData.value

        Transformations.map(model.messagesLiveData) {
            // True when the emitted list equals the previous one. This includes a first emission
            // equal to the seed value. In that case a WarningBlock is added below.
            val isDifferent = prevLiveListElement == it
            prevLiveListElement = it

            // Product info is requested only when a user is logged in. A context message is
            // requested again on every emission for as long as its loadedInfo stays false.
            userDataRepository.user?.let { user ->
                it.forEach { message ->
                    if (message is MessageContext &&
                        !message.loadedInfo
                    ) {
                        loadDialogProductInfo(message, user.id)
                    }
                }
            }
            // An alert with hideLink points at another message by messageId. Only a matching
            // ReceivedTextMessage is changed, and its observable text field is rewritten in place.
            val hideList = it.filterIsInstance(AlertSchema::class.java).filter { it.hideLink }

            hideList.forEach { alert ->
                val relatedMsg = it.firstOrNull { msg -> msg.id == alert.messageId }
                if (relatedMsg is ReceivedTextMessage) {
                    relatedMsg.text.set(relatedMsg.text.get().orEmpty().hideLinks())
                }
            }

            // Time lines are inserted first, then suspicious alert ids are recorded, and buttons
            // are flattened last.
            var messages = unfoldButtons(
                addToSuspiciousMessages(
                    MessageHelper.addTimeLines(it, model.myLastReadMessageId)
                )
            )

            if (isDifferent) {
                // The WarningBlock is put at the head before the list is reversed, so it ends up
                // as the last element of the output.
                messages = listOf(WarningBlock(), *messages.toTypedArray())
            }
            return@map messages.reversed()
        }
    }

    private val errorsLiveData: Deferred<LiveData<Int>> by lazySuspend { messagesModel.await().errorLiveData }

    private val _showPhotoFromPath: SingleLiveEvent<String> = SingleLiveEvent()
    val showPhotoFromPath: LiveData<String>
        get() = _showPhotoFromPath

    private val _showPhotoFromUrl: SingleLiveEvent<String> = SingleLiveEvent()
    val showPhotoFromUrl: LiveData<String>
        get() = _showPhotoFromUrl

    private val _lastContext: MutableLiveData<ContextModel> = MutableLiveData()
    val lastContext: LiveData<ContextModel>
        get() = _lastContext

    /**
     * Starts as true and becomes false only in onRoomLoaded.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(true) }
    val loading: LiveData<Boolean> = _loading

    private val _setMessage = SingleLiveEvent<String>()
    val setMessage: LiveData<String> = _setMessage

    /**
     * Defaults to true, so onProfileClicked does nothing until the room reports otherwise.
     */
    private var isEvoChat: Boolean = true

    /**
     * Each flag is a switchMap over the same banState. The Skk variants also receive the room
     * model itself.
     */
    val banned: Deferred<LiveData<Boolean>> by lazySuspend {
        messagesModel.await().banState
            .switchMap(BannedStateCheck)
    }
    val bannedSkk: Deferred<LiveData<Boolean>> by lazySuspend {
        messagesModel.await().run {
            banState.switchMap(BannedSkkCheck(this))
        }
    }
    val deactivatedSkk: Deferred<LiveData<Boolean>> by lazySuspend {
        messagesModel.await().run {
            banState.switchMap(DeactivatedSkkCheck(this))
        }
    }

    /**
     * Injected lazily with the router, the screen fetcher and this view model as parameters.
     */
    private val navigateToProductUseCase: NavigateToProductUseCase by inject { parametersOf(router, screenFetcher, this) }

    init {
        // Runs on the Main dispatcher, so the error LiveData is observed from the main thread once
        // the room has loaded.
        launch(Dispatchers.Main) {
            errorsLiveData.await()
                .observe(ResourceMessageSender(this@DialogViewModel))
        }

        // Puts a saved draft for this room back into the input field through setMessage.
        draftDataRepository.getDraftFor(roomId)?.let {
            it.value?.let { it -> _setMessage.postValue(it) }
        }
    }

    private fun loadDialogProductInfo(message: MessageContext, userId: Int?) {
        launch {
            productDataRepository.getDialogProductInfo(productId = message.contextModel.id)
                .ifSuccess(
                    DialogProductInfoHandler(
                        message,
                        userId
                    )
                )
        }
    }

    /**
     * Uses postValue throughout because it runs in whichever coroutine first awaits the room. The
     * other participant is the first user id that differs from the current user's id, or any first
     * id when no user is logged in.
     */
    private fun onRoomLoaded(room: Messages) {
        _loading.postValue(false)
        isEvoChat = room.isEvoChat
        val id = userDataRepository.user?.id
        room.userIds.firstOrNull { it != id }?.let { userId ->
            this.userId = userId
            launch {
                userDataRepository.getUserNameAndPhoto(userId)
                    .ifSuccess(RoomLoadedUserHandler(this@DialogViewModel))
            }
        }
        _lastContext.postValue(room.lastContext)
    }

    fun setContext(it: ContextModel) {
        _lastContext.postValue(it)
    }

    /**
     * Returns null when getOrNull yields no model or when the ban state has no value yet.
     */
    fun getActionsData(): DialogActionsDialog.Companion.Data? = messagesModel
        .getOrNull()
        ?.let { model ->
            model.banState.value?.let { isBlacklisted ->
                DialogActionsDialog.Companion.Data(
                    isBlacklisted,
                    model.archived
                )
            }
        }

    override fun onCleared() {
        super.onCleared()
        // Leaves the room when the view model is cleared.
        besidaWrapper.leaveRoom(roomId)
    }

    override fun onReceivedPhotoClicked(imageUrl: String) {
        _showPhotoFromUrl.invoke(imageUrl)
    }

    override fun sendMessage(message: String) {
        // Empty or whitespace-only text is dropped without a call to the wrapper.
        if (message.isBlank()) return
        launch { besidaWrapper.sendMessage(roomId, message) }
    }

    override fun onLongClicked(message: SentTextMessage) {
        context.copyTextToClipboard(message.text)

        vibratorManager.clickVibration()
    }

    override fun onLongClicked(message: ReceivedTextMessage) {
        context.copyTextToClipboard(message.text.get().orEmpty())

        vibratorManager.clickVibration()
    }

    /**
     * @return true if the link was redirected to the warning screen
     */
    override fun onLinkClicked(url: String, messageId: Int): Boolean {
        // Links from messages flagged by a suspicious alert open the warning screen instead of the
        // browser. The return value is true only for that redirect.
        if (suspiciousMessageIds.contains(messageId)) {
            router.navigateTo(ChatLinkWarningScreen(url))
            return true
        } else {
            context.openInWebBrowser(url)
        }
        return false
    }

    override fun onLinkCopied(messageId: Int) {
        if (suspiciousMessageIds.contains(messageId)) {
            router.showDialog(ChatLinkWarningDialogScreen())
        }
    }

    override fun onSentPhotoClicked(photo: SentPhotoMessage) {
        // A non-blank local path is preferred over the remote imageUrl.
        if (photo.path.isNotBlank()) {
            _showPhotoFromPath.invoke(photo.path)
        } else {
            _showPhotoFromUrl.invoke(photo.imageUrl)
        }
    }

    override fun onTryAgainClicked(photo: SentPhotoMessage) {
        launch { besidaWrapper.sendPhoto(roomId, photo) }
    }

    override fun onButtonClicked(button: Button) {
        // An analytics event is sent only when the button has an event name. Null params become an
        // empty list of key/value pairs.
        button.analyticsEventName?.let { eventName ->
            analyticsEventReceiver.send(
                CustomEvent(
                    name = eventName,
                    params = button.analyticsEventParams
                        ?.map { it.key to it.value }
                        .orEmpty()
                )
            )
        }

        // The link is always emitted through tryToOpenLink, whether or not an event was sent.
        tryToOpenLink(button.url)
    }

    fun sendPhotos(photos: List<Photo>) {
        launch { photos.sendPhotoBatch(this@DialogViewModel) }
    }

    fun typing() {
        launch { besidaWrapper.sendTyping(roomId) }
    }

    fun setInputText(text: String) {
        // Saves the draft on every input change, and init restores it on the next launch of this
        // screen.
        draftDataRepository.addDraft(roomId, text)
    }

    private fun onProductClicked(id: Int) {
        navigateToProductUseCase.invoke(id, ::sendError)
    }

    fun onLastContextClicked() {
        lastContext.value?.id?.let { onProductClicked(it) }
    }

    /**
     * Opens the profile only outside evo chats and only once a participant id is known. In every
     * other case it returns Unit.
     */
    fun onProfileClicked() = if (!isEvoChat && userId != 0) router.navigateTo(
        screenFetcher.getUserScreen(
            userId
        )
    ) else Unit

    fun loadMore() {
        launch { besidaWrapper.loadMore(roomId) }
    }

    fun sendContext(productFullInfo: ProductFullInfo) {
        launch {
            // Waits 200 ms before sending the context card.
            delay(200)
            besidaWrapper.sendContext(
                ProductContext(
                    itemId = productFullInfo.id.toLong(),
                    price = productFullInfo.price,
                    currency = productFullInfo.currency,
                    title = productFullInfo.productHeader.name,
                    imageUrl = productFullInfo.productImageHeader.photos.firstOrNull().orEmpty(),
                    roomIdent = roomId,
                )
            )
        }
    }

    /**
     * Builds the same ProductContext as the ProductFullInfo overload, but takes the price, name
     * and image from a stored Product.
     */
    fun sendContext(product: Product) {
        launch {
            delay(200)
            besidaWrapper.sendContext(
                ProductContext(
                    itemId = product.id.toLong(),
                    price = product.clearPrice,
                    currency = product.currency,
                    title = product.name,
                    imageUrl = product.imageUrl,
                    roomIdent = roomId,
                )
            )
        }
    }

    fun markAsRead() {
        besidaWrapper.markAsReadLast(roomId)
    }

    override fun onContextClicked(contextModel: ContextModel) {
        onProductClicked(contextModel.id)
    }

    override fun onBuyClicked(contextModel: ContextModel) {
        launch {
            productDataRepository.getCheckoutInfo(productId = contextModel.id)
                .ifSuccess(BuyClickHandler(this@DialogViewModel))
                .handleErrors()
        }
    }

    fun ban() {
        launch { besidaWrapper.ban(roomId) }
    }

    fun archive() {
        launch { besidaWrapper.archive(roomId) }
    }

    fun makeActive() {
        // Does nothing when the room model is not yet available.
        val model = messagesModel.getOrNull() ?: return
        launch { makeActive(model) }
    }

    fun leaveComplaint() {
        // A complaint needs a known participant. productId stays null when there is no last
        // context.
        if (userId == 0) return
        get<FeedbackStarter>().start(
            router,
            ComplaintIds(
                userId = userId,
                productId = lastContext.value?.id,
                roomId = roomId
            ),
            listOf(ComplaintType.USER)
        )
    }

    internal suspend fun sendPhoto(path: String) {
        Logger.debug("SEND_PHOTOS", "PHOTO_SENDING: {path: $path}")
        besidaWrapper.sendPhoto(roomId, path)
    }

    override fun onResendClicked(message: SentMessage) {
        if (message is SentTextMessage) {
            // Only text messages are handled. An Error status resends the message, while
            // ErrorEditMessage puts the text back into the input and removes the failed message.
            // Any other status is ignored.
            when (message.status) {
                is SentMessage.Status.Error ->
                    launch { besidaWrapper.resendMessage(roomId, message) }

                is SentMessage.Status.ErrorEditMessage -> {
                    _setMessage.postValue(message.text)

                    launch { besidaWrapper.removeMessage(roomId, message) }
                }

                else -> Unit
            }
        }
    }

    /**
     * Adds the ids of alerts that pass SuspiciousAlertFilter. The set collapses duplicates and
     * never drops ids while the view model lives. The list is returned unchanged.
     */
    private fun addToSuspiciousMessages(messages: List<Any>): List<Any> {
        suspiciousMessageIds.addAll(
            messages
                .asSequence()
                .filterIsInstance<AlertSchema>()
                .filter(SuspiciousAlertFilter)
                .map(AlertMessageId)
                .toList()
        )
        return messages
    }

    /**
     * Puts each alert's buttons right after the alert. For example, [A, alert(b1, b2), C] becomes
     * [A, alert, b1, b2, C].
     */
    private fun unfoldButtons(messages: List<Any>): List<Any> {
        return buildList {
            for (message in messages) {
                add(message)

                if (message is AlertSchema) {
                    for (b in message.buttons) {
                        add(b)
                    }
                }
            }
        }
    }
}
