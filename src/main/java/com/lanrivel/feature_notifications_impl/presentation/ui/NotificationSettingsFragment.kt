/*
 * Shows notification settings as a back button and a RecyclerView fed by the view model's
 * configFlow. A multi-typed adapter built from the config, footer and header units renders each
 * emitted list, and the view model acts as the header's handler. Changes are saved through
 * viewModel.save when the fragment itself is destroyed.
 */
package com.lanrivel.feature_notifications_impl.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_notifications_impl.R
import com.lanrivel.feature_notifications_impl.presentation.NotificationSettingsViewModel
import com.lanrivel.feature_notifications_impl.presentation.cu.ConfigCU
import com.lanrivel.feature_notifications_impl.presentation.cu.FooterCU
import com.lanrivel.feature_notifications_impl.presentation.cu.HeaderCU
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationSettingsFragment : BaseFragment(R.layout.fragment_settings) {

    /**
     * Koin resolves it lazily on first use, passing the router and a dialog opener tied to this
     * fragment's child fragment manager.
     */
    private val viewModel by viewModel<NotificationSettingsViewModel> {
        parametersOf(
            iziRouter,
            ChildFragmentManagerDialogOpener(this)
        )
    }

    override var statusBarColor: Int = Colors.PRIMARY_TOOLBAR

    override val needBottomBar: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.back).onClick {
            viewModel.onBackClicked()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@NotificationSettingsFragment.context)
            adapter = this@NotificationSettingsFragment.getAdapter().apply {
                // Collects in the view lifecycle scope, so it is suspended whenever the view is
                // below resumed and cancelled with the view; each emission replaces the adapter's
                // items only while resumed.
                this@NotificationSettingsFragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    viewModel.configFlow.collect { setItems(it) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to onDestroy rather than onDestroyView, so no save happens when only the view is
        // torn down.
        viewModel.save()
    }

    private fun getAdapter(): MultiTypedDataBindingAdapter<Any> {
        return CompositeBuilder.build(
            ConfigCU(),
            FooterCU(),
            HeaderCU(viewModel)
        )
    }

    companion object {
        fun newInstance(): NotificationSettingsFragment {
            return NotificationSettingsFragment()
        }
    }
}
