/*
 * Bottom sheet dialog that shows the free delivery layout; the close icon and the close button
 * both just dismiss it, and no other controls are wired.
 */
package com.tellevik.dialogs

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.tellevik.izipaycommon.R

class FreeDeliveryDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_free_delivery) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).onClick { dismiss() }
        view.findViewById<View>(R.id.closeButton).onClick { dismiss() }

    }

}
