/*
 * Shows the delivery and payment settings list, backed by a view model that Koin creates with the
 * router as a parameter. On view creation the fragment wires the back button, builds a composite
 * adapter from four cell units, shows placeholder skeleton rows and subscribes to the view model's
 * data. Each non-empty item list hides the skeleton, marks the loading view ready and fills the
 * adapter. A network error signal switches the loading view to its error state. Back presses from
 * the system and from the back view both go to the view model.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.DeliverySettingsViewModel
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu.DeliverySettingCU
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu.DeliverySettingsInfoCU
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu.PaymentSettingCU
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu.TitleCU
import com.example.core_navigation.common.BackButtonListener
import com.example.views.DataLoadingView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Number of placeholder rows shown while the list loads.
 */
private const val SKELETON_COUNT = 3

class DeliverySettingsFragment :
    BaseFragment(R.layout.fragment_delivery_option_settings),
    BackButtonListener {

    override var statusBarColor: Int = Colors.PRIMARY_TOOLBAR

    /**
     * Created lazily by Koin on first access, with iziRouter passed as its parameter.
     */
    private val viewModel: DeliverySettingsViewModel by viewModel { parametersOf(iziRouter) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.back).onClick { viewModel.onBackPressed() }

        initList()

        observe(viewModel.showNetworkError) {
            requireView().findViewById<DataLoadingView>(R.id.dataLoadingView).setNetworkError()
        }
    }

    private fun initList() {
        val adapter = CompositeBuilder()
            .add(DeliverySettingCU(viewModel))
            .add(PaymentSettingCU(viewModel))
            .add(DeliverySettingsInfoCU())
            .add(TitleCU())
            .build()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = SafeLinearLayoutManager(this@DeliverySettingsFragment.context)
        }

        // The real adapter is handed to the skeleton rather than to the RecyclerView, and hide()
        // later puts it in place of the placeholder rows.
        val skeleton = Skeleton.bind(recyclerView)
            .adapter(adapter)
            .load(R.layout.item_delivery_option_setting_skeleton)
            .count(SKELETON_COUNT)
            .show()

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecorator(8.dp.toInt())
        )

        viewModel.data.observe { items ->
            if (items.isEmpty()) {
                return@observe
            }
            skeleton.hide()
            // Uses a safe call on view because this callback may run when the fragment has no
            // view.
            view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setDataReady()
            adapter.setItems(items)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Returns true after passing the press to the view model, which handles the navigation.
        return true
    }

    override val needBottomBar: Boolean = false
}
