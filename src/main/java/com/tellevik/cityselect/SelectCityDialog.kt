/*
 * Shows an expanded bottom sheet listing the cities for a CitySelectContext, filtered by what the
 * user types. The context is kept through a fragment argument delegate and passed to the view
 * model via Koin. The view model's cities feed an adapter built from CityCU, and search text goes
 * back to viewModel.search. A tapped city is sent to the parent fragment in a Bundle under "city",
 * and the dialog then closes.
 */
package com.tellevik.cityselect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_components.interfaces.FragmentBackResultListener
import com.lanrivel.core_ui_ext.hide
import com.example.global.extensions.scrollToTop
import com.example.izipay.models.City
import com.example.views.SearchBar
import com.tellevik.cityselect.cu.CityCU
import com.tellevik.cityselect.handler.CityHandler
import com.tellevik.cityselect.models.CitySelectContext
import com.tellevik.izipaycommon.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectCityDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_select_city, height = -1), CityHandler {

    companion object {
        /**
         * The context is assigned through the property delegate after construction rather than
         * passed to a constructor.
         */
        fun getInstance(citySelectContext: CitySelectContext): SelectCityDialog {
            return SelectCityDialog().apply { this.citySelectContext = citySelectContext }
        }
    }

    private var citySelectContext: CitySelectContext by FragmentArgumentDelegate()

    /**
     * The lambda reads citySelectContext when the view model is first created, so the argument
     * must be set before that, as getInstance does.
     */
    private val viewModel: CitySelectViewModel by viewModel { parametersOf(citySelectContext) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniRecyclerView()
    }

    override fun onBackPressed() {
        // If collapse() returns true, the press is used up by the search bar and the dialog stays
        // open.
        if (!requireView().findViewById<SearchBar>(R.id.searchBar).collapse()) {
            super.onBackPressed()
        }
    }

    /**
     * If the parent fragment does not implement FragmentBackResultListener, nothing is sent and
     * the dialog stays open.
     */
    override fun onCityClicked(city: City) {
        (parentFragment as? FragmentBackResultListener)?.let {
            it.onFragmentResult(Bundle().apply { putSerializable("city", city) })
            dismiss()
        }
    }

    private fun iniRecyclerView() {
        val adapter = CityCU(this).toAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = SafeLinearLayoutManager(context)
        viewModel.cities.observe {
            requireView().findViewById<View>(R.id.loading).hide()
            adapter.setItems(it)
            // Scroll back to the top once the new items have been laid out
            requireView().findViewById<RecyclerView>(R.id.recyclerView).postDelayed({
                // This uses view?. because the view may be gone after the 200 ms delay, and
                // requireView would throw.
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToTop()
            }, 200)
        }
        requireView().findViewById<SearchBar>(R.id.searchBar).apply {
            // Back from the search bar goes through the same collapse-or-dismiss logic.
            onBackPressed = this@SelectCityDialog::onBackPressed
            onTextChanged = { viewModel.search(it) }
        }
    }
}
