/*
 * A confirm or cancel alert built from string resources. The positive button stores the adult flag
 * in preferences taken from Koin, then asks the parent fragment's router to open the product. The
 * ids travel through the fragment argument delegate, set in newInstance before the dialog is
 * created.
 */
package com.lanrivel.izi.global.adult

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.preferenceapi.PreferencesDataRepository
import org.koin.android.ext.android.get

/**
 * Asks whether the user is of age before an adult product opens. Confirming is remembered, and
 * the product (productId) opens through the router of the screen that asked; categoryId is the
 * product's category.
 */
class AdultDialog : DialogFragment() {

    private var productId: Int by FragmentArgumentDelegate()
    private var categoryId: Int by FragmentArgumentDelegate()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.adult_title)
            .setMessage(R.string.adult_message)
            .setPositiveButton(R.string.adult_confirm) { _, _ ->
                get<PreferencesDataRepository>().isAdult = true
                (parentFragment as? BaseFragment)?.getIziRouter()?.navigateTo(HomeScreens.Product(productId))
            }
            .setNegativeButton(R.string.adult_cancel, null)
            .create()

    companion object {
        // Sets both values right after construction, before the dialog can read them.
        fun newInstance(productId: Int, categoryId: Int) = AdultDialog().apply {
            this.productId = productId
            this.categoryId = categoryId
        }
    }
}
