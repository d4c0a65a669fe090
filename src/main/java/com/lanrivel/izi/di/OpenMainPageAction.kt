/*
 * Callback that forwards to MainViewModel.openMainPage, which is read afresh on every invocation.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.main.presentation.MainViewModel

internal val OpenMainPageAction: () -> Unit = {
    MainViewModel.openMainPage.invoke()
}
