/*
 * Turns the shared product card screen into the owner's management view: it hides the buyer
 * controls and shows the management bar, statistics and status block, with the view model bound as
 * handler for both. Each view-model stream observed in onViewCreated either fills a binding field
 * or opens a dialog in childFragmentManager. Results from those dialogs come back through the
 * callback interfaces and end in invalidate, onOptionSelected or updateProduct on the view model.
 * The view model is created lazily from iziRouter and productId, so productId must be set before
 * its first read, as newInstance does.
 */
package com.lanrivel.izi.pages.productcard.managment.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.show
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.addproduct.edit.presentation.ui.EditProductDialog
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.dialogs.ProductSoldThankYouDialog
import com.lanrivel.izi.pages.productcard.managment.ProductManagementViewModel
import com.lanrivel.izi.pages.productcard.presentation.ui.ProductCardFragment
import com.lanrivel.izi.pages.profile.dialogs.SoldInAnotherPlace
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.global.dialogs.DialogEventListener
import com.example.global.loading.LoadingScreen
import com.example.global.optiondialog.IconedSelectOption
import com.example.global.optiondialog.OptionBlock
import com.example.global.optiondialog.SelectOptionDialog
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_product_card.*
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Bundle key read in onFragmentResult; only a true value under it makes the view model update the
 * product.
 */
private const val UPDATE_PRODUCT = "update_product"

class ProductCardManagementFragment : ProductCardFragment(), AddProductDialog.OnAddSuccess, SelectOptionDialog.Callback,
    DialogEventListener {

    /**
     * Built on first access, so productId has to be assigned before anything reads viewModel.
     */
    override val viewModel: ProductManagementViewModel by lazy { getViewModel { parametersOf(iziRouter, productId) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These run after super.onViewCreated, so they override whatever visibility the base card
        // set for these views.
        favorite.hide()
        bottomBar.hide()

        managementBottomBar.show()
        statistics.show()
        statusBlock.show()
        statisticsDelimiter.show()

        viewModel.topVipVisible.observe {
            topVip.setVisibility(it)
        }

        initBottomBar()

        writeToSupport.onClick {
            viewModel.writeToSupport()
        }
        details.onClick {
            viewModel.onRejectDetailsClicked()
        }

        // binding is nullable, so with no binding none of these handlers or models are set.
        binding?.managementHandler = viewModel
        binding?.statisticHandler = viewModel
        // filterNotNull keeps a null emission from clearing the bound model.
        viewModel.managementBarData
            .filterNotNull()
            .observe {
                binding?.managementBar = it
            }

        viewModel.statistics
            .filterNotNull()
            .observe {
                binding?.statisticsModel = it
            }
        viewModel.showEditProductDialog.observe {
            EditProductDialog.newInstance(it).show(childFragmentManager, "EDIT_PRODUCT")
        }
        // Shares the "Sold" tag with the SoldInAnotherPlace dialog below.
        viewModel.showSoldLiveEvent.observe(viewLifecycleOwner, {
            getSoldDialog().show(childFragmentManager, "Sold")
        })
        viewModel.showSoldInAnotherPlace.observe(viewLifecycleOwner, {
            // An empty photo list passes an empty string as the image via firstOrNull().orEmpty().
            SoldInAnotherPlace.newInstance(
                it.id,
                it.productHeader.name,
                it.productHeader.price,
                it.productImageHeader.photos.firstOrNull().orEmpty()
            ).show(childFragmentManager, "Sold")
        })
        viewModel.showThankYouPage.observe(viewLifecycleOwner, {
            ProductSoldThankYouDialog.newInstance().show(childFragmentManager, "ThankYou")
        })
        viewModel.loading.observe(viewLifecycleOwner, {
            (activity as? LoadingScreen)?.setLoading(it)
        })
        // The chosen entry returns through onOptionSelected, which forwards only its label.
        viewModel.showMoreLiveEvent.observe {
            SelectOptionDialog.getInstance(
                OptionBlock(it.options, ""),
                getString(R.string.actions)
            ).show(childFragmentManager, "MORE_ACTIONS")
        }
    }

    /**
     * Also hides the management views that onViewCreated made visible.
     */
    override fun hideOnError() {
        super.hideOnError()
        managementBottomBar.hide()
        statistics.hide()
        statisticsDelimiter.hide()
    }

    /**
     * Called after a successful add, and answered by reloading the product.
     */
    override fun onSuccess() {
        viewModel.invalidate()
    }

    /**
     * The tag is dropped, so the view model tells the choices apart by label text alone.
     */
    override fun onOptionSelected(tag: Serializable, label: String) {
        viewModel.onOptionSelected(label)
    }

    /**
     * Any event other than "CHANGED" is ignored.
     */
    override fun onDialogEvent(event: String) {
        if (event == "CHANGED") viewModel.invalidate()
    }

    /**
     * Overridden with an empty body, so the base class sets up nothing for this block here.
     */
    override fun initKabanchikBlock() {
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        if (bundle.getBoolean(UPDATE_PRODUCT)) {
            viewModel.updateProduct()
        }
    }

    /**
     * A second collector on statistics, separate from the one that feeds the binding.
     */
    private fun initBottomBar() {
        viewModel.statistics
            .filterNotNull()
            .observe {
                // The two bars are mutually exclusive: a moderation-related status shows only the
                // moderation bar.
                moderationBottomBarState.setVisibility(it.state.isModerationRelatedStatus)
                managementBottomBarState.setVisibility(!it.state.isModerationRelatedStatus)
                bottomBarModerationStatus.text = it.state.statusText
                // For label "moderation" the fixed "cannot edit" string replaces the statusText
                // set just above.
                if (it.state.label == "moderation") {
                    bottomBarModerationStatus.setText(R.string.u_cannot_edit_product_on_moderation)
                }
            }

    }

    /**
     * context!! throws if the fragment is detached when the sold event arrives.
     */
    private fun getSoldDialog(): DialogFragment {
        return SelectOptionDialog.getInstance(
            OptionBlock(
                listOf(
                    IconedSelectOption("soldOnIzi", R.string.sold_on_izi, R.drawable.ic_izi),
                    IconedSelectOption(
                        "soldAnotherPlace",
                        R.string.sold_on_another_place,
                        R.drawable.ic_loc_2
                    ),
                    IconedSelectOption("notSold", R.string.not_sold, R.drawable.ic_izi_notpay),
                ),
                ""
            ),
            context!!.getString(
                R.string.sold_product_q
            )
        )
    }

    companion object {

        /**
         * Navigation screen that builds the fragment through newInstance, so productId is always
         * set.
         */
        class Screen(private val id: Int) : AndroidXAppScreen() {
            override fun getFragment(): Fragment {
                return newInstance(id)
            }
        }

        /**
         * productId is assigned here, before the lazy view model can be created.
         */
        fun newInstance(id: Int): ProductCardManagementFragment {
            return ProductCardManagementFragment().also {
                it.productId = id
            }
        }
    }
}
