package com.lanrivel.izi.checkout.presentation.uimodels

import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.lanrivel.core_components.extensions.map

class ProductBlock(
    val userImageUrl: String,
    val userName: String,
    val rating: String,
    val productImageUrl: String,
    val productPrice: String,
    val productLocalPrice: String,
    val productName: String,
    val userId: Int,
    val productId: Int,
    val isMultiple: Boolean,
) {
    val productCount = ObservableField(1)
    /**
     * Starts at -1 so the count block stays hidden until a positive maximum is set.
     */
    val maxCount = ObservableField(-1)
    val showCountBlock = maxCount.map { isMultiple && it > 0 }
    // A max count of -1 means there is no upper limit
    val isAddEnabled = productCount.map {
        val maxValue = maxCount.get() ?: 0
        maxValue == -1 || it < maxValue
    }
    val totalValue = ObservableString()
    val codValue = ObservableString()
    val prepaymentValue = ObservableString()
    val codVisible = ObservableField(false)

    val ratingVisible: Boolean
        get() = rating.isBlank().not()


    fun addCount() {
        productCount.set(productCount.get()!!.plus(1))
    }

    fun subtract() {
        // The count never drops below 1.
        productCount.set(productCount.get()!!.minus(1).coerceAtLeast(1))
    }

    /**
     * Caps count at maxCount, and at 1 when maxCount is null; maxCount -1 (no limit) keeps the
     * count. Skips the set when unchanged to avoid needless notifications.
     */
    fun set(count: Int) {
        val max = maxCount.get() ?: 1
        val safeCount = if (max == -1) count else count.coerceAtMost(max)
        if (productCount.get() == null || productCount.get() != safeCount)
            this.productCount.set(safeCount)
    }

    fun setIsEnabled() {
        // Refreshes isAddEnabled after maxCount changes.
        this.isAddEnabled.set(maxCount.get() ?: 0 == -1 || (productCount.get() ?: -1) < (maxCount.get() ?: 0))
    }
}
