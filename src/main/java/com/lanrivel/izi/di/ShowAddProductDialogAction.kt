/*
 * Callback that forwards to MainViewModel.showAddProductDialog, read on each invocation;
 * DialogsViewModelFactory hands it on.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.main.presentation.MainViewModel

internal val ShowAddProductDialogAction: () -> Unit = {
    MainViewModel.showAddProductDialog.invoke()
}
