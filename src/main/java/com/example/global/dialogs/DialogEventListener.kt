/*
 * Callback through which a dialog reports a named event to its host.
 */
package com.example.global.dialogs

interface DialogEventListener {
    fun onDialogEvent(event: String)
}
