/*
 * Shows the buying dialogs from the view model's buying LiveData inside fragment_buying. Pulling
 * to refresh calls refresh on the view model, and every list delivered to onNewDialogs stops the
 * refresh indicator.
 */
package com.example.chat.dialogs.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.lanrivel.core_ui_ext.onClick
import com.example.chat.R
import com.example.chat.data.models.DialogList
import com.example.chat.dialogs.models.Dialog
import com.example.views.IziRefreshView

class BuyingMessagesListFragment : DialogListFragment(R.layout.fragment_buying) {

    /**
     * A getter, not a stored value, so the view model is read each time dialogs is accessed.
     */
    override val dialogs: LiveData<DialogList> get() = viewModel.buying

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.toHome).onClick {
            viewModel.onToMainClicked()
        }
        requireView().findViewById<IziRefreshView>(R.id.refreshView).setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onNewDialogs(dialogs: List<Dialog>) {
        super.onNewDialogs(dialogs)
        requireView().findViewById<IziRefreshView>(R.id.refreshView).stop()

    }
}
