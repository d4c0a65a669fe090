/*
 * Builds the selling-option row. Each bind replaces the FlexboxLayout's children with one
 * SelectableItemView per option, mirrors each option's selected and enabled observables into that
 * view, and reports clicks to the FilterChangedHandler. A Runnable kept in the view tag under
 * R.id.flex unregisters the previous bind's callbacks. The flex height is pinned during the
 * rebuild and set to wrap_content after a short coroutine delay.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.adapters

import android.view.View
import androidx.databinding.Observable
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.filters.SellingOptionFilter
import com.example.views.SelectableItemView
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds waited after the new children are added before the flex height is set to
 * wrap_content.
 */
private const val SET_WRAP_CONTENT_DELAY = 20L

class SellingOptionFilterCompositeUnit(
    private val filterChangedHandler: FilterChangedHandler
) : CompositeUnit {

    override val clazz: Class<*> = SellingOptionFilter::class.java

    override val layoutId: Int = R.layout.item_selling_options

    override val action: ActionBind = { view, item ->
        (item as SellingOptionFilter).let { filter ->
            // The callbacks of the row's previous bind, kept in its tag, are removed first, so
            // rebinds don't pile them up.
            (view.getTag(R.id.flex) as? Runnable)?.run()
            // Pairs each observable with its callback so that the Runnable stored below can
            // unregister exactly these on the next bind.
            val callbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
            // Keep the current height while the items are rebuilt, then release it to wrap_content
            view.findViewById<FlexboxLayout>(R.id.flex).set_height(
                view.findViewById<FlexboxLayout>(R.id.flex).measuredHeight.takeIf { it != 0 }
                    ?: 40.dp.toInt())
            // Views are rebuilt on every bind, and each bind registers new listeners on the item's
            // observables.
            filter.items.map {
                SelectableItemView(view.context).apply {
                    isActivated = it.observableSelected.get()
                    isEnabled = it.enabled

                    // Each change is applied in a new MainScope coroutine, so the view is updated
                    // on the main dispatcher.
                    callbacks += it.observableSelected to it.observableSelected.addOnPropertyChanged {
                        MainScope().launch {
                            isActivated = it.get()
                        }
                    }
                    callbacks += it.observableEnabled to it.observableEnabled.addOnPropertyChanged {
                        MainScope().launch {
                            isEnabled = it.get()
                        }
                    }
                    text = it.name
                    // Flips the option from its selected field, then notifies the handler once per
                    // click.
                    setOnClickListener { _ ->
                        it.setObservableSelected(!it.selected)
                        filterChangedHandler.filterChangedChange()
                    }
                }
            }.also { list ->
                view.setTag(R.id.flex, Runnable { callbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) } })
                // The old children are dropped before the new list is added, so the flex holds
                // only this bind's views.
                view.findViewById<FlexboxLayout>(R.id.flex).removeAllViews()
                list.forEach {
                    view.findViewById<FlexboxLayout>(R.id.flex).addView(it)
                }
                MainScope().launch {
                    delay(SET_WRAP_CONTENT_DELAY)
                    // -2 equals LayoutParams.WRAP_CONTENT, which releases the height pinned before
                    // the rebuild.
                    view.findViewById<FlexboxLayout>(R.id.flex).set_height(-2)
                }
            }

        }
    }

    /**
     * Two items match only when both are SellingOptionFilter with equal id.
     */
    override val compare: CompareAction = { f, s ->
        f is SellingOptionFilter && s is SellingOptionFilter && f.id == s.id
    }

}
