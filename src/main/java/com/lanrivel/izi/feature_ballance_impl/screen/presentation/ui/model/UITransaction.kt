/*
 * Empty marker interface implemented by CommissionTransaction and GenericTransaction.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model

interface UITransaction
