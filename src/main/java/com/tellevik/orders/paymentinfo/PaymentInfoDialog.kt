/*
 * Shows a bottom sheet that compares the "by agreement" and safe payment options, worded for
 * either the seller or the buyer. The seller flag is set through getInstance. It is read in
 * onViewCreated to pick four texts and the LinkHelper page that the details button opens in a
 * WebDialog. onStart makes the bottom sheet container transparent so that only the layout's own
 * background shows.
 */
package com.tellevik.orders.paymentinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_web_view_api.LinkHelper
import com.example.global.web.WebDialog
import com.tellevik.orders.R
import org.koin.android.ext.android.getKoin

class PaymentInfoDialog : BaseBottomSheetDialogFragment(R.layout.dialog_payment_info) {

    private var forSeller: Boolean by FragmentArgumentDelegate()

    /**
     * The safe-call chain makes this do nothing when the dialog, its window or the
     * design_bottom_sheet container is absent.
     */
    override fun onStart() {
        super.onStart()
        (dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet))?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinkHelper is fetched from Koin on each click, not at creation. The WebDialog is added
        // to childFragmentManager under a fixed tag, so it belongs to this dialog.
        requireView().findViewById<View>(R.id.readDetails).onClick {
            val helper = getKoin().get<LinkHelper>()
            WebDialog.newInstance(
                if (forSeller) helper.iziPayInfoForSeller else helper.iziPayInfo
            ).show(childFragmentManager, "IZI_BUY_BLOCK")
        }
        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }
        // All four texts follow the same flag. With forSeller true the sheet shows the "agreement
        // with buyer" and sell-safe strings, and with false it shows their buyer-side
        // counterparts.
        requireView().findViewById<TextView>(R.id.nonSafePaymentTitle).setText(
            if (forSeller) R.string.by_agreement_with_buyer else R.string.by_agreement_with_seller
        )
        requireView().findViewById<TextView>(R.id.nonSafePaymentDesc).setText(
            if (forSeller) R.string.by_agreement_with_buyer_desc else R.string.by_agreement_with_seller_desc
        )
        requireView().findViewById<TextView>(R.id.safePaymentTitle).setText(
            if (forSeller) R.string.sell_safe else R.string.buy_safe
        )
        requireView().findViewById<TextView>(R.id.safePaymentDesc).setText(
            if (forSeller) R.string.sell_safe_desc else R.string.buy_safe_desc
        )
    }

    companion object {
        /**
         * This is the only place forSeller is assigned, so create the dialog through here and not
         * with the bare constructor.
         */
        fun getInstance(forSeller: Boolean): PaymentInfoDialog {
            return PaymentInfoDialog().apply {
                this.forSeller = forSeller
            }
        }
    }
}
