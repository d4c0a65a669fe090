/*
 * Contract for a dialog host that can be closed and handles back presses.
 */
package com.example.auth.dialogs.container

interface DialogContainer {
    fun close()

    fun onBackPressed()
}
