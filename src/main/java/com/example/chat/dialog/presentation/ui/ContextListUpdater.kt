/*
 * Takes each new list of chat items and hands it, with the adapter and layout manager, to the
 * fragment for display. It then marks the dialog as read.
 */
package com.example.chat.dialog.presentation.ui

import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter

internal class ContextListUpdater(
    private val fragment: DialogFragment,
    private val adapter: MultiTypedDataBindingAdapter<Any>,
    private val manager: SafeLinearLayoutManager
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        fragment.manageNewList(adapter, manager, list)
        // This runs after manageNewList, so read marking follows every list update, including an
        // empty list.
        fragment.viewModel.markAsRead()
    }

}
