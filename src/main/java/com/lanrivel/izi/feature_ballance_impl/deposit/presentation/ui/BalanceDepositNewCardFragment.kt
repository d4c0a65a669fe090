/*
 * Shows the deposit form for paying with a newly entered bank card, placed inside a parent
 * BalanceDepositFragment. It reads the deposit data set by newInstance, shows the amount, and
 * enables the pay button only while the card view reports valid input. On click it passes the card
 * to a view model owned by the parent. It then forwards the view model's success, loading, invoice
 * id and 3-D Secure outputs back to that parent.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithNewCardViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithNewCard
import com.example.views.SimplePrimaryButton
import com.tellevik.BankCardView

internal class BalanceDepositNewCardFragment : BaseFragment(R.layout.fragment_deposit_balance_new_card) {

    companion object {

        fun newInstance(
            data: DepositBalanceWithNewCard
        ): BalanceDepositNewCardFragment {
            // Sets data before the fragment is attached, because onViewCreated reads it at once.
            return BalanceDepositNewCardFragment().also { it.data = data }
        }

    }

    private var data by FragmentArgumentDelegate<DepositBalanceWithNewCard>()

    override var statusBarColor by ParentStatusBarDelegate()

    /**
     * Being lazy, the cast runs on first use, at the first observe call. A direct cast throws if
     * the parent is not BalanceDepositFragment.
     */
    private val viewModel: BalanceDepositWithNewCardViewModel by lazy {
        (parentFragment as BalanceDepositFragment).viewModelWithNewCard
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, a depositAmount of 150 gives "150 ₴". The same string is used for both the
        // label and the button text.
        val depositAmountString = "${data.depositAmount} ₴"

        requireView().findViewById<TextView>(R.id.depositAmount).text = depositAmountString

        requireView().findViewById<SimplePrimaryButton>(R.id.depositButton).text =
            context?.getString(R.string.deposit_, depositAmountString)

        // The button's enabled state follows every validity change reported by the card view, so a
        // pay click only goes out with a card the view accepts.
        requireView().findViewById<BankCardView>(R.id.cardView).cardStateListener = { valid ->
            requireView().findViewById<SimplePrimaryButton>(R.id.depositButton).isEnabled = valid
        }

        requireView().findViewById<View>(R.id.depositButton).onClick {
            viewModel.onPayClicked(requireView().findViewById<BankCardView>(R.id.cardView).card)
        }

        observe(viewModel.onSuccess) {
            (parentFragment as? BalanceDepositFragment)?.onDepositFinished()
        }

        observe(viewModel.loading) {
            (parentFragment as? BalanceDepositFragment)?.setLoading(it)
        }

        observe(viewModel.invoiceId) {
            (parentFragment as? BalanceDepositFragment)?.setInvoiceId(it)
        }

        observe(viewModel.show3dSecure) {
            (parentFragment as? BalanceDepositFragment)?.show3DSecure(it)
        }

        // Runs last, once all listeners and observers are in place.
        requireView().findViewById<BankCardView>(R.id.cardView).requestCardFocus()
    }
}
