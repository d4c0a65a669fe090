/*
 * Shows the view model's selling list through the base list fragment and routes the add-product
 * button and pull-to-refresh to the view model. Each new list ends the refresh view's refreshing
 * state.
 */
package com.example.chat.dialogs.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.example.chat.R
import com.example.chat.data.models.DialogList
import com.example.chat.dialogs.models.Dialog
import com.example.views.IziRefreshView
import com.lanrivel.core_ui_ext.onClick

/**
 * The conversations about the user's own products; with none yet, it offers to add a product.
 */
class SellingMessagesListFragment : DialogListFragment(R.layout.fragment_selling) {

    /**
     * A getter, so viewModel.selling is read on every access rather than captured once.
     */
    override val dialogs: LiveData<DialogList> get() = viewModel.selling

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.addProduct).onClick {
            viewModel.onAddProductClicked()
        }
        requireView().findViewById<IziRefreshView>(R.id.refreshView).setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onNewDialogs(dialogs: List<Dialog>) {
        super.onNewDialogs(dialogs)
        // Runs after the base class handles the list, so any delivered list, including the one
        // that answers a pull, stops the refresh view.
        requireView().findViewById<IziRefreshView>(R.id.refreshView).stop()
    }
}
