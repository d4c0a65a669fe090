/*
 * Single-method contract for showing a dialog screen; IziRouter and
 * ChildFragmentManagerDialogOpener implement it.
 */
package com.example.core_navigation.common

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

interface DialogOpener {
    fun open(dialogScreen: AndroidXAppDialogScreen)
}
