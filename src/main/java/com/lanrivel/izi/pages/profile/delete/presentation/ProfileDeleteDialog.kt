/*
 * Bottom-sheet dialog that asks the user to confirm deleting their profile. Close and Cancel only
 * dismiss the sheet. Delete passes the parent fragment's router to
 * DeleteProfileViewModel.deleteProfile, and the dialog closes itself when the view model's dismiss
 * event carries true.
 */
package com.lanrivel.izi.pages.profile.delete.presentation

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.profile.delete.DeleteProfileViewModel
import com.example.views.SimplePrimaryButton
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileDeleteDialog : BaseBottomSheetDialogFragment(R.layout.dialog_delete_profile) {

    private val viewModel by lazy { getViewModel<DeleteProfileViewModel>() }

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view?.findViewById<View>(R.id.close)!!.onClick {
            dismiss()
        }

        view?.findViewById<View>(R.id.cancel)!!.onClick {
            dismiss()
        }

        // Red text marks Delete as the destructive choice.
        view?.findViewById<SimplePrimaryButton>(R.id.delete)!!.setTextColor(Colors.RED)

        view?.findViewById<View>(R.id.delete)!!.onClick {
            // If the parent fragment is not a BaseFragment, the click returns early and no
            // deletion starts.
            viewModel.deleteProfile(
                (parentFragment as? BaseFragment)?.iziRouter
                    ?: return@onClick
            )
        }

        viewModel.dismiss.observe {
            if (it)
                dismiss()
        }
    }
}
