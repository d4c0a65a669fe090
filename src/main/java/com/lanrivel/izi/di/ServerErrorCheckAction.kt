/*
 * Callback for the response error interceptor that triggers ServerErrorHelper's connection check.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.pages.servererror.ServerErrorHelper

internal class ServerErrorCheckAction(private val errorHelper: ServerErrorHelper) : () -> Unit {
    override fun invoke() {
        errorHelper.checkConnection()
    }
}
