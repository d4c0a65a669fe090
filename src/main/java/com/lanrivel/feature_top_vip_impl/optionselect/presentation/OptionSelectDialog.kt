/*
 * Bottom sheet that lists the options of a promo held by the view model, which finds the promo by
 * a data ID stored as a fragment argument. The view model also handles row clicks; after a pick it
 * posts a close event, which the dialog observes to dismiss itself.
 */
package com.lanrivel.feature_top_vip_impl.optionselect.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.removeBackground
import com.lanrivel.feature_top_vip_impl.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class OptionSelectDialog :
        BaseBottomSheetDialogFragment(R.layout.dialog_top_vip_option_select) {
    private var dataID by FragmentArgumentDelegate<String>()

    /**
     * Lazy, so dataID is read only when the view model is first used, after the arguments are set.
     */
    private val viewModel: OptionSelectViewModel by lazy {
        getViewModel { parametersOf(dataID) }
    }

    override fun onStart() {
        super.onStart()
        removeBackground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).onClick { dismiss() }

        with(view.findViewById<RecyclerView>(R.id.recyclerView)) {
            // Items are set once here, and no later update of the list is shown.
            adapter = OptionCU(viewModel).toAdapter().apply {
                setItems(viewModel.getOptions())
            }
            layoutManager = LinearLayoutManager(this@OptionSelectDialog.context)
        }

        observe(viewModel.close) { dismiss() }

        // The title uses the type of the first option, or an empty string when there are no
        // options.
        view.findViewById<TextView>(R.id.title).text = context?.getString(R.string.option_select_title, viewModel.type)
    }

    companion object {
        fun newInstance(dataId: String) = OptionSelectDialog().apply {
            this.dataID = dataId
        }
    }
}
