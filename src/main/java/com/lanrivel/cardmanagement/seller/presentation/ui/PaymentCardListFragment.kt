/*
 * Fragment that shows the seller's payment card list on top of the shared base fragment. It builds
 * list items from the card data together with the signed-in user's phone number. It obtains its
 * view model from Koin with the router as a creation parameter. It also makes a block in the
 * layout open an information dialog.
 */
package com.lanrivel.cardmanagement.seller.presentation.ui

import android.os.Bundle
import android.view.View
import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.ext.getList
import com.lanrivel.cardmanagement.common.presentation.BasePaymentCardsFragment
import com.lanrivel.cardmanagement.seller.presentation.PaymentCardListViewModel
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.izipay.models.PaymentCardsData
import com.tellevik.evopay.EvoPayAboutDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class PaymentCardListFragment : BasePaymentCardsFragment() {
    private val authUserDataRepository: AuthUserDataRepository by inject()

    override fun PaymentCardsData.getList(): List<Any> {
        // When there is no user or no phone number, an empty string is passed instead.
        return getList(authUserDataRepository.user?.phoneNumber.orEmpty())
    }

    /**
     * The Koin delegate creates the view model lazily on first access, supplying iziRouter through
     * parametersOf.
     */
    override val viewModel: PaymentCardListViewModel by viewModel {
        parametersOf(
            iziRouter,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without evoFamilyBlock fail with an exception during view
        // creation.
        getView()?.findViewById<View>(R.id.evoFamilyBlock)!!.onClick {
            showEvoPayInfoDialog()
        }
    }

    private fun showEvoPayInfoDialog() {
        EvoPayAboutDialog.newInstance()
            .show(childFragmentManager, "EVO_PAY_INFO")
    }
}
