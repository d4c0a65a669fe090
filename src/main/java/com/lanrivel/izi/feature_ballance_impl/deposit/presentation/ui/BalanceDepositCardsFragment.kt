/*
 * Shows the saved cards for a deposit and lets the user pay with the chosen card. It borrows the
 * card view model from its parent BalanceDepositFragment and binds that model's streams to the
 * list and the deposit button. It passes success, loading, invoice id and 3-D Secure events back
 * to the parent, which drives the rest of the flow. Card taps go to the view model, and the
 * select-another-card item asks the parent to switch to paying with another card.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithCardsViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithCards
import com.tellevik.cards.cu.CardCU
import com.tellevik.cards.cu.SelectAnotherCardCU
import com.tellevik.cards.handlers.SelectAnotherCardHandler
import kotlinx.android.synthetic.main.fragment_deposit_balance_cards.*

class BalanceDepositCardsFragment : BaseFragment(R.layout.fragment_deposit_balance_cards) {
    companion object {

        /**
         * Sets the card data through the argument delegate, so onViewCreated can read it.
         */
        fun newInstance(data: DepositBalanceWithCards) =
            BalanceDepositCardsFragment().apply {
                this.data = data
            }
    }

    private var data: DepositBalanceWithCards by FragmentArgumentDelegate()

    // The parent is read only on first use. The hard cast throws if the parent is not
    // BalanceDepositFragment, while the safe casts below simply skip the call.
    private val viewModel: BalanceDepositWithCardsViewModel by lazy {
        (parentFragment as BalanceDepositFragment).viewModelWithCards
    }

    override var statusBarColor by ParentStatusBarDelegate()

    @SuppressWarnings("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CompositeBuilder.build(
            CardCU(
                cardHandler = viewModel
            ),
            SelectAnotherCardCU(
                object : SelectAnotherCardHandler {
                    override fun onSelectAnotherCardClicked() {
                        (parentFragment as? BalanceDepositFragment)?.onPayWithAnotherCardClicked()
                    }
                }
            )
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SafeLinearLayoutManager(context)

        observe(viewModel.pageData) {
            adapter.items = it
        }
        observe(viewModel.depositButtonEnabled) {
            depositButton.isEnabled = it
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

        // For example, an amount of "250" is shown as "250 ₴", with the hryvnia sign added after a
        // space.
        val amount = data.depositAmount + " \u20b4"

        depositAmount.text = amount
        depositButton.setText(context?.getString(R.string.deposit_, amount))

        // The view model starts the payment, and its results come back through the observers
        // above.
        depositButton.onClick { viewModel.onPayClicked() }
    }
}
