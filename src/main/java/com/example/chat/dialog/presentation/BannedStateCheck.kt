/*
 * True for null or any nonzero value, for example 3; false only for 0.
 */
package com.example.chat.dialog.presentation

internal object BannedStateCheck : Function1<Int?, Boolean> {
    override fun invoke(it: Int?) = it == null || it != 0
}
