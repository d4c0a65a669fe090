/*
 * Payment data whose observable enabled flag starts out false.
 */
package com.lanrivel.feature_top_vip_impl.checkout.models

import androidx.databinding.ObservableBoolean

data class Pay(
    val price: String
) {
    val observableEnabled = ObservableBoolean(false)
}
