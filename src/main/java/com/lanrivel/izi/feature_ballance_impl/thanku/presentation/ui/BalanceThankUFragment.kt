/*
 * Shows a thank-you screen whose title carries the amount given to newInstance, followed by the
 * hryvnia sign, while both the close and good buttons leave it through iziRouter.exit().
 */
package com.lanrivel.izi.feature_ballance_impl.thanku.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.feature_ballance_impl.R

class BalanceThankUFragment : BaseFragment(R.layout.fragment_balance_thank_u) {
    override val needBottomBar = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.close).onClick {
            iziRouter.exit()
        }
        requireView().findViewById<View>(R.id.good).onClick {
            iziRouter.exit()
        }
        // A null context gives null here, which leaves the title empty.
        requireView().findViewById<TextView>(R.id.title).text =
            context?.getString(R.string.balance_thank_u_title, "$amount \u20B4")
    }

    /**
     * newInstance sets this and onViewCreated reads it, so for "150" the title is filled with "150
     * ₴".
     */
    private var amount: String by FragmentArgumentDelegate()

    companion object {
        fun newInstance(amount: String): BalanceThankUFragment {
            val fragment = BalanceThankUFragment()
            fragment.amount = amount
            return fragment
        }
    }

}
