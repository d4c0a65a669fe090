/*
 * Bottom sheet that lists every Weight.AVAILABLE entry as a row and marks the one equal to the
 * weight it was opened with. Tapping a row closes the sheet and sends that row's Weight to the
 * parent fragment in a Bundle under WEIGHT. Create it through newInstance, so the selected weight
 * is set before onViewCreated reads it.
 */
package com.tellevik.orders.confirmation.weight.presentation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.tellevik.orders.R
import com.tellevik.orders.confirmation.weight.cu.WeightSelectCU
import com.tellevik.orders.confirmation.weight.handler.WeightHandler
import com.tellevik.orders.confirmation.weight.models.WeightUI
import com.tellevik.orders.models.Weight

/**
 * Bundle key under which the chosen Weight is returned to the parent fragment.
 */
const val WEIGHT = "weight"

class WeightSelectDialog : ExpandedBottomSheetDialogFragment(
    layoutId = R.layout.fragment_select_weight,
    backgroundColor = Colors.BACKGROUND
) {
    /**
     * Set only in newInstance; reading it before it is set depends on the delegate.
     */
    private var selectedWeight: Weight by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backIv = requireView().findViewById<View>(R.id.back)
        backIv.onClick { dismiss() }

        val adapter =
            WeightSelectCU(object : WeightHandler {
                override fun onWeightClicked(weightUI: WeightUI) {
                    // Only a parent that is a BaseFragment gets the result; under any other
                    // parent, the tap just closes the sheet.
                    dismiss()
                    (parentFragment as? BaseFragment)?.onFragmentResult(
                        Bundle().also {
                            it.putParcelable(WEIGHT, weightUI.weight)
                        },
                    )
                }
            }).toAdapter()
        // Rows are flagged by equality: if the selected weight equals one available entry, only
        // that row is marked; if it equals none, no row is marked.
        adapter.setItems(Weight.AVAILABLE.map { WeightUI(it, it == selectedWeight) })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = SafeLinearLayoutManager(context)
    }

    companion object {
        /**
         * Assigns the selection on the new instance before it is shown.
         */
        fun newInstance(selected: Weight): WeightSelectDialog = WeightSelectDialog().apply {
            selectedWeight = selected
        }
    }
}
