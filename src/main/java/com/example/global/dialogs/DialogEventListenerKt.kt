/*
 * Finds a dialog's listener in its parent fragment first, then in its activity, and otherwise
 * gives null.
 */
package com.example.global.dialogs

import androidx.fragment.app.DialogFragment

val DialogFragment.eventListener: DialogEventListener?
    get() {
        return parentFragment as? DialogEventListener ?: activity as? DialogEventListener
    }
