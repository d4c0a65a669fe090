/*
 * Declares the retry callback of the error row.
 */
package com.lanrivel.izi.pages.catalog.presentation.adapters

interface ErrorHandler {
    fun onRetryClicked()
}
