/*
 * Toggle item holding current state, label and a change callback.
 */
package com.lanrivel.izi.global.config

class Switch(
    var state: Boolean,
    val title: String,
    val onUpdated: (Boolean) -> Unit
)
