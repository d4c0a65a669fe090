/*
 * Holds a product's moderation state, favorites, comments and two promo entries. It computes its
 * visibility flags once, at construction. Its stats value can be replaced later, and a derived
 * observable flag tracks whether it still equals the placeholder.
 */
package com.lanrivel.productapi.models

import androidx.databinding.Observable
import androidx.databinding.ObservableField

data class ProductStatistics(
    val state: ProductState,
    val favoritesCount: Int,
    val moderationComments: List<ModerationComment>,
    val topInfo: PromoInfo,
    val vipInfo: PromoInfo,
    val updateTimeText: String = ""
) {
    val showReason: Boolean = moderationComments.isNotEmpty()
    /**
     * These read isVisible only once, but PromoInfo.isVisible is a val, so the flags cannot go
     * stale.
     */
    val isTopVipVisible: Boolean = topInfo.isVisible || vipInfo.isVisible
    val isTopAndVipVisible: Boolean = topInfo.isVisible && vipInfo.isVisible

    val stats = ObservableField(Stats.DEFAULT)
    /**
     * Equality is structural, so setting Stats(-1, -1, -1) later also gives true.
     */
    val isStatsDefault = stats.map { it == Stats.DEFAULT }

    private fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Observable.OnPropertyChangedCallback {
        val onPropertyChanged = getOnPropertyChanged(callback)
        addOnPropertyChangedCallback(onPropertyChanged)
        return onPropertyChanged
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Observable> getOnPropertyChanged(callback: (T) -> Unit): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Assumes the sender is the same observable the callback was registered on.
                callback(sender as T)
            }
        }

    // Derived field that is kept in sync with the source; null source values are skipped
    private fun <T, R> ObservableField<T>.map(block: (T) -> R): ObservableField<R> {
        val result = ObservableField<R>()
        addOnPropertyChanged { field ->
            field.get()?.let { value -> result.set(block(value)) }
        }
        get()?.let { result.set(block(it)) }
        return result
    }
}
