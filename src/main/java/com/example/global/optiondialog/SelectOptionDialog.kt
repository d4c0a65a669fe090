/*
 * Bottom sheet that lists an OptionBlock's choices and reports the one tapped. getInstance sets
 * the block and title through argument delegates. onViewCreated builds an adapter for plain and
 * iconed choices and fills it. A tap comes back through OptionHandler and goes to the nearest
 * Callback with the block's tag and the option's identifier, and then the sheet dismisses.
 */
package com.example.global.optiondialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.global.R
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.setRootViewBackground
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import java.io.Serializable

/**
 * A bottom sheet of choices under a title. The one the user taps goes, with the block's tag, to
 * the Callback that shows the dialog (its parent screen, or else its activity), and the sheet
 * closes.
 */
class SelectOptionDialog : BaseBottomSheetDialogFragment(R.layout.dialog_select_option), OptionHandler {

    /**
     * label receives the picked option's identifier, not its shown name.
     */
    interface Callback {
        fun onOptionSelected(tag: Serializable, label: String)
    }

    private var optionBlock: OptionBlock by FragmentArgumentDelegate()
    private var title: String by FragmentArgumentDelegate()

    override fun onStart() {
        super.onStart()
        // Set again on every start, so the sheet's root stays transparent behind the layout.
        setRootViewBackground(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = title
        // One unit per option class: plain and iconed choices get separate layouts, and both send
        // taps to this dialog.
        val adapter = CompositeBuilder()
            .add(OptionCU(this, SelectOption::class.java, R.layout.item_select_option))
            .add(OptionCU(this, IconedSelectOption::class.java, R.layout.item_select_option_icon))
            .build()
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = SafeLinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setItems(optionBlock.options)
    }

    override fun onOptionClicked(option: SelectOption) {
        // The parent fragment comes first, and the activity only when the parent isn't a Callback;
        // with neither, the tap just closes the sheet.
        val callback = parentFragment as? Callback ?: activity as? Callback
        callback?.onOptionSelected(optionBlock.tag, option.identifier)
        dismiss()
    }

    private class OptionCU(
        override val handler: OptionHandler,
        override val clazz: Class<*>,
        override val layoutId: Int
    ) : CompositeUnit {
        /**
         * Two items count as the same when their identifiers match.
         */
        override val compare: (Any, Any) -> Boolean = { f, s ->
            f is SelectOption && s is SelectOption && f.identifier == s.identifier
        }
    }

    companion object {
        /**
         * Sets both arguments before the fragment is shown; onViewCreated reads them.
         */
        fun getInstance(options: OptionBlock, title: String): SelectOptionDialog = SelectOptionDialog().apply {
            optionBlock = options
            this.title = title
        }
    }
}
