/*
 * Shows a list of dialogs in a RecyclerView backed by a composite adapter, with a skeleton
 * placeholder until a list arrives. Subclasses supply the dialogs LiveData, and can replace the
 * item unit or react to each list through onNewDialogs. onViewCreated sets up the adapter first,
 * then observes the dialogs, connection state and chat error. The connection observer reads the
 * adapter's current items, so loaded dialogs decide whether a network error can appear. Item
 * clicks are passed to the view model.
 */
package com.example.chat.dialogs.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.chat.R
import com.example.chat.data.models.DialogList
import com.example.chat.dialogs.models.Dialog
import com.example.chat.dialogs.presentation.DialogsViewModel
import com.example.core_navigation.common.RouterProvider
import com.example.global.optiondialog.IconedSelectOption
import com.example.global.optiondialog.SelectOption
import com.example.global.optiondialog.SelectOptionDialog
import com.example.logger.Logger
import com.example.views.DataLoadingView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable

abstract class DialogListFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId), SelectOptionDialog.Callback {

    override var statusBarColor by ParentStatusBarDelegate()

    abstract val dialogs: LiveData<DialogList>

    // The router is provided by the grandparent fragment
    protected val viewModel by viewModel<DialogsViewModel> { parametersOf(((parentFragment as Fragment).parentFragment as RouterProvider).router) }

    /**
     * Hook called with each non-null list just before the adapter receives it; by default it does
     * nothing.
     */
    open fun onNewDialogs(dialogs: List<Dialog>) = Unit

    internal val longTapOptions: List<SelectOption> by lazy {
        listOf(IconedSelectOption("archive", R.string.archive, R.drawable.ic_archive))
    }

    /**
     * Items are matched by id alone, so two Dialogs with the same id count as the same item even
     * if other fields differ; the click action casts the bound item to Dialog.
     */
    open val compositeUnit: CompositeUnit = object : CompositeUnit {
        override val clazz = Dialog::class.java
        override val layoutId = R.layout.item_dialog
        override val action = { v: View, d: Any -> v.onClick { viewModel.onDialogClicked(d as Dialog) } }
        override val compare = { f: Any, s: Any -> if (f is Dialog && s is Dialog) s.id == f.id else false }
    }

    override fun onOptionSelected(tag: Serializable, label: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CompositeBuilder.build(compositeUnit)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(SafeLinearLayoutManager(context))

        // The skeleton shows five loading rows over the same adapter and stays visible from the
        // start until the first non-null list.
        val screen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.recyclerView))
                .adapter(adapter)
                .load(R.layout.item_dialog_loading)
                .count(5)
                .show()


        observe(dialogs) {

            // A null list means nothing has loaded yet, so the placeholder is shown again; an
            // empty list counts as loaded and shows the empty view instead.
            if (it.dialogList == null) {
                screen.show()
            } else {
                screen.hide()
                onNewDialogs(it.dialogList)
                adapter.items = it.dialogList
                val empty = it.dialogList.isEmpty()

                Logger.debug("DIALOGS_IS_EMPTY", empty.toString())

                // The empty view and the data loading view are always toggled in opposite
                // directions.
                requireView().findViewById<View>(R.id.empty).setVisibility(empty)
                requireView().findViewById<View>(R.id.dataLoadingView).setVisibility(!empty)

            }
        }

        observe(viewModel.hasConnection) {
            // The check runs 150 ms later and reads the adapter items at that moment, so with no
            // connection a network error shows only if no dialogs are displayed; the nullable
            // lookups skip the update if the view is gone by then.
            requireView().findViewById<DataLoadingView>(R.id.dataLoadingView).postDelayed({
                if (it || adapter.items.isNotEmpty()) {
                    getView()?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setDataReady()
                } else {
                    getView()?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setNetworkError()
                }
            }, 150)
        }


        // The chatError value sets the error view's visibility directly.
        observe(viewModel.chatError) {
            getView()?.findViewById<View>(R.id.chatError)?.setVisibility(it)
        }
    }

    override fun sendAnalyticsCurrentScreen() {
    }

}
