/*
 * Binds a ProductStateFilter to a row whose FlexboxLayout holds one SelectableItemView per item.
 * Each view follows its item's selected and enabled observables, and a click toggles the item's
 * selection and then notifies the FilterChangedHandler. The callbacks added during a bind are kept
 * as a cleanup Runnable in the row's tag and run at the start of the next bind. The flex height is
 * fixed while its children are replaced and set back to wrap content after a delay.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.filters.ProductStateFilter
import com.example.views.SelectableItemView
import com.google.android.flexbox.FlexboxLayout

/**
 * Milliseconds to wait after rebuilding the views before the flex layout wraps its content again.
 */
private const val SET_WRAP_CONTENT_DELAY = 200L

class ProductStateFilterCompositeUnit(
    private val filterChangedHandler: FilterChangedHandler
) : CompositeUnit {
    override val clazz = ProductStateFilter::class.java
    override val layoutId = R.layout.item_selling_options

    /**
     * The flex keeps its measured height, or 40 dp when it has not been measured yet (height 0),
     * so the row doesn't collapse while its views are replaced.
     */
    override val action: (View, Any) -> Unit = { view, it ->
        it as ProductStateFilter
        // The callbacks of the row's previous bind, kept in its tag, are removed first, so rebinds
        // don't pile them up.
        (view.getTag(R.id.flex) as? Runnable)?.run()
        val callbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
        view.findViewById<FlexboxLayout>(R.id.flex).set_height(
            view.findViewById<FlexboxLayout>(R.id.flex).measuredHeight
                .takeIf { it != 0 }
                ?: 40.dp.toInt()
        )

        val newFlex: List<SelectableItemView> = it.items.map { filter ->
            SelectableItemView(view.context).apply {
                isActivated = filter.observableSelected.get()
                isEnabled = filter.enabled
                // Changes are posted to the row's view, so the view's state is updated on the main
                // thread.
                callbacks += filter.observableSelected to filter.observableSelected.addOnPropertyChanged { variable ->
                    view.post { isActivated = variable.get() }
                }
                callbacks += filter.observableEnabled to filter.observableEnabled.addOnPropertyChanged { variable ->
                    view.post { isEnabled = variable.get() }
                }
                text = filter.name
                // The name is also kept in the tag, and is copied back into the text if the text
                // is blank when the views are added.
                tag = filter.name
                setOnClickListener {
                    filter.setObservableSelected(!filter.selected)
                    filterChangedHandler.filterChangedChange()
                }
            }
        }
        view.setTag(R.id.flex, Runnable { callbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) } })
        view.findViewById<FlexboxLayout>(R.id.flex).removeAllViews()
        newFlex.forEach { selectableView ->
            if (selectableView.text.isBlank()) {
                selectableView.text = selectableView.tag.toString()
            }
            view.findViewById<FlexboxLayout>(R.id.flex).addView(selectableView)
        }

        view.postDelayed({
            // Once the new views have had time to be added, the fixed height is released so the
            // row fits its wrapped lines.
            view.findViewById<FlexboxLayout>(R.id.flex).set_height(ViewGroup.LayoutParams.WRAP_CONTENT)
            view.findViewById<FlexboxLayout>(R.id.flex).requestLayout()
        }, SET_WRAP_CONTENT_DELAY)
    }

    override val compare: (Any, Any) -> Boolean = { first, second ->
        first is ProductStateFilter
            && second is ProductStateFilter
            && first.id == second.id
    }
}
