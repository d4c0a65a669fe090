/*
 * Shows a bottom sheet with information about selling orders. getInstance stores the
 * address-delivery flag through an argument delegate. onViewCreated wires the close and read-more
 * actions, styles the read-more button and hides the delivery block for address delivery. onStart
 * makes the sheet container's background transparent.
 */
package com.tellevik.orders.selling

import android.os.Bundle
import android.view.View

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_web_view_api.LinkHelper
import com.example.global.web.WebDialog
import com.example.views.SimplePrimaryButton
import com.tellevik.orders.R

import org.koin.android.ext.android.getKoin

class SellingPopup: BaseBottomSheetDialogFragment(R.layout.dialog_selling_orders_info) {

    companion object{

        /**
         * Use this instead of the bare constructor, since only this path sets the flag.
         */
        fun getInstance(isForAddressDelivery: Boolean) =
            SellingPopup().apply { this.isForAddressDelivery = isForAddressDelivery }
    }

    private var isForAddressDelivery by FragmentArgumentDelegate<Boolean>()

    override fun onStart() {
        super.onStart()

        // Runs in onStart, when the dialog and its window exist; the safe calls skip the step if
        // any piece is missing.
        dialog?.window?.decorView
            ?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.close)
            .onClick { dismiss() }

        requireView().findViewById<View>(R.id.readMore)
            .onClick {
                // Opens the pay info link from LinkHelper in a web dialog, shown on the child
                // fragment manager under the ORDERS_INFO tag.
                val iziPayWebView = WebDialog.newInstance(getKoin().rootScope.get<LinkHelper>().iziPayInfo)
                iziPayWebView.show(childFragmentManager, "ORDERS_INFO")
            }

        requireView().findViewById<SimplePrimaryButton>(R.id.readMore)
            .makeLight()

        // The delivery block stays visible only when the popup is not for address delivery.
        requireView().findViewById<View>(R.id.deliveryBlock)
            .setVisibility(!isForAddressDelivery)
    }
}
