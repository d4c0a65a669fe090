package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanrivel.izi.R

/**
 * Observes [liveData] for the item bound to this row while the row is attached to a window, so a
 * closed screen's rows observe nothing. The observer of the row's previous bind, kept in the row's
 * tag, is removed first, so rebinds don't pile observers up.
 */
fun <T> View.observeWhileBound(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    (getTag(R.id.recyclerView) as? Runnable)?.run()
    val observer = Observer<T> { onChanged(it) }
    val attachment = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = liveData.observeForever(observer)
        override fun onViewDetachedFromWindow(v: View) = liveData.removeObserver(observer)
    }
    if (isAttachedToWindow) liveData.observeForever(observer)
    addOnAttachStateChangeListener(attachment)
    setTag(R.id.recyclerView, Runnable { removeOnAttachStateChangeListener(attachment); liveData.removeObserver(observer) })
}
