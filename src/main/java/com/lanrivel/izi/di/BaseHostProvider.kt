/*
 * Supplies the configured base host as a no-argument function, read again on every call.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.Config

internal object BaseHostProvider : () -> String {
    override fun invoke(): String = Config.BASE_HOST
}
