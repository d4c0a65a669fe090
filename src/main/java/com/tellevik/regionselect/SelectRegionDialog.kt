/*
 * Bottom-sheet dialog that shows a list of regions from a view model, filters it through a search
 * bar and returns the chosen region to its parent fragment. The region context is set by
 * getInstance and passed to the view model as a parameter, so the dialog must be built through
 * getInstance before the view model is first read. The adapter built from RegionCU reports a tap
 * through onRegionSelected.
 */
package com.tellevik.regionselect

import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_components.interfaces.FragmentBackResultListener
import com.lanrivel.core_ui_ext.hide
import com.example.global.extensions.scrollToTop
import com.example.global.helpers.SafeLinearLayoutManager
import com.example.izipay.models.Region
import com.tellevik.izipaycommon.R
import com.tellevik.regionselect.cu.RegionCU
import com.tellevik.regionselect.handler.RegionHandler
import com.tellevik.regionselect.models.RegionSelectContext
import kotlinx.android.synthetic.main.dialog_select_city.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Диалог выбора региона
 */
class SelectRegionDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_select_city, height = -1), RegionHandler {

    private var regionSelectContext: RegionSelectContext by FragmentArgumentDelegate()

    /**
     * The view model takes the region context as a parameter, so the context must already be set
     * when iniRecyclerView first reads viewModel.
     */
    private val viewModel: RegionSelectViewModel by viewModel { parametersOf(regionSelectContext) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniRecyclerView()
        searchBar.title = context?.getString(R.string.region_) ?: ""
    }

    override fun onBackPressed() {
        // Back first collapses an expanded search bar; only when collapse returns false does the
        // dialog handle back itself.
        if (!searchBar.collapse()) {
            super.onBackPressed()
        }
    }

    override fun onRegionSelected(region: Region) {
        (parentFragment as? FragmentBackResultListener)?.let {
            it.onFragmentResult(Bundle().apply {
                putSerializable("region", region)
            })
            dismiss()
        }
    }

    private fun iniRecyclerView() {
        val adapter = RegionCU(this).toAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SafeLinearLayoutManager(context)

        observe(viewModel.regions) {
            loading.hide()
            adapter.items = it
            // The scroll to top runs 200 ms later; the safe call skips it if the view is already
            // gone.
            recyclerView.postDelayed({
                recyclerView?.scrollToTop()
            }, 200)
        }
        // Back presses from the search bar use the same collapse-then-close logic.
        searchBar.onBackPressed = ::onBackPressed
        // Each text change starts a new search, and its results arrive through the regions
        // observer above.
        searchBar.onTextChanged = {
            viewModel.search(it)
        }
    }

    companion object {
        fun getInstance(regionSelectContext: RegionSelectContext): SelectRegionDialog = SelectRegionDialog().apply {
            this.regionSelectContext = regionSelectContext
        }
    }

}
