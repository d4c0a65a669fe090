/*
 * Holds a list of options with an enabled flag that can be observed through data binding.
 * activeOption gives the selected option only while the flag is on.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.models

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lanrivel.feature_top_vip_impl.select.models.Option

open class BaseTopVip(val options: List<Option>, enabled: Boolean) {

    /**
     * The selection starts on the option with the largest baseDays, and ties keep the earlier
     * option. An empty list throws here.
     */
    val observableSelectedOption = ObservableField(options.maxByOrNull { it.baseDays }!!)
    val observableEnabled = ObservableBoolean(enabled)
    var haveDiscount = false
        private set

    fun onEnabledChanged(enable: Boolean) {
        observableEnabled.set(enable)
    }

    val activeOption: Option? get() = if (observableEnabled.get()) observableSelectedOption.get() else null

}
