/*
 * show checks the repository's saved flag and chooses between the continue dialog and the form.
 * showAdding guards against duplicates through the fragment tag, sends the start-adding analytics
 * event, and then shows the form.
 */
package com.lanrivel.izi.pages.main.presentation.ui

import androidx.fragment.app.FragmentManager
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.ItemStartAdded
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.pages.addproduct.continiue.ContinueProductAddingDialog
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog

/**
 * Fragment tags. showAdding looks up ADD_PRODUCT_TAG to find a form that is already open.
 */
private const val ADD_PRODUCT_TAG = "ADD_PRODUCT"
private const val CONTINUE_TAG = "CONTINUE_PRODUCT_ADDING"

/**
 * Opens the add-product form from the centre "+" button: a form left unfinished is offered to be
 * continued first.
 */
class AddProductDialogHelper(
    private val addProductDataRepository: AddProductDataRepository,
    private val authUserDataRepository: AuthUserDataRepository,
    private val analyticsEventReceiver: AnalyticsEventReceiver,
) {

    fun show(manager: FragmentManager) {
        // A saved form opens only the continue dialog; this call does not open the form itself.
        if (addProductDataRepository.saved) {
            ContinueProductAddingDialog().show(manager, CONTINUE_TAG)
        } else {
            showAdding(manager)
        }
    }

    /**
     * Opens the form directly and skips the saved-form check that show makes.
     */
    fun showAdding(manager: FragmentManager) {
        // When a fragment with this tag is already attached, for example after a quick second tap,
        // nothing is sent and nothing is shown.
        if (manager.findFragmentByTag(ADD_PRODUCT_TAG) != null) return
        // A guest is reported with the user id 0.
        analyticsEventReceiver.send(ItemStartAdded(authUserDataRepository.user?.id ?: 0))
        AddProductDialog.getInstance().show(manager, ADD_PRODUCT_TAG)
    }
}
