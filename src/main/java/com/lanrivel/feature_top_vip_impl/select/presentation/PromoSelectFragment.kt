/*
 * Shows a screen built as a RecyclerView of composite units and passes card-selection, 3-D Secure
 * and back events to PromoSelectViewModel. The view model is resolved through Koin with the router
 * and the argument data. The fragment only renders what the view model pushes: list contents, a
 * loading flag and 3-D Secure requests. Dialog and fragment-result callbacks go straight back to
 * the view model, which holds the screen state. Most adapter units also receive the view model and
 * call it directly.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_promo_gift_api.PromoGiftCuProvider
import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.CardSelectCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.ProductAddedCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.ProductCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.SummaryCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.TopCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.VipCU
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.ProductAddedHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.SummaryHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.TopVipHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.common.BackButtonListener
import com.example.izipay.models.Card
import com.tellevik.addcard.AddCardResult
import com.tellevik.cards.CardSelectDialog
import com.tellevik.secure.Card3dSecureDialog
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PromoSelectFragment : BaseFragment(R.layout.fragment_top_vip_select), CardSelectDialog.ResultListener,
    Card3dSecureDialog.CardSecureCallback, BackButtonListener {

    companion object {
        /**
         * Assigns data right after construction, so it is stored as a fragment argument before any
         * lifecycle callback reads it through viewModel.
         */
        fun getInstance(data: TopVipSelectData) =
            PromoSelectFragment().apply { this.data = data  }
    }

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    private var data: TopVipSelectData by FragmentArgumentDelegate<TopVipSelectData>()

    /**
     * Created lazily on first access, with iziRouter and data as Koin parameters, so data must
     * already be set by then.
     */
    private val viewModel: PromoSelectViewModel by viewModel { parametersOf(iziRouter, data) }

    override val needBottomBar = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's items are replaced wholesale each time listFlow emits, with collection
        // starting once the view lifecycle reaches CREATED.
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            val adapter = this@PromoSelectFragment.getAdapter()
            viewLifecycleScope.launchWhenCreated {
                viewModel.listFlow.collect { adapter.items = it }
            }
            this.adapter = adapter
        }

        view?.findViewById<View>(R.id.back)!!.onClick {
            viewModel.onBackPressed()
        }
        // Uses the same id as above, so it configures the RecyclerView that already received the
        // adapter, with 16 dp passed as the decorator size.
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(SpaceItemDecorator(size = 16.dp.toInt()))
        // Each show3dSecure value opens a new 3-D Secure dialog in the child fragment manager
        // under the tag "3D_SECURE". Its results come back through the CardSecureCallback methods,
        // such as onProcessingFinished.
        observe(viewModel.show3dSecure) {
            Card3dSecureDialog
                .newInstance(it)
                .show(
                    childFragmentManager,
                    "3D_SECURE"
                )
        }
        // Sets the loading view's visibility from every emitted loading value.
        viewLifecycleScope.launchWhenCreated {
            viewModel.loading.collect { view?.findViewById<View>(R.id.loading)!!.setVisibility(it) }
        }
    }

    override fun onResult(card: Card) {
        viewModel.setCard(card)
    }

    override fun onPayWithAnotherCardClicked() {
        viewModel.addCard()
    }

    /**
     * Reads an AddCardResult stored under "cardKey". A missing value, or one of another type, is
     * dropped by the safe cast, so nothing reaches the view model.
     */
    override fun onFragmentResult(bundle: Bundle) {
        (bundle.getSerializable("cardKey") as? AddCardResult)?.let {
            viewModel.addCard(it.card)
        }
    }

    /**
     * Always returns true, reporting the back press as handled here once the view model has acted
     * on it.
     */
    override fun onBackPressed() = true.also { viewModel.onBackPressed() }

    override fun onProcessingFinished() {
        viewModel.checkPaymentStatus()
    }

    /**
     * Units are added in a fixed order. The gift unit comes from a Koin-provided factory and gets
     * callbacks that route errors and state rechecks to the view model.
     */
    private fun getAdapter(): MultiTypedDataBindingAdapter<Any> {
        return CompositeBuilder()
            .add(get<PromoGiftCuProvider>().get(viewModel, data.productId,
                { viewModel.onError(it) }, { viewModel.checkState() }))
            .add(ProductCU())
            .add(TopCU(viewModel))
            .add(VipCU(viewModel))
            .add(ProductAddedCU(viewModel))
            .add(CardSelectCU(object: CardHandler {
                // Opens the card picker with the available cards and the id of the current
                // selection. selectedCard must hold a value, or the !! throws. The chosen card
                // returns through onResult.
                override fun selectCard(cardSelect: CardSelect) = CardSelectDialog
                    .newInstance(cardSelect.cards, cardSelect.selectedCard.get()!!.id)
                    .show(childFragmentManager, "CARD_SELECT")
            }))
            .add(SummaryCU(viewModel))
            .build()
    }

}
