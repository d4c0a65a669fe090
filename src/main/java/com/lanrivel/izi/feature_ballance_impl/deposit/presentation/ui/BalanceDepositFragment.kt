/*
 * Hosts the balance deposit screen and swaps a child fragment into the container according to the
 * main view model's page state: a saved-cards screen or a new-card screen. A loading overlay is
 * toggled both by that state and by a separate loading stream. Child screens call public methods
 * here, which forward to the main view model. When the 3-D Secure dialog finishes processing, a
 * payment status check is requested. The two child view models are built lazily, from the screen
 * data or from the page state as it stands at first access.
 */
package com.lanrivel.izi.feature_ballance_impl.deposit.presentation.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositScreenData
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithCardsViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.BalanceDepositWithNewCardViewModel
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceLoading
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithCards
import com.lanrivel.izi.feature_ballance_impl.deposit.presentation.data.DepositBalanceWithNewCard
import com.tellevik.secure.Card3dSecureDialog

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class BalanceDepositFragment : BaseFragment(R.layout.fragment_balance_deposit),
    Card3dSecureDialog.CardSecureCallback {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    /**
     * Must be assigned through newInstance before any view model below is first read, since each
     * lazy initializer reads it.
     */
    private var data: BalanceDepositScreenData by FragmentArgumentDelegate()

    override val needBottomBar: Boolean = false

    val viewModel: BalanceDepositViewModel by lazy {
        getViewModel<BalanceDepositViewModel> {
            parametersOf(iziRouter, data)
        }
    }

    internal val viewModelWithNewCard: BalanceDepositWithNewCardViewModel by lazy {
        getViewModel<BalanceDepositWithNewCardViewModel> {
            // Only the amount from the screen data is passed on.
            parametersOf(DepositBalanceWithNewCard(data.amount))
        }
    }

    val viewModelWithCards: BalanceDepositWithCardsViewModel by lazy {
        getViewModel<BalanceDepositWithCardsViewModel> {
            // The page state is read once, at first access. If it is not a cards state then, the
            // view model gets an empty card list and empty strings, and later states never reach
            // it.
            val cards = viewModel.pageState.value as? DepositBalanceWithCards
            parametersOf(
                DepositBalanceWithCards(
                    cards?.cards ?: emptyList(),
                    cards?.primaryCardId ?: "",
                    cards?.depositAmount ?: ""
                )
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val back = requireView().findViewById<View>(R.id.back)

        back.onClick {
            viewModel.onBackClicked()
        }
        observe(viewModel.pageState) {
            // Any state other than DepositBalanceLoading hides the overlay. Because
            // viewModel.loading also drives it, whichever stream emits last decides visibility.
            setLoading(it is DepositBalanceLoading)
            if (it is DepositBalanceWithCards) {
                setFragment(BalanceDepositCardsFragment.newInstance(it))
            } else if (it is DepositBalanceWithNewCard) {
                setFragment(BalanceDepositNewCardFragment.newInstance(it))
            }
        }
        // Lets the view model show or hide the overlay without changing the page state.
        observe(viewModel.loading) { setLoading(it) }
    }



    /**
     * Invoked through CardSecureCallback by the 3-D Secure dialog shown below.
     */
    override fun onProcessingFinished() {
        viewModel.checkPaymentStatus()
    }

    fun onPayWithAnotherCardClicked() {
        viewModel.onPayWithAnotherCardClicked()
    }

    /**
     * Finishing a deposit from a child screen runs the same status check as ending 3-D Secure.
     */
    fun onDepositFinished() {
        onProcessingFinished()
    }

    fun setLoading(visible: Boolean) {
        requireView().findViewById<View>(R.id.loading).setVisibility(visible)
    }

    fun setInvoiceId(invoiceId: Int) {
        viewModel.invoiceId = invoiceId
    }

    fun show3DSecure(url: String) {
        // Shown on the child fragment manager under a fixed tag, so this fragment stays its host.
        Card3dSecureDialog.newInstance(url).show(childFragmentManager, "3D_SECURE")
    }

    /**
     * Uses replace, so each matching pageState emission, also the one when the view is made again,
     * leaves one child fragment in the container. commitAllowingStateLoss lets this run after the
     * state is saved without throwing, but such a transaction is not restored.
     */
    private fun setFragment(fragment: Fragment) {
        val transition = childFragmentManager.beginTransaction()
        transition.replace(R.id.container, fragment)
        transition.commitAllowingStateLoss()
    }

    companion object {
        fun newInstance(data: BalanceDepositScreenData): BalanceDepositFragment {
            // The screen data is assigned right after construction, before the fragment is
            // attached.
            return BalanceDepositFragment().also { it.data = data }
        }
    }
}
