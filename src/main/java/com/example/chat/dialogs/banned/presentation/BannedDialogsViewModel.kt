/*
 * Exposes the banned chat lists for buyers and sellers, passing through the LiveData held by the
 * wrapper.
 */
package com.example.chat.dialogs.banned.presentation

import androidx.lifecycle.LiveData

import com.lanrivel.core_components.base.BaseViewModel
import com.example.chat.data.models.DialogList
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter

class BannedDialogsViewModel(
    private val router: IziRouter,
    private val besidaWrapper: IBesidaWrapper,
    private val addProduct: () -> Unit,
    private val toMain: () -> Unit
): BaseViewModel() {

    /**
     * A getter rather than a stored value, so each read returns whatever the wrapper currently
     * holds.
     */
    val buying: LiveData<DialogList> get() = besidaWrapper.buyerBannedRooms
    val selling: LiveData<DialogList> get() = besidaWrapper.companyBannedRooms

}
