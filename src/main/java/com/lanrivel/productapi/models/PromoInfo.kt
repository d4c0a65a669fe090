/*
 * Holds one promo entry's display data. Its auto-renew state lives in an observable, so bound
 * views see changes made through the autoRenew property.
 */
package com.lanrivel.productapi.models

import androidx.databinding.ObservableBoolean

class PromoInfo(
    val id: Int,
    val isVisible: Boolean,
    autoRenew: Boolean,
    val isEnabled: Boolean,
    val endDate: String,
    val duration: String,
    val title: String
) {
    constructor(isVisible: Boolean, autoRenew: Boolean) : this(-1, isVisible, autoRenew, false, "", "", "")

    val enabledAutorenew = ObservableBoolean(true)
    val observableAutorenew = ObservableBoolean(autoRenew)
    /**
     * Has no backing field: every read and write goes to observableAutorenew.
     */
    var autoRenew: Boolean
        get() = observableAutorenew.get()
        set(value) = observableAutorenew.set(value)
}
