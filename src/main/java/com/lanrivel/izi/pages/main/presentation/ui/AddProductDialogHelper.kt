package com.lanrivel.izi.pages.main.presentation.ui

import androidx.fragment.app.FragmentManager
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ItemStartAdded
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.pages.addproduct.continiue.ContinueProductAddingDialog

/**
 * Opens product adding from the centre button and from links: a saved draft is offered first, to
 * continue or to start over.
 */
class AddProductDialogHelper(
    private val addProductDataRepository: AddProductDataRepository,
    private val authUserDataRepository: AuthUserDataRepository,
    private val analyticsEventReceiver: AnalyticsEventReceiver,
) {
    fun show(fm: FragmentManager) {
        if (addProductDataRepository.saved) {
            ContinueProductAddingDialog().show(fm, CONTINUE_TAG)
        } else {
            showAdding(fm)
        }
    }

    fun showAdding(fm: FragmentManager) {
        analyticsEventReceiver.send(ItemStartAdded(authUserDataRepository.user?.id ?: 0))
        // Waits for AddProductDialog (part 6): AddProductDialog().show(fm, ADD_TAG)
    }

    private companion object {
        const val CONTINUE_TAG = "ContinueProductAddingDialog"
        const val ADD_TAG = "AddProductDialog"
    }
}
