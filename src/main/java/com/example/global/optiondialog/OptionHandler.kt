/*
 * Receives the choice tapped in an options list.
 */
package com.example.global.optiondialog

/**
 * Hears which choice of an options dialog was tapped.
 */
interface OptionHandler {
    fun onOptionClicked(option: SelectOption)
}
