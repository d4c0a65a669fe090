/*
 * Connects the feed's category strip to the activity's SearchContainerSwitcher and to
 * HomeFeedViewModel.
 */
package com.lanrivel.izi.pages.homefeed.presentation.handlers

import com.lanrivel.core_components.interfaces.SearchContainerSwitcher
import com.lanrivel.izi.pages.homefeed.presentation.HomeFeedViewModel

/**
 * A category tap goes to the activity first (it may show the category elsewhere); only when it
 * declines does the feed open the category's catalog.
 */
class ViewModelCategoryHandler(
    private val switcher: SearchContainerSwitcher,
    private val viewModel: HomeFeedViewModel,
) : CategoryHandler {
    override fun onCategoryClicked(id: Int) {
        // setCategory returning true means the switcher took the id, so the view model is not
        // called; false falls through to onCategoryClicked with the same id.
        if (!switcher.setCategory(id)) viewModel.onCategoryClicked(id)
    }

    override fun onShowAllClicked() {
        viewModel.onShowAllCategoriesClicked()
    }
}
