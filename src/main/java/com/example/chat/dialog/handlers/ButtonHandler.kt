/*
 * Callback for a clicked Button; as a fun interface it accepts a lambda.
 */
package com.example.chat.dialog.handlers

import com.example.chat.data.models.Button

fun interface ButtonHandler {
    fun onButtonClicked(button: Button)
}
