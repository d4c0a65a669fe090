/*
 * Bottom sheet that lists extra product attributes from the view model's block in a recycler view.
 * The data key kept in the fragment arguments goes into the view model factory, together with a
 * dialog opener built with this fragment. Cells that receive the view model send attribute clicks
 * to it, and the view model then opens the follow-up dialogs. The close and ready buttons both
 * dismiss the sheet.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.more

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.pages.addproduct.presentation.adapters.AttributeNumberCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.AttributeSelectCU
import com.lanrivel.izi.pages.addproduct.presentation.adapters.ManufacturerCU
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener

import kotlinx.android.synthetic.main.dialog_more_attrs.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MoreAttributesSelectDialog : ExpandedBottomSheetDialogFragment(
    R.layout.dialog_more_attrs,
    backgroundColor = Colors.WHITE,
    dragBtnBackgroundColorId = Colors.WHITE
) {

    /**
     * Stored in the fragment arguments by getInstance, so it must be set before the view model is
     * first read.
     */
    private var dataKey: String by FragmentArgumentDelegate()
    /**
     * Created on first use, which happens in initList from onViewCreated; dataKey must already be
     * set by then.
     */
    private val viewModel: MoreAttributesViewModel by viewModel {
        parametersOf(dataKey, ChildFragmentManagerDialogOpener(this))
    }

    private val block get() = viewModel.data

    private fun initList(recyclerView: RecyclerView) {
        // The select and manufacturer cells get the view model as their click handler; the number
        // cell is passed as an object without one.
        val cm = CompositeBuilder.build(
            AttributeSelectCU(viewModel),
            AttributeNumberCU,
            ManufacturerCU(viewModel)
        )
            .apply { items = block.values }
        recyclerView.adapter = cm
        recyclerView.layoutManager = SafeLinearLayoutManager(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList(recyclerView)

        title.text = getString(R.string.specifications)
        close.setOnClickListener { dismiss() }
        // Ready does the same as close: it only dismisses.
        ready.setOnClickListener { dismiss() }
    }

    companion object {

        fun getInstance(dataKey: String) = MoreAttributesSelectDialog().also {
            it.dataKey = dataKey
        }
    }
}
