/*
 * Shows a full-height bottom sheet that lists manufacturer choices and filters them by typed
 * search. The fragment argument dataKey is passed to the Koin-built view model, whose pageList
 * feeds a composite adapter and whose close event dismisses the sheet. The search bar is wired
 * only after the first layout pass and is then opened at once, so typed queries go to
 * viewModel.search.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.ManufactureSelectViewModel
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.cu.PopularTitleCU
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.cu.SelectableItemCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.cu.SelectedManufacturerCU
import com.lanrivel.izi.pages.categories.presentation.ui.SearchBarHelper

import kotlinx.android.synthetic.main.dialog_manufacturer.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ManufacturerSelectDialog : ExpandedBottomSheetDialogFragment(
	R.layout.dialog_manufacturer,
	Colors.WHITE,
	Colors.WHITE
) {

	/**
	 * Stored in the fragment's arguments, so it must be set through getInstance before the view
	 * model is first read.
	 */
	private var dataKey: String by FragmentArgumentDelegate()

	/**
	 * Created lazily, so dataKey is read on first access, which happens in initList during
	 * onViewCreated.
	 */
	private val viewModel by viewModel<ManufactureSelectViewModel> {
		parametersOf(dataKey)
	}

	private var searchBarHelper: SearchBarHelper? = null
	private val block
		get() = viewModel.block

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initList(recyclerView)

		// Set up the search bar once the layout is measured, then open it
		close.viewTreeObserver.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// Removing the listener first stops later layout passes from creating a second
				// helper and clicking search again.
				close.viewTreeObserver.removeOnGlobalLayoutListener(this)
				initSearchBar()
				search.performClick()
			}
		})

		observe(viewModel.close) {
			dismiss()
		}

		// block is read from the view model each time it is used, not cached here.
		title.text = block.title
		query.setHint(R.string.input_name)
	}

	private fun initList(recyclerView: RecyclerView) {
		val adapter = CompositeBuilder.build(
			SelectableItemCompositeUnit(viewModel),
			PopularTitleCU(),
			SelectedManufacturerCU(viewModel)
		)
		recyclerView.adapter = adapter
		recyclerView.layoutManager = SafeLinearLayoutManager(context)
		// With clipToPadding off, the 8 dp top and bottom padding scrolls with the items instead
		// of clipping them.
		recyclerView.clipToPadding = false
		recyclerView.setPadding(0, 8.dp.toInt(), 0, 8.dp.toInt())
		observe(viewModel.pageList) {
			// An empty list shows emptyView and hides the recycler; a non-empty list does the
			// reverse.
			emptyView.setVisibility(it.isEmpty())
			recyclerView.setVisibility(it.isNotEmpty())
			adapter.setItems(it)
		}
	}

	private fun initSearchBar() {
		searchBarHelper = SearchBarHelper(
			toolbar,
			searchView = null,
			inputMethodManager = ContextCompat.getSystemService(
				context!!,
				InputMethodManager::class.java
			) as InputMethodManager,
			search = {
				viewModel.search(it)
			},
			onBackPressed = {
				dismiss()
			}
		)
	}

	companion object {
		fun getInstance(dataKey: String): ManufacturerSelectDialog =
			ManufacturerSelectDialog().apply {
				// Writes the key into the new fragment's arguments before it is attached.
				this.dataKey = dataKey
			}
	}
}
