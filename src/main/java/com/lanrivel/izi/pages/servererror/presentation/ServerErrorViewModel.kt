/*
 * Forwards reload taps to ServerErrorHelper and turns its error flag into close, a LiveData that
 * emits only the false, no-error values.
 */
package com.lanrivel.izi.pages.servererror.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.pages.servererror.ServerErrorHelper

import kotlinx.coroutines.flow.filter

class ServerErrorViewModel(
    private val helper: ServerErrorHelper
) : BaseViewModel() {

    val close: LiveData<Boolean> = helper.isServerError.filter { !it }.asLiveData()

    fun checkConnection() {
        helper.checkConnection()
    }
}
