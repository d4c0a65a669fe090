/*
 * Editable text item; onReady stores the result, then forwards it to the callback.
 */
package com.lanrivel.izi.global.config

class TextField(
    val title: String,
    var defaultText: String,
    private val onReadyCallback: (String) -> Unit
) {

    fun onReady(result: String) {
        defaultText = result
        onReadyCallback(result)
    }
}
