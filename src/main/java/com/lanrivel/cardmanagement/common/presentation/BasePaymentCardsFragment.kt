/*
 * Shows payment cards and related wallet items in one list, through a composite adapter whose
 * units pass their clicks to the subclass's view model. It also reacts to three view-model
 * streams: page data, a request to open the card actions dialog, and a network error. Subclasses
 * supply the view model and the mapping from PaymentCardsData to list items, and they may override
 * getCompositeBuilder. The actions dialog reports back through onCardChanged, which either calls
 * setFirstCardPrimary or reloads the data.
 */
package com.lanrivel.cardmanagement.common.presentation

import android.os.Bundle
import android.view.View
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.actions.presentation.ui.CardActionsDialog
import com.lanrivel.cardmanagement.common.cu.AddCardCU
import com.lanrivel.cardmanagement.common.cu.PaymentCardCU
import com.lanrivel.cardmanagement.common.cu.UnverifiedCardCU
import com.lanrivel.cardmanagement.common.cu.UnverifiedCardsCU
import com.lanrivel.cardmanagement.common.cu.WalletInfoCU
import com.lanrivel.cardmanagement.common.handler.AddCardHandler
import com.lanrivel.cardmanagement.common.handler.PaymentCardHandler
import com.lanrivel.cardmanagement.common.handler.UnverifiedCardHandler
import com.lanrivel.cardmanagement.common.handler.WalletInfoHandler
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_feedback_api.FeedbackStarter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.models.PaymentCardsData
import com.tellevik.evopay.EvoPayAboutDialog
import kotlinx.android.synthetic.main.fragment_cards.*
import org.koin.android.ext.android.getKoin

abstract class BasePaymentCardsFragment :
    BaseFragment(R.layout.fragment_cards),
    CardActionsDialog.Companion.SuccessListener {

    override var statusBarColor: Int by ParentStatusBarDelegate()

    abstract val viewModel: BasePaymentCardsViewModel

    /**
     * The unchecked cast requires this fragment to be hosted as a child of a BaseFragment.
     * Otherwise the cast throws.
     */
    override fun getIziRouter(): IziRouter? =
        (parentFragment as BaseFragment).iziRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built once for each created view, and the page data observer below
        // captures it.
        val adapter = getCompositeBuilder().build()

        cardsList.adapter = adapter
        cardsList.layoutManager = SafeLinearLayoutManager(context)
        cardsList.addItemDecoration(SpaceItemDecorator(8.dp.toInt()))

        addCard.onClick {
            viewModel.onAddCardClicked()
        }

        observe(viewModel.pageData) { data ->
            val items = data.getList()
            // The empty placeholder is visible exactly when the mapped list is empty.
            emptyPaymentCards.setVisibility(items.isEmpty())

            // setDataReady is called only when there are items. For an empty list, items is empty,
            // so the placeholder shows and the loading view is left unchanged.
            if (items.isNotEmpty()) {
                dataLoading.setDataReady()
            }
            adapter.setItems(items)
        }

        observe(viewModel.showActionsDialog) { data ->
            CardActionsDialog.newInstance(data)
                .show(childFragmentManager, "CARD_ACTIONS")
        }

        observe(viewModel.showNetworkError) {
            // The empty placeholder is hidden so that it does not show alongside the network error
            // state.
            emptyPaymentCards.hide()
            dataLoading.setNetworkError()
        }
    }

    abstract fun PaymentCardsData.getList(): List<Any>

    /**
     * Each cast requires the view model to implement PaymentCardHandler, UnverifiedCardHandler and
     * AddCardHandler. A view model missing one of them throws while the adapter is built. Wallet
     * info clicks are handled here instead, because they open a dialog or feedback screen from
     * this fragment.
     */
    open fun getCompositeBuilder(): CompositeBuilder {
        val compositeBuilder: CompositeBuilder = CompositeBuilder()
            .add(PaymentCardCU(viewModel as PaymentCardHandler))
            .add(UnverifiedCardCU(viewModel as UnverifiedCardHandler))
            .add(UnverifiedCardsCU(viewModel as UnverifiedCardHandler))
            .add(
                WalletInfoCU(
                    object : WalletInfoHandler {
                        override fun onWalletInfoClicked() {
                            EvoPayAboutDialog.newInstance()
                                .show(childFragmentManager, "IZI_BUY_INFO")
                        }

                        override fun onWriteToUsClicked() {
                            // FeedbackStarter is resolved from the Koin root scope on each click
                            // and started with this fragment's router.
                            getKoin().rootScope.get<FeedbackStarter>()
                                .start(iziRouter)
                        }
                    },
                ),
            )
            .add(AddCardCU(viewModel as AddCardHandler))

        return compositeBuilder
    }

    override fun onCardChanged(deletedCardInfo: CardActionsDialog.Companion.SuccessListener.DeletedCardInfo?) {
        // If a primary card was deleted, its id goes to setFirstCardPrimary. A null info, as
        // WalletFragment passes after adding a card, or a non-primary deletion only triggers
        // updateData.
        if (deletedCardInfo != null && deletedCardInfo.isPrimary) {
            viewModel.setFirstCardPrimary(deletedCardInfo.cardId)
        } else {
            viewModel.updateData()
        }
    }
}
