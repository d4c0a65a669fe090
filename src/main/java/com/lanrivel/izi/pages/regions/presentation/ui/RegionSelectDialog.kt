/*
 * A bottom-sheet dialog that lets the user search for a region and pick one, backed by a
 * Koin-provided RegionSelectViewModel. Its arguments (end color and showUkraine) are written by
 * getInstance, and showUkraine is passed on to the view model. Each edit of the query field calls
 * viewModel.search, and pageLiveData feeds a composite RecyclerView adapter. The visibility of the
 * not-found view and the location button follows view model LiveData, and both location buttons
 * call viewModel.useLocation. When viewModel.finish emits a region, finish routes it to a
 * listening parent or to the view model, then closes the sheet.
 */
package com.lanrivel.izi.pages.regions.presentation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_components.extensions.forceHideKeyboard
import com.lanrivel.core_components.extensions.showKeyboard
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.afterTextChanged
import com.lanrivel.core_ui_ext.clear
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.adapters.DelimiterCompositeUnit
import com.lanrivel.izi.pages.regions.presentation.RegionSelectViewModel
import com.lanrivel.izi.pages.regions.presentation.adapters.PopularCitiesCompositeUnit
import com.lanrivel.izi.pages.regions.presentation.adapters.RegionSearchResultCompositeUnit
import com.lanrivel.izi.pages.regions.presentation.adapters.UseLocationCompositeUnit
import com.example.global.SmallSpaceCU
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.views.SafeEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegionSelectDialog : ExpandedBottomSheetDialogFragment(R.layout.fragment_regions) {

    /**
     * Backed by FragmentArgumentDelegate, with Colors.PRIMARY given as its default.
     */
    override var endColor: Int by FragmentArgumentDelegate(Colors.PRIMARY)

    private var showUkraine : Boolean by FragmentArgumentDelegate()
    /**
     * Resolved lazily with showUkraine as its Koin parameter, so showUkraine must already hold a
     * value when onViewCreated first reads viewModel.
     */
    private val viewModel: RegionSelectViewModel by viewModel { parametersOf(showUkraine) }

    /**
     * A parent fragment implements this to take the chosen region itself; otherwise finish stores
     * it through viewModel.setRegion.
     */
    interface Callback {

        fun onRegionSelected(region: RegionLiteModel?)

    }

    companion object {
        /**
         * With no flag given, showUkraine is true.
         */
        fun getInstance(color: Int, showUkraine: Boolean = true): RegionSelectDialog {
            val fragment = RegionSelectDialog()
            fragment.endColor = color
            fragment.showUkraine = showUkraine
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.lanrivel.izi.R.style.DialogStyle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
        initLocationButton()
        initNotFoundView()

        // Registered after all views are wired, so finish can dismiss only a fully set-up sheet.
        observe(viewModel.finish) { finish(it) }
    }

    private fun initNotFoundView() {
        observe(viewModel.showNotFound) { show ->
            requireView().findViewById<View>(R.id.notFound).setVisibility(show)
        }
        // The define button starts hidden, whatever showNotFound says, and does the same as
        // useLocationButton.
        requireView().findViewById<View>(R.id.define).also {
            it.setVisibility(false)
            it.onClick { viewModel.useLocation() }
        }
    }

    private fun initLocationButton() {
        // The button and its delimiter always share one visibility.
        observe(viewModel.showLocationButton) { show ->
            requireView().findViewById<View>(R.id.useLocationButton).setVisibility(show)
            requireView().findViewById<View>(R.id.useLocationDelimiter).setVisibility(show)
        }
        requireView().findViewById<View>(R.id.useLocationButton).also {
            it.onClick { viewModel.useLocation() }
        }
    }

    private fun initRecyclerView() {
        init(
            recyclerView = requireView().findViewById(R.id.recyclerView),
            regionCompositeUnit = RegionSearchResultCompositeUnit(viewModel),
            source = viewModel.pageLiveData
        )
    }

    /**
     * Builds one adapter from five composite units and replaces its items with each list that
     * source emits.
     */
    private fun init(
        recyclerView: RecyclerView,
        regionCompositeUnit: CompositeUnit,
        source: LiveData<List<Any>>
    ) {
        val adapter = CompositeBuilder.build(
            DelimiterCompositeUnit,
            SmallSpaceCU,
            PopularCitiesCompositeUnit(viewModel),
            UseLocationCompositeUnit(viewModel),
            regionCompositeUnit
        )
        val layoutManager = SafeLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        source.observe(this) { adapter.setItems(it) }
    }

    private fun initToolbar() {
        requireView().findViewById<View>(R.id.close).onClick { dismiss() }
        requireView().findViewById<SafeEditText>(R.id.query).also { field ->
            field.afterTextChanged { viewModel.search(it) }
            requireView().findViewById<View>(R.id.clear).onClick { field.clear() }
            // Focus and keyboard are requested only after the field has been laid out, so the
            // request targets a measured, attached view.
            field.doOnLayout {
                field.requestFocus()
                context?.showKeyboard()
            }
        }
    }

    // Hands the region to the parent fragment if it listens, otherwise stores it via the view model
    private fun finish(region: RegionLiteModel) {
        (parentFragment as? Callback).also {
            if (it == null) {
                viewModel.setRegion(region)
            } else {
                it.onRegionSelected(region)
            }
        }
        // Reached on both branches, so the sheet closes whether the region went to the parent or
        // to the view model.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The keyboard opened in initToolbar is hidden here, and again in onDismiss, so it does
        // not stay up after the sheet goes away.
        context?.forceHideKeyboard()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        context?.forceHideKeyboard()
        super.onDismiss(dialog)
    }

}
