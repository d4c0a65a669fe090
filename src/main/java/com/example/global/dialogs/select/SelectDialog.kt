/*
 * Shows a bottom sheet listing the options of a SelectableGroup that the view model fetches by the
 * data code argument. SelectableItemCompositeUnit binds each row. Tapping a row assigns it as the
 * group's selection, which runs the group's onSelected and updates its flags, then the sheet
 * closes. The title comes from the group.
 */
package com.example.global.dialogs.select

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.setRootViewBackground
import com.lanrivel.core_ui_ext.setWindowBackgroundColor
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.R
import com.example.global.dialogs.models.SelectableGroup
import com.example.global.dialogs.models.SelectableItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class SelectDialog: BaseBottomSheetDialogFragment(R.layout.dialog_select_option) {

    protected var dataCode: String by FragmentArgumentDelegate()

    /**
     * Koin passes dataCode to SelectViewModel's constructor, so dataCode must be set before the
     * view model is first read.
     */
    protected val viewModel: SelectViewModel by viewModel {
        parametersOf(dataCode)
    }

    private val group: SelectableGroup get() = viewModel.data

    companion object{
        /**
         * Each call builds a new dialog and stores the code through the argument delegate.
         */
        fun getInstance(dataCode: String): SelectDialog = SelectDialog().apply {
            this@apply.dataCode = dataCode
        }
    }

    override fun onStart() {
        super.onStart()
        setWindowBackgroundColor(Color.TRANSPARENT)
        setRootViewBackground(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList(requireView().findViewById(R.id.recyclerView))
        requireView().findViewById<TextView>(R.id.title).text = group.title

    }

    private fun initList(recyclerView: RecyclerView) {

        // Assigning the selection runs the group's setter before the sheet is dismissed.
        val compositeUnit = SelectableItemCompositeUnit {
            group.selected = it
            dismiss()
        }.toAdapter()
        compositeUnit.setItems(group.items)
        recyclerView.adapter = compositeUnit
        recyclerView.layoutManager = SafeLinearLayoutManager(context)

    }

    class SelectableItemCompositeUnit(val callback: (SelectableItem) -> Unit) : CompositeUnit {

        override val clazz: Class<*> = SelectableItem::class.java

        override val layoutId: Int = R.layout.item_bottom_dialog_selectable

        /**
         * Attaches the click listener when a row is bound; the cast relies on rows holding
         * SelectableItem, matching clazz.
         */
        override val action: (view: View, data: Any) -> Unit =
            { view: View, any: Any ->
                view.setOnClickListener { callback(any as SelectableItem) }
            }

    }

}
