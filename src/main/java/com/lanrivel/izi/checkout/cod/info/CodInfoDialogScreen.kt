/*
 * Navigation screen and the bottom sheet it opens to explain cash on delivery. The screen keeps
 * the two flags and passes them to CodInfoDialog.newInstance, which stores them as fragment
 * arguments. onViewCreated then picks the title from withPrepayment alone and the body from both
 * flags.
 */
package com.lanrivel.izi.checkout.cod.info

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.lanrivel.izi.checkout.R

/**
 * How cash on delivery works for the buyer or the seller, with or without a prepayment.
 */
class CodInfoDialogScreen(
    private val withPrepayment: Boolean,
    private val forSeller: Boolean
) : AndroidXAppDialogScreen() {
    /**
     * Builds a new dialog each time the router asks for it.
     */
    override fun getFragment(): DialogFragment = CodInfoDialog.newInstance(withPrepayment, forSeller)
}

class CodInfoDialog : BaseBottomSheetDialogFragment(R.layout.dialog_cod_info) {

    private var withPrepayment by FragmentArgumentDelegate<Boolean>()
    private var forSeller by FragmentArgumentDelegate<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title ignores forSeller, so buyer and seller see the same title.
        view.findViewById<TextView>(R.id.title).setText(
            if (withPrepayment) R.string.cod_info_title_prepayment else R.string.cod_info_title
        )
        // The combined case is checked first. Example: withPrepayment true and forSeller false
        // skip the first branch and show cod_info_buyer_prepayment; both false show
        // cod_info_buyer.
        view.findViewById<TextView>(R.id.body).setText(
            when {
                withPrepayment && forSeller -> R.string.cod_info_seller_prepayment
                withPrepayment -> R.string.cod_info_buyer_prepayment
                forSeller -> R.string.cod_info_seller
                else -> R.string.cod_info_buyer
            }
        )
        view.findViewById<View>(R.id.close).onClick { dismiss() }
    }

    companion object {
        /**
         * Use this instead of the bare constructor so that both flags are set before the view is
         * built.
         */
        fun newInstance(withPrepayment: Boolean, forSeller: Boolean) = CodInfoDialog().apply {
            this.withPrepayment = withPrepayment
            this.forSeller = forSeller
        }
    }
}
