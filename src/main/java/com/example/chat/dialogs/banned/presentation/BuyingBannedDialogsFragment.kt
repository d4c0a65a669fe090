/*
 * Buying tab of the banned-dialogs pager, showing the buyer's banned rooms.
 */
package com.example.chat.dialogs.banned.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.example.chat.data.models.DialogList
import com.example.core_navigation.common.RouterProvider

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BuyingBannedDialogsFragment : BaseBannedDialogListFragment() {

    // The router comes from the grandparent fragment hosting the pager screen
    private val bannedDialogsViewModel: BannedDialogsViewModel by viewModel {
        // Both casts throw unless this fragment sits exactly two levels below a RouterProvider, as
        // it does inside the pager's child manager.
        parametersOf(((parentFragment as Fragment).parentFragment as RouterProvider).router)
    }

    /**
     * The Koin view model is owned by this fragment, so each tab gets its own instance.
     */
    override val dialogs: LiveData<DialogList> get() = bannedDialogsViewModel.buying
}
