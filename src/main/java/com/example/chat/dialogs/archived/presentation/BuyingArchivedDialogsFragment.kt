/*
 * Buying archive tab, which feeds the inherited dialog list with the view model's buyer archived
 * rooms.
 */
package com.example.chat.dialogs.archived.presentation

import androidx.lifecycle.LiveData
import com.example.chat.data.models.DialogList
import com.example.core_navigation.common.RouterProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BuyingArchivedDialogsFragment : BaseArchivedDialogListFragment() {

    private val archivedDialogsViewModel by viewModel<ArchivedDialogsViewModel> {
        // The router comes from the grandparent fragment; the !! and the cast throw unless that
        // fragment exists and is a RouterProvider.
        parametersOf((parentFragment!!.parentFragment!! as RouterProvider).router)
    }

    override val dialogs: LiveData<DialogList> get() = archivedDialogsViewModel.buying

}
