/*
 * Bottom sheet that offers to continue the last product draft or start a new one. It shows the
 * first photo of the draft held in AddProductDataRepository. Both buttons end in showAdding, which
 * opens the adding flow through AddProductDialogHelper and then dismisses this sheet. Starting new
 * clears the repository first.
 */
package com.lanrivel.izi.pages.addproduct.continiue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope

import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setImageUrl
import com.lanrivel.izi.R
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.pages.main.presentation.ui.AddProductDialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.android.synthetic.main.dialog_continiue_product_adding.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class ContinueProductAddingDialog : BottomSheetDialogFragment() {

    internal val addProductDataRepository: AddProductDataRepository by inject()
    private val addProductDialogHelper: AddProductDialogHelper by inject()

    override fun onStart() {
        super.onStart()

        // Making the sheet container transparent lets the inflated layout's own background show;
        // each safe call skips this quietly if the dialog, window or view is absent.
        dialog?.window
            ?.decorView
            ?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_continiue_product_adding,container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no photos, firstOrNull gives null and the icon keeps whatever the layout sets.
        addProductDataRepository.last.addPhotoBlock.photos.firstOrNull()?.uri?.let { uri ->
            continueIcon.setImageUrl(uri, radius = 2.dp)
        }

        continueAdding.onClick {
            showAdding()
        }
        createNew.onClick {
            // The clear runs in a background coroutine, and showAdding runs once it has finished
            // and this sheet is started.
            val clearing = GlobalScope.launch { addProductDataRepository.clear() }
            lifecycleScope.launchWhenStarted {
                clearing.join()
                showAdding()
            }
        }
    }

    private fun showAdding() {
        // If the fragment is no longer attached to an activity, this returns without opening the
        // flow or dismissing.
        val manager = activity?.supportFragmentManager ?: return
        addProductDialogHelper.showAdding(manager)
        dismiss()
    }

}
