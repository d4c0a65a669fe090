/*
 * Shows the order delivery form, filled from a DeliveryDTO given as a fragment argument, and hands
 * user actions to DeliveryFormViewModel. The view model gets a router and the same DTO. City,
 * warehouse and weight picker dialogs open when the view model's matching streams emit. Their
 * results come back through onFragmentResult, which passes each picked value, together with the
 * binding's current OrderDeliveryBlock, to the view model. onCreateView must build the binding
 * before any result arrives, because the result handler reads the binding's item.
 */
package com.tellevik.orders.confirmation.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.setVisibility
import com.example.core_navigation.common.RouterProvider
import com.example.global.extensions.asRequired
import com.example.izipay.models.City
import com.example.izipay.models.Warehouse
import com.tellevik.cityselect.SelectCityDialog
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.models.OrderDeliveryBlock
import com.tellevik.orders.confirmation.weight.presentation.WeightSelectDialog
import com.tellevik.orders.databinding.FragmentConfirmDeliveryFormBinding
import com.tellevik.orders.models.Weight
import com.tellevik.warehouseselect.SelectWarehouseDialog
import kotlinx.android.synthetic.main.fragment_confirm_delivery_form.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeliveryFormFragment : BaseFragment(R.layout.fragment_confirm_delivery_form) {

    private lateinit var fragmentDeliveryFormBinding: FragmentConfirmDeliveryFormBinding

    override val needBottomBar: Boolean
        get() = false

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    /**
     * newInstance sets this. It is read when the view model is first built and in onCreateView and
     * onViewCreated, so it must be set before the fragment is shown.
     */
    private var deliveryDTO by FragmentArgumentDelegate<DeliveryDTO>()

    private val viewModel by viewModel<DeliveryFormViewModel> {
        // The router comes from the parent fragment when that fragment implements RouterProvider,
        // and otherwise from the activity. The activity fallback uses a plain cast, so the
        // activity must implement RouterProvider when the parent does not.
        val router = (parentFragment as? RouterProvider)?.router ?: (activity as RouterProvider).router
        parametersOf(router, deliveryDTO)
    }

    companion object {

        fun newInstance(deliveryDTO: DeliveryDTO): DeliveryFormFragment {
            val fragment = DeliveryFormFragment()
            fragment.deliveryDTO = deliveryDTO
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentConfirmDeliveryFormBinding>(inflater, layoutId, container, false)
                .also { fragmentDeliveryFormBinding = it }
        // This block, built from the DTO, is the object that onFragmentResult later passes to the
        // view model. Selections therefore act on it, not on the DTO.
        binding.item = OrderDeliveryBlock(deliveryDTO.city, deliveryDTO.warehouse, deliveryDTO.weight, deliveryDTO.deliveryOption)
        binding.handler = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The code is posted so it runs after layout, when scrollView has a measured height.
        // Setting the content's minimum height to that height makes short content still fill the
        // visible area.
        scrollView.post { contentContainer.minimumHeight = scrollView.height }

        observe(viewModel.showCitySelectDialog) { SelectCityDialog.getInstance(it).show(childFragmentManager, "SELECT_CITY") }
        observe(viewModel.showWarehouseSelectDialog) { SelectWarehouseDialog.newInstance(it).show(childFragmentManager, "SELECT_WAREHOUSE") }
        observe(viewModel.showWeightSelectDialog) { WeightSelectDialog.newInstance(it).show(childFragmentManager, "SELECT_WEIGHT") }

        cityHint.text = cityHint.text.asRequired

        warehouseHint.text = warehouseHint.text.asRequired

        // This may replace the required warehouse hint set just above with a carrier-specific one.
        initWarehouseTitle(deliveryDTO.deliveryOption)


        // The visibility argument is false only for payment option 3.
        info.setVisibility(deliveryDTO.paymentOption != 3)
    }

    private fun initWarehouseTitle(deliveryOption: Int) {
        // Codes 1, 2 and 4 pick a title string. Any other code, for example 3, leaves both hints
        // as onViewCreated set them. For code 1, the np_ string is formatted into department_, and
        // the result is set as required text on both wareHint and warehouseHint.
        val deliveryTitle = when (deliveryOption) {
            1 -> R.string.np_
            2 -> R.string.justin
            4 -> R.string.ukrpost_
            else -> null
        }

        deliveryTitle?.let {
            // Each step is skipped when the fragment has no context.
            context?.getString(it)?.let { title ->
                context?.getString(R.string.department_, title)?.let { hint ->
                    wareHint.text = hint.asRequired
                    warehouseHint.text = hint.asRequired
                }
            }
        }

    }

    /**
     * Each key is checked on its own, so one bundle may carry any mix of city, warehouse and
     * weight. Values of the wrong type are ignored.
     */
    override fun onFragmentResult(bundle: Bundle) {
        bundle.getSerializable("city")
                ?.let { (it as? City)?.let { city -> viewModel.selectCity(city, fragmentDeliveryFormBinding.item!!) } }

        bundle.getSerializable("warehouse")
                ?.let { (it as? Warehouse)?.let { warehouse -> viewModel.selectWarehouse(warehouse, fragmentDeliveryFormBinding.item!!) } }

        bundle.getParcelable<Weight>("weight")
                ?.let { viewModel.selectWeight(it, fragmentDeliveryFormBinding.item!!) }
    }

}
