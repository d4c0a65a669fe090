/*
 * Pairs a writable bar-visibility flag with a LiveData<Boolean> that observers can watch.
 */
package com.lanrivel.core_components.interfaces

import androidx.lifecycle.LiveData

interface BottomBarHolder {
    var barVisible: Boolean
    val barVisibility : LiveData<Boolean>
}
