/*
 * Bottom sheet that lets the user toggle the items of a selectable group and hands the group back
 * on save. The group, title and end color are kept in the fragment arguments. The view works on
 * localCopy, a copy of the group. initList binds that copy's items, framed by spacer rows, through
 * a composite adapter whose item unit flips the selection on each checkbox change. Save passes the
 * copy to onSave and dismisses, while close only dismisses.
 */
package com.example.global.dialogs

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.cu.base.SimpleCompositeUnit
import com.example.global.R
import com.example.global.databinding.ItemMultiselectBinding
import com.example.global.dialogs.models.EmptyWhite
import com.example.global.dialogs.models.MultiSelectableGroup
import com.example.global.dialogs.models.SelectableItem
import com.example.logger.Logger

open class MultiSelectDialog() : ExpandedBottomSheetDialogFragment(R.layout.dialog_multiselectable) {

    /**
     * Fragments need the no-argument constructor so the system can recreate them, and this one
     * fills the properties after that constructor has run.
     */
    constructor(
        group: MultiSelectableGroup,
        titleText: String,
        finishColor: Int = Colors.PRIMARY,
        onSave: (MultiSelectableGroup) -> Unit = {}
    ) : this() {
        this.group = group
        this.titleText = titleText
        this.endColor = finishColor
        this.onSave = onSave
    }

    /**
     * Kept in the arguments, so the dialog is made anew when the system recreates it; the
     * callback is not, and does nothing then.
     */
    private var group: MultiSelectableGroup by FragmentArgumentDelegate()
    private var titleText: String by FragmentArgumentDelegate()
    override var endColor: Int by FragmentArgumentDelegate(Colors.PRIMARY)
    private var onSave: (MultiSelectableGroup) -> Unit = {}

    /**
     * Created on first access, which happens in initList during onViewCreated, so the list rows
     * and the save button work on this one instance.
     */
    private val localCopy by lazy { group.copy() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList(requireView().findViewById(R.id.recyclerView))
        requireView().findViewById<TextView>(R.id.title).text = titleText
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<View>(R.id.save).setOnClickListener {
            // Only the save button reports back; close dismisses without calling onSave.
            onSave(localCopy)
            dismiss()
        }
    }

    private fun initList(recyclerView: RecyclerView) {

        val adapter = CompositeBuilder()
            .add(
                MultiSelectItemCompositeUnit {
                    // Flips the flag on the item object itself; the checkbox's own isChecked is
                    // never read.
                    it.selected = it.selected.not()
                    Logger.debug("","")
                }
            )
            .add(
                SimpleCompositeUnit(
                    EmptyWhite::class.java,
                    R.layout.item_empty_small_white,
                    binding = false
                )
            )
            .build()
        // A spacer row goes above and below the items and is bound by the unit registered for
        // EmptyWhite's class. With three items the adapter gets five rows.
        val items = listOf(EmptyWhite) + localCopy.items + EmptyWhite
        adapter.setItems(items)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SafeLinearLayoutManager(context)
    }

    /**
     * Adapter unit for SelectableItem rows in item_multiselect, whose action runs on each bind and
     * wires the row's checkbox to the callback.
     */
    class MultiSelectItemCompositeUnit(
        val callback: (SelectableItem) -> Unit
    ) : CompositeUnit {

        override val clazz: Class<*>
            get() = SelectableItem::class.java
        override val layoutId: Int
            get() = R.layout.item_multiselect

        override val action: (View, Any) -> Unit = { view, any ->
            any as SelectableItem
            view.findViewById<CheckBox>(R.id.productSold).apply {
                // The listener is replaced on each bind, so a recycled view reports to its current
                // item; isChecked is ignored and the callback toggles instead. The data binding sets
                // the box before this runs; on a recycled row that fires the old item's listener,
                // which ignores a row now bound to another item.
                setOnCheckedChangeListener { _, isChecked ->
                    if (DataBindingUtil.getBinding<ItemMultiselectBinding>(view)?.item === any) callback(any)
                }
            }
        }
    }
}
