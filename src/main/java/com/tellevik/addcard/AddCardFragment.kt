/*
 * Shows the screen for entering and saving a bank card. The card view reports whether its input is
 * valid, which enables the save button, and the button sends the entered card to AddCardViewModel.
 * The view model's loading state drives the activity's loading overlay, and its verification event
 * opens a 3-D Secure dialog. When that dialog reports that processing has finished, the fragment
 * asks the view model to check the card status. Detaching hides the overlay.
 */
package com.tellevik.addcard

import android.os.Bundle
import android.view.View

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.example.global.loading.LoadingScreen
import com.example.logger.Logger
import com.example.views.SimplePrimaryButton
import com.tellevik.BankCardView
import com.tellevik.evopay.EvoPayAboutDialog
import com.tellevik.izipaycommon.R
import com.tellevik.secure.Card3dSecureDialog

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddCardFragment : BaseFragment(R.layout.fragment_add_card),
    Card3dSecureDialog.CardSecureCallback {

    private val viewModel by viewModel<AddCardViewModel> {
        parametersOf(iziRouter)
    }

    override var statusBarColor: Int
        get() = Colors.WHITE
        set(value) {
            setStatusBarColor(value)
        }

    override val needBottomBar: Boolean get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.back).onClick {
            viewModel.onBackPressed()
        }

        requireView().findViewById<BankCardView>(R.id.cardView)
            .setCardStateListener {
                requireView().findViewById<SimplePrimaryButton>(R.id.save)
                    .isEnabled = it
            }
        // Save starts disabled until the card view first reports a valid state.
        requireView().findViewById<SimplePrimaryButton>(R.id.save)
            .isEnabled = false
        // If the card view has no card, the click is dropped without calling saveCard.
        requireView().findViewById<View>(R.id.save).onClick {
            ((requireView().findViewById<BankCardView>(R.id.cardView)).card
                ?: return@onClick).let {
                viewModel.saveCard(it)
            }
        }

        viewModel.apply {
            loading.observe {
                Logger.debug("LOADING", it.toString())
                (activity as? LoadingScreen)?.setLoading(it)
            }

            showVerification.observe {
                Card3dSecureDialog.newInstance(it)
                    .show(childFragmentManager, "PAYMENT_VERIFICATION")
            }
        }

        requireView().findViewById<View>(R.id.evoFooter).onClick {
            EvoPayAboutDialog.newInstance()
                .show(childFragmentManager, "EVO_PAY_INFO")
        }
    }

    override fun onDetach() {
        // Hides the overlay so a load still in progress does not leave it shown after the fragment
        // leaves.
        super.onDetach()
        (activity as? LoadingScreen)?.setLoading(false)
    }

    override fun onProcessingFinished() {
        viewModel.checkCardStatus()
    }

    companion object {
        fun newInstance() = AddCardFragment()
    }
}
