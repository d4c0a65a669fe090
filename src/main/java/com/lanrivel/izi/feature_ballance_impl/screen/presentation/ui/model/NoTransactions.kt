/*
 * Stateless marker model for the empty-transactions row, whose instances carry no data.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model

class NoTransactions
