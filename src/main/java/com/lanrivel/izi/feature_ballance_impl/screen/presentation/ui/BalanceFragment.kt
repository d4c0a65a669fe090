/*
 * Shows the balance screen as a RecyclerView whose rows come from `BalanceViewModel.pageData`.
 * Once the view exists, `initList` builds one composite adapter from a unit for each row model
 * that `BalancePageModel.list` can contain. It then subscribes to `pageData`, and each emission
 * replaces the adapter's items with a freshly built list. The view model receives the parent
 * fragment's router and acts as the handler for the interactive units.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui

import android.os.Bundle
import android.view.View

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.card.CardBottomCU
import com.lanrivel.core_components.components.card.CardTopCU
import com.lanrivel.core_components.components.margins.Margin
import com.lanrivel.core_components.components.margins.MarginCU
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_components.extensions.hideKeyboard
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.BalanceViewModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu.BalanceCU
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu.CommissionTransactionCU
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu.DateDelimiterCU
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu.GenericTransactionCU
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu.LoadMoreCU
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.cu.NoTransactionsCU

import kotlinx.android.synthetic.main.fragment_balance.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BalanceFragment : BaseFragment(R.layout.fragment_balance) {
    /**
     * The status bar colour is delegated to `ParentStatusBarDelegate` rather than held in this
     * fragment.
     */
    override var statusBarColor: Int by ParentStatusBarDelegate()
    /**
     * Koin creates the view model lazily and passes the parent fragment's router, or null when
     * there is no parent `BaseFragment`.
     */
    private val viewModel: BalanceViewModel by viewModel { parametersOf(parentBaseFragment?.iziRouter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList()
    }

    /**
     * The keyboard is hidden before `super.onDestroyView`, while the view still exists.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Every row type that `list` can produce needs a matching unit here; the card top is wrapped
     * to get an 8dp margin.
     */
    private fun initList() {
        val adapter = CompositeBuilder.build(
            BalanceCU(viewModel.balanceHandler),

            NoTransactionsCU(viewModel),
            GenericTransactionCU(),
            CommissionTransactionCU(viewModel),
            MarginCU(CardTopCU(), Margin(8.dp.toInt())),
            CardBottomCU(),
            DateDelimiterCU(),

            LoadMoreCU(viewModel)
        )

        recyclerView.layoutManager = SafeLinearLayoutManager(context)
        recyclerView.adapter = adapter

        // `it.list` is rebuilt on every read, so each emission passes the adapter a new list.
        observe(viewModel.pageData) {
            adapter.setItems(it.list)
        }
    }
}
