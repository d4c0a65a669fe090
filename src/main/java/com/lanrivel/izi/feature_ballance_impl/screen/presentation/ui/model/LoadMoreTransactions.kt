/*
 * Load-more row model, whose observable enabled flag starts true.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model

import androidx.databinding.ObservableBoolean

class LoadMoreTransactions {

    val enabled = ObservableBoolean(true)
}
