/*
 * A bottom sheet that lists an attribute's values under its title. It dismisses when a value is
 * chosen or the close view is tapped. The key arrives as a fragment argument and is handed to the
 * Koin-built AttributeSelectViewModel, which fetches the block with it. Row clicks go to the view
 * model, and its close event dismisses the sheet.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.cu.SelectableItemCompositeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The values of a single-select attribute under its title; a tap chooses one and closes.
 */
class TitledAttributeSelectDialog : ExpandedBottomSheetDialogFragment(
    R.layout.dialog_selectable_titled_attr,
    Colors.WHITE,
    Colors.WHITE
) {

    private var dataKey: String by FragmentArgumentDelegate()

    /**
     * The parameters lambda is evaluated when the view model is first created, so getInstance must
     * have set dataKey before then.
     */
    private val viewModel by viewModel<AttributeSelectViewModel> { parametersOf(dataKey) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = viewModel.data.title
        view.findViewById<View>(R.id.close).onClick { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = CompositeBuilder.build(SelectableItemCompositeUnit(viewModel))
            .apply { setItems(viewModel.data.values) }
        recyclerView.layoutManager = SafeLinearLayoutManager(context)
        viewModel.close.observe { dismiss() }
    }

    companion object {
        fun getInstance(dataKey: String) = TitledAttributeSelectDialog().apply {
            // Set on the fresh instance before it is returned to be shown.
            this.dataKey = dataKey
        }
    }
}
