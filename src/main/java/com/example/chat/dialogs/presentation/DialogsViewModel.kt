/*
 * Passes the chat wrapper's room lists, unread counts and connection state to the chat tab, and
 * turns the tab's clicks into router moves or calls to the two callbacks it was given. The list
 * and count properties are getters, so each read goes back to the wrapper. hasConnection, by
 * contrast, is built once from the wrapper's flow when the view model is constructed.
 */
package com.example.chat.dialogs.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.example.chat.data.models.DialogList
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.chat.dialog.DialogScreen
import com.example.chat.dialog.models.DialogScreenData
import com.example.chat.dialogs.archived.ArchivedDialogsScreen
import com.example.chat.dialogs.banned.BannedDialogsScreen
import com.example.chat.dialogs.handlers.DialogHandler
import com.example.chat.dialogs.models.Dialog
import com.example.core_navigation.cicerone.IziRouter
import com.lanrivel.core_components.base.BaseViewModel

/**
 * The chat tab: the active conversations as buyer and as seller, their unread counts and the
 * connection state, from the chat wrapper; a conversation opens on the tab's router.
 */
class DialogsViewModel(
    private val router: IziRouter,
    private val besidaWrapper: IBesidaWrapper,
    private val showAddProductDialog: () -> Unit,
    private val openMainPage: () -> Unit,
) : BaseViewModel(), DialogHandler {

    val buying: LiveData<DialogList> get() = besidaWrapper.buyerActiveRooms
    val selling: LiveData<DialogList> get() = besidaWrapper.companyActiveRooms
    val buyingUnread: LiveData<Int> get() = besidaWrapper.buyerUnread
    val sellingUnread: LiveData<Int> get() = besidaWrapper.companyUnread

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val hasConnection: LiveData<Boolean> = besidaWrapper.hasConnection.asLiveData()

    /** Shown while the chat server can't be reached. */
    val chatError: LiveData<Boolean> = hasConnection.map { !it }

    /**
     * Only roomId goes to the screen; the other fields of dialog are not passed on.
     */
    override fun onDialogClicked(dialog: Dialog) = router.navigateTo(DialogScreen(DialogScreenData(dialog.roomId)))

    fun onToMainClicked() = openMainPage()

    fun onAddProductClicked() = showAddProductDialog()

    /** Asks the chat server for every list again. */
    fun refresh() = besidaWrapper.subscribe()

    fun onArchivedClicked() = router.navigateTo(ArchivedDialogsScreen())

    fun onBannedClicked() = router.navigateTo(BannedDialogsScreen())
}
