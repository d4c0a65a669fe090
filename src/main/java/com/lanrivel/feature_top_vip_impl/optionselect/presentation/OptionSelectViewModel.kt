/*
 * Takes a promo from the data provider by ID, exposes its options and their type, and on a click
 * stores the chosen option and posts a one-shot close event.
 */
package com.lanrivel.feature_top_vip_impl.optionselect.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.feature_top_vip_impl.select.presentation.models.BasePromo

class OptionSelectViewModel(dataId: String) : BaseViewModel(), OptionHandler {
    /**
     * Fetched on first access, and the !! throws if the provider returns null for this ID.
     */
    private val model: BasePromo by lazy {
        dataProvider.pop<BasePromo>(dataId)!!.apply {
            // update selected state
            observableSelectedOption.get()?.also { selectedOption ->
                options.forEach { it.selected = it == selectedOption }
            }
        }
    }

    val close = SingleLiveEvent<Boolean>()

    val type: String
        get() = model.options.firstOrNull()?.type ?: ""

    fun getOptions(): List<Option> = model.options

    override fun onOptionClicked(option: Option) {
        model.observableSelectedOption.set(option)
        close(true)
    }
}
