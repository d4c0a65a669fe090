package com.example.global.datarepository.models.filters

import androidx.databinding.ObservableBoolean

/**
 * A range filter such as price: minValue..maxValue is the range the backend offers, currentMin and
 * currentMax the chosen part of it. It is active once the chosen part is narrower than the range.
 */
class DecimalRangeFilter(
    filterId: String,
    title: String,
    rangeMin: Int,
    rangeMax: Int,
    selectedMin: Int,
    selectedMax: Int,
    position: Int,
    isActive: Boolean,
) : RemovableFilter(filterId, title, position) {

    var minValue: Int = rangeMin
    var maxValue: Int = rangeMax

    val observableEnabled = ObservableBoolean(isActive)
    val enabled: Boolean get() = observableEnabled.get()

    var currentMin: Int = selectedMin
        set(value) {
            field = value
            refresh()
        }
    var currentMax: Int = selectedMax
        set(value) {
            field = value
            refresh()
        }

    val currentMinString: String get() = currentMin.toString()
    val currentMaxString: String get() = currentMax.toString()

    override val active: Boolean get() = enabled && (currentMin > minValue || currentMax < maxValue)

    init {
        refresh()
    }

    private fun refresh() {
        value = "$title: $currentMin - $currentMax"
    }

    override fun copy(): Filter =
        DecimalRangeFilter(id, title, minValue, maxValue, currentMin, currentMax, position, enabled)

    override fun clear() {
        currentMin = minValue
        currentMax = maxValue
    }

    companion object {
        /**
         * A filter of this class, for asking an adapter for the view type of range rows.
         */
        val def = DecimalRangeFilter("", "", 0, 0, 0, 0, 0, false)
    }
}
