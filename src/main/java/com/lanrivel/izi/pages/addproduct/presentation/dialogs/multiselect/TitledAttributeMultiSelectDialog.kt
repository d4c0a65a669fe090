/*
 * Shows an expanded bottom sheet that lists an attribute block's items, lets the user toggle them,
 * and writes the result back on save. The key is passed to the view model, which resolves the
 * block. The list is filled with copies of the block's values, so edits stay local until save
 * replaces the values and recomputes the selected flag. Closing without saving leaves the block
 * unchanged.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock
import kotlinx.android.synthetic.main.dialog_selectable_titled_attr_save.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TitledAttributeMultiSelectDialog : ExpandedBottomSheetDialogFragment(
    R.layout.dialog_selectable_titled_attr_save,
    Colors.WHITE,
    Colors.WHITE
) {

    companion object {

        fun getInstance(dataKey: String) = TitledAttributeMultiSelectDialog().apply {
            this.dataKey = dataKey
        }
    }

    /**
     * Created on first access with the key, so dataKey must already be set by then.
     */
    private val viewModel by viewModel<AttributeMultiSelectViewModel> { parametersOf(dataKey) }

    private var dataKey by FragmentArgumentDelegate<String>()

    private val block: AttributeSelectBlock
        get() = viewModel.data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList(recyclerView)

        title.text = block.title

        close.setOnClickListener { dismiss() }
        save.onClick {
            // The list holds copies of the items, so the edited ones are written back to the block
            (recyclerView.adapter as MultiTypedDataBindingAdapter<Any>).items.filterIsInstance<AttributeItem>()
                .let {
                    block.values = it
                    // True if at least one item is selected; an empty list gives false.
                    block.selected = block.values.any { it.selected }
                }

            // Dismisses through the close button's listener.
            close.performClick()
        }
    }

    private fun initList(view: RecyclerView) {
        view.adapter = SelectableItemCompositeUnit()
            .toAdapter()
            .apply {
                // Copies keep unsaved toggles off the block's own items.
                items = block.values.map { it.copy() }
            }
        view.layoutManager = SafeLinearLayoutManager(context)
    }

    /**
     * Binds each AttributeItem to the multiselect item layout.
     */
    class SelectableItemCompositeUnit : CompositeUnit {
        override val clazz: Class<*> = AttributeItem::class.java

        override val layoutId: Int = R.layout.item_multiselect_attr
    }
}
