/*
 * Contract for handling a back press; the returned Boolean reports the outcome to the caller.
 */
package com.example.core_navigation.common

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
