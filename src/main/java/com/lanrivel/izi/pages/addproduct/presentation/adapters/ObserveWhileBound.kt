package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanrivel.core_ui_ext.whileAttached
import com.lanrivel.izi.R

/**
 * Observes [liveData] for the item bound to this row while the row is attached to a window, so a
 * closed screen's rows observe nothing. The observer of the row's previous bind, kept in the row's
 * tag, is removed first, so rebinds don't pile observers up.
 */
fun <T> View.observeWhileBound(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    val observer = Observer<T> { onChanged(it) }
    whileAttached(R.id.recyclerView) {
        liveData.observeForever(observer)
        return@whileAttached { liveData.removeObserver(observer) }
    }
}
