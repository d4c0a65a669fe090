/*
 * Shows a product selection list in a RecyclerView, filled from the view model's listFlow through
 * a composite adapter of item units. The fragment mostly forwards events to TopVipSelectViewModel:
 * back presses, card picks, added-card results and the end of 3-D Secure processing. It also
 * observes the view model to open a 3-D Secure dialog and to toggle a loading view.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_promo_gift_api.PromoGiftCuProvider
import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.CardSelectCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.ProductAddedCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.ProductCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.SummaryCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.TopCU
import com.lanrivel.feature_top_vip_impl.select.presentation.cu.VipCU
import com.lanrivel.feature_top_vip_impl.select.presentation.handlers.CardHandler
import com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect
import com.example.compositeunit2.adapter.MultiTypedDataBindingAdapter
import com.example.compositeunit2.base.CompositeBuilder
import com.example.core_navigation.common.BackButtonListener
import com.example.izipay.models.Card
import com.tellevik.addcard.AddCardResult
import com.tellevik.cards.CardSelectDialog
import com.tellevik.secure.Card3dSecureDialog
import kotlinx.android.synthetic.main.fragment_top_vip_select.*
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class TopVipSelectFragment : BaseFragment(R.layout.fragment_top_vip_select),
    CardSelectDialog.ResultListener,
    Card3dSecureDialog.CardSecureCallback,
    BackButtonListener {

    override val needBottomBar: Boolean = false

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    /**
     * Set by getInstance, and it must be set before the view model is first read, because creating
     * the view model reads it.
     */
    private var productId by FragmentArgumentDelegate<Int>()

    private var imageUrl by FragmentArgumentDelegate<String>()

    /**
     * Resolved from Koin on first access with the router, product id and image URL as parameters,
     * so later changes to those fields do not reach it.
     */
    private val viewModel by lazy {
        getViewModel<TopVipSelectViewModel> { parametersOf(iziRouter, productId, imageUrl) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            val adapter = getAdapter()
            // Each list emitted by the view model replaces the adapter's items.
            viewLifecycleScope.launchWhenCreated {

                viewModel.listFlow.collect {
                    adapter.setItems(it)
                }
            }
            with(recyclerView) {
                this.adapter = adapter
            }

            back.onClick {
                viewModel.onBackPressed()
            }
            with(recyclerView) {
                layoutManager = LinearLayoutManager(this@TopVipSelectFragment.context)
            }

            with(recyclerView) {
                addItemDecoration(SpaceItemDecorator(16.dp.toInt()))
            }
        }

        // Opens the dialog under the tag 3D_SECURE, and its completion returns through
        // onProcessingFinished.
        observe(viewModel.show3dSecure) {
            Card3dSecureDialog.newInstance(it).show(childFragmentManager, "3D_SECURE")
        }

        viewLifecycleScope.launchWhenCreated {
            viewModel.loading.collect {
                // Shows or hides the loading view to match each emitted flag.
                loading.setVisibility(it)
            }
        }
    }

    override fun onResult(card: Card) {
        viewModel.setCard(card)
    }

    override fun onPayWithAnotherCardClicked() {
        viewModel.addCard()
    }

    /**
     * Only an AddCardResult stored under cardKey is forwarded, and a missing key or a value of
     * another type is ignored.
     */
    override fun onFragmentResult(bundle: Bundle) {
        (bundle.getSerializable("cardKey") as? AddCardResult)?.let {
            viewModel.addCard(it.card)
        }
    }

    /**
     * Always returns true, so the back press is consumed here and navigation is left to the view
     * model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    /**
     * Runs after the 3-D Secure dialog finishes processing, so the view model can check the
     * payment status.
     */
    override fun onProcessingFinished() {
        viewModel.checkPaymentStatus()
    }

    /**
     * Adds item units in a fixed order, and most of them get the view model; the promo gift unit
     * comes from Koin with callbacks for errors and state checks.
     */
    private fun getAdapter(): MultiTypedDataBindingAdapter<Any> {
        return CompositeBuilder()
            .add(get<PromoGiftCuProvider>().get(viewModel, productId,
                { viewModel.onError(it) },
                { viewModel.checkState() }
            ))
            .add(ProductCU())
            .add(TopCU(viewModel))
            .add(VipCU(viewModel))
            .add(ProductAddedCU(viewModel))
            .add(CardSelectCU(object : CardHandler {
                override fun selectCard(cardSelect: CardSelect) {
                    CardSelectDialog.newInstance(
                        cardSelect.cards,
                        cardSelect.selectedCard.get()!!.id
                    )
                        .show(childFragmentManager, "CARD_SELECT")
                }
            }))
            .add(SummaryCU(viewModel))
            .build()
    }

    companion object {
        /**
         * Sets both arguments right after construction, before the lazy view model can read them.
         */
        fun getInstance(productId: Int, imageUrl: String): TopVipSelectFragment {
            return TopVipSelectFragment().also {
                it.productId = productId
                it.imageUrl = imageUrl
            }
        }
    }
}
