package com.lanrivel.izi.global.push

/**
 * The notification part of a push (title and body that the push service would show by itself).
 */
data class Notification(
    val title: String,
    val body: String,
)
