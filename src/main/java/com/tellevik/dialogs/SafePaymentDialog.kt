/*
 * Bottom sheet explaining safe payment in a buyer or seller form, chosen by the forSeller flag.
 * getInstance creates the dialog and sets the flag, and onViewCreated reads it later to pick the
 * read-more link and, for sellers, to swap the layout's texts and illustrations. Both close
 * controls dismiss the sheet.
 */
package com.tellevik.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_web_view_api.LinkHelper
import com.example.global.web.WebDialog
import com.tellevik.izipaycommon.R
import org.koin.android.ext.android.get

class SafePaymentDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_safe_payment) {

    /**
     * Set by getInstance before the sheet is shown; read by onViewCreated and by the read-more
     * click.
     */
    private var forSeller: Boolean by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).onClick { dismiss() }
        view.findViewById<View>(R.id.closeButton).onClick { dismiss() }
        // Resolves LinkHelper through Koin on each click and opens either the seller link or the
        // general link in a WebDialog hosted by this sheet's child fragment manager.
        view.findViewById<View>(R.id.readMore).onClick {
            WebDialog.newInstance(
                get<LinkHelper>().let { if (forSeller) it.iziPayInfoForSeller else it.iziPayInfo }
            ).show(childFragmentManager, "IZI_PAY")
        }

        // Without the flag, the layout's own texts and images stay as they are.
        if (forSeller) setForSeller()
    }

    // Switches texts and illustrations to the seller variant.
    private fun setForSeller() {
        // Called only from onViewCreated, so the view and context are already present when these
        // forced unwraps run.
        view?.findViewById<TextView>(R.id.title)!!.setText(R.string.safe_payment_dialog_title_seller)

        view?.findViewById<TextView>(R.id.subTitle1)!!.setText(R.string.safe_payment_dialog_subtitle_1_seller)
        view?.findViewById<TextView>(R.id.subTitle1Desc)!!.setText(R.string.safe_payment_dialog_subtitle_1_desc_seller)

        view?.findViewById<TextView>(R.id.subTitle2)!!.setText(R.string.safe_payment_dialog_subtitle_2_seller)
        view?.findViewById<TextView>(R.id.subTitle2Desc)!!.setText(R.string.safe_payment_dialog_subtitle_2_desc_seller)

        view?.findViewById<TextView>(R.id.subTitle3)!!.setText(R.string.safe_payment_dialog_subtitle_3_seller)
        view?.findViewById<TextView>(R.id.subTitle3Desc)!!.setText(R.string.safe_payment_dialog_subtitle_3_desc_seller)

        view?.findViewById<ImageView>(R.id.subIcon1)!!.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_ill_electromika))
        view?.findViewById<ImageView>(R.id.subIcon2)!!.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ill_get_pack))
        view?.findViewById<ImageView>(R.id.subIcon3)!!.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ill_card))
    }

    companion object {
        /**
         * Use this rather than the constructor so that the flag is set.
         */
        fun getInstance(forSeller: Boolean): SafePaymentDialog {
            val dialog = SafePaymentDialog()
            dialog.forSeller = forSeller
            return dialog
        }
    }

}
