package com.lanrivel.feature_top_vip_impl.select.presentation.models

import androidx.annotation.StringRes

/**
 * The head of the page after a product was added, updated or activated.
 */
class ProductAdded(val image: String, @StringRes val title: Int, val description: CharSequence)
