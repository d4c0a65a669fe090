/*
 * Shows the warehouses from WarehouseSelectViewModel in a bottom sheet with a collapsible search
 * bar. Each list posted by the view model hides the loading view, replaces the adapter's items and
 * scrolls back to the top. Search text goes to the view model. A click sends the Warehouse to a
 * parent that implements FragmentBackResultListener and closes the sheet.
 */
package com.tellevik.warehouseselect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_components.interfaces.FragmentBackResultListener
import com.example.global.extensions.scrollToTop
import com.example.izipay.models.Warehouse
import com.example.views.SearchBar
import com.tellevik.orders.R
import com.tellevik.warehouseselect.cu.WarehouseCU
import com.tellevik.warehouseselect.handler.WarehouseHandler
import com.tellevik.warehouseselect.models.WarehouseSelectContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Picks a carrier's warehouse in a city; the choice goes back to the parent under "warehouse".
 */
class SelectWarehouseDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_select_city, height = -1), WarehouseHandler {

    private var warehouseSelectContext: WarehouseSelectContext by FragmentArgumentDelegate()

    private val viewModel: WarehouseSelectViewModel by viewModel { parametersOf(warehouseSelectContext) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = WarehouseCU(this).toAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SafeLinearLayoutManager(context)
        viewModel.warehouses.observe {
            view.findViewById<View>(R.id.loading).visibility = View.GONE
            adapter.setItems(it)
            // The scroll waits 200 ms and looks up the list through this.view again, so it does
            // nothing if the view was destroyed in the meantime.
            recyclerView.postDelayed({ this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToTop() }, 200)
        }
        view.findViewById<SearchBar>(R.id.searchBar).apply {
            title = getString(R.string.department)
            onBackPressed = this@SelectWarehouseDialog::onBackPressed
            onTextChanged = { viewModel.search(it) }
        }
    }

    override fun onBackPressed() {
        // Back first collapses the search bar; the sheet handles back itself only when collapse
        // returns false.
        if (!requireView().findViewById<SearchBar>(R.id.searchBar).collapse()) {
            super.onBackPressed()
        }
    }

    /**
     * Without such a parent the click is ignored and the sheet stays open.
     */
    override fun onWarehouseClicked(warehouse: Warehouse) {
        (parentFragment as? FragmentBackResultListener)?.let {
            it.onFragmentResult(Bundle().apply { putSerializable("warehouse", warehouse) })
            dismiss()
        }
    }

    companion object {
        fun newInstance(warehouseSelectContext: WarehouseSelectContext) = SelectWarehouseDialog().apply {
            this.warehouseSelectContext = warehouseSelectContext
        }
    }
}
