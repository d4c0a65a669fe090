/*
 * A screen whose fragment is a dialog; dialogFragment calls getFragment anew on every read, so
 * each read may yield a new instance.
 */
package com.example.core_navigation.cicerone

import androidx.fragment.app.DialogFragment

abstract class AndroidXAppDialogScreen : AndroidXAppScreen() {
    abstract override fun getFragment(): DialogFragment?

    val dialogFragment: DialogFragment? get() = getFragment()
}
