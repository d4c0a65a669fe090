package com.lanrivel.core_components.interfaces

import android.os.Bundle

/**
 *  Используется для ObservedFragment, чтобы  получить результат по клавише назад
 */
interface FragmentBackResultListener {
    /**
     * Receives the bundle passed back when the user presses back.
     */
    fun onFragmentResult(bundle: Bundle)
}
