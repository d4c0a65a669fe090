/*
 * Bottom sheet shown after a search subscription is created, offering close or a jump to
 * favorites. getInstance sets both arguments through FragmentArgumentDelegate. The showAll path
 * signals MainViewModel to open favorites, then selects the FavoritesFragment search tab, then
 * dismisses.
 */
package com.lanrivel.izi.pages.catalog.favorite.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.favorites.presentation.ui.FavoritesFragment
import com.lanrivel.izi.pages.main.presentation.MainViewModel

class SubscriptionCreatedDialog : BaseBottomSheetDialogFragment(R.layout.dialog_search_subsribed) {

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    private var subscriptionId: Int by FragmentArgumentDelegate()
    private var dataId: String by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeEdge2Edge(view.findViewById<LinearLayout>(R.id.offerContainer))
        val close = requireView().findViewById<View>(R.id.close)
        close.onClick {
            dismiss()
        }
        val showAll = requireView().findViewById<View>(R.id.showAll)
        showAll.onClick {
            // postValue hands the value to observers asynchronously on the main thread, so the
            // page switch happens after this click handler returns.
            MainViewModel.openFavPage.postValue(true)
            // Sets the tab flag in a coroutine tied to this dialog's lifecycle, run once it is at
            // least CREATED.
            lifecycleScope.launchWhenCreated {
                FavoritesFragment.showSearchTab.value = true
            }
            dismiss()
        }
    }

    companion object {
        /**
         * Assigns the arguments after construction through the delegated properties rather than
         * through a constructor.
         */
        fun getInstance(subscriptionId: Int, dataId: String): SubscriptionCreatedDialog {
            val fragment = SubscriptionCreatedDialog()
            fragment.subscriptionId = subscriptionId
            fragment.dataId = dataId
            return fragment
        }
    }
}
