/*
 * Shows the rating bottom sheet from dialog_rating. The close and confirm views both just dismiss
 * it, so confirming stores nothing.
 */
package com.lanrivel.feature_reviews_impl.presentation

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_reviews_impl.R

class DialogRating: ExpandedBottomSheetDialogFragment(layoutId = R.layout.dialog_rating) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up after super.onViewCreated, once requireView() can return the
        // inflated layout.
        val close: View = requireView().findViewById(R.id.close)
        close.onClick { dismiss() }

        val confirm: View = requireView().findViewById(R.id.confirm)
        confirm.onClick { dismiss() }

    }

}
