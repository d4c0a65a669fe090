/*
 * Holds a file-private flag, PIN_CONTEXT, that is fixed to false.
 */
package com.example.chat.dialog.presentation.ui

private const val PIN_CONTEXT = false
