/*
 * Bottom sheet explaining how buying orders work. The close view dismisses it, and the read-more
 * button opens a WebDialog with the LinkHelper's iziPayInfo link. The delivery block shows only
 * when the sheet is not for address delivery. Callers set that flag through getInstance.
 */
package com.tellevik.orders.buying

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
import org.koin.android.ext.android.get

class BuyingPopup: BaseBottomSheetDialogFragment(R.layout.dialog_buying_orders_info) {

    override fun onStart() {
        super.onStart()

        // Clear the bottom sheet container background so the layout's own background shows
        dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * The flag is kept by FragmentArgumentDelegate with a default of false, so a plain
     * BuyingPopup() with no getInstance call shows the delivery block.
     */
    private var isForAddressDelivery by FragmentArgumentDelegate(false)

    companion object {

        fun getInstance(isForAddressDelivery: Boolean): BuyingPopup {
            return BuyingPopup().also {
                it.isForAddressDelivery = isForAddressDelivery
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).onClick {
            dismiss()
        }

        view.findViewById<View>(R.id.readMore).onClick {
            // LinkHelper is taken from Koin on each click, not when the view is created.
            val linkHelper: LinkHelper = get()

            WebDialog.newInstance(linkHelper.iziPayInfo).show(childFragmentManager, "ORDERS_INFO")
        }

        view.findViewById<SimplePrimaryButton>(R.id.readMore).makeLight()

        // The flag is negated: for address delivery (true) the block gets setVisibility(false).
        view.findViewById<View>(R.id.deliveryBlock).setVisibility(!isForAddressDelivery)
    }
}
