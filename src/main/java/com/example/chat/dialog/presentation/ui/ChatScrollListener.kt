/*
 * Connects the chat list's endless-scroll paging to the fragment's view model. Whenever the base
 * listener calls onLoadMore, this class logs a debug line and asks the view model for the next
 * batch.
 */
package com.example.chat.dialog.presentation.ui

import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.example.global.EndlessRecyclerViewScrollListener
import com.example.logger.Logger

class ChatScrollListener(
    private val fragment: DialogFragment,
    private val linearLayoutManager: SafeLinearLayoutManager,
    direction: EndlessRecyclerViewScrollListener.LoadOnScrollDirection
) : EndlessRecyclerViewScrollListener(linearLayoutManager, direction) {

    /**
     * The page and totalItemsCount arguments are not used, because loadMore takes no arguments.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        Logger.debug("CHAT_RECYCLER_VIEW", "SCROLLED_TO_TOP")
        fragment.viewModel.loadMore()
    }

}
