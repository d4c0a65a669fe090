/*
 * View model holding the buyer and company archived room streams from the wrapper; each getter
 * reads the wrapper again on every access instead of keeping a reference.
 */
package com.example.chat.dialogs.archived.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter

class ArchivedDialogsViewModel(
    private val router: IziRouter,
    private val besidaWrapper: IBesidaWrapper,
    private val addProduct: () -> Unit,
    private val toMain: () -> Unit,
) : BaseViewModel() {
    val buying get() = besidaWrapper.buyerArchivedRooms
    val selling get() = besidaWrapper.companyArchivedRooms

}
