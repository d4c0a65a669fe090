/*
 * A bottom-sheet onboarding dialog for the balance feature. Its close and good buttons both just
 * dismiss it, with no result or stored state.
 */
package com.lanrivel.izi.feature_ballance_impl.onboarding

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.feature_ballance_impl.R

internal class BalanceOnBoardingDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_balance_on_boarding) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }

        requireView().findViewById<View>(R.id.good).onClick {
            dismiss()
        }
    }

}
